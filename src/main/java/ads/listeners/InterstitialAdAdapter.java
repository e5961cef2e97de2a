/*
 * Google ads listener for an Advices screen's interstitial. Closing an ad passes control to
 * Advices.loadInterstitial, a load failure is only logged with its error code, and the other
 * events do nothing.
 */
package ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import rich.hiddencameradetector.app.Advices;

public class InterstitialAdAdapter  extends AdListener {
    public final Advices advices;

    public InterstitialAdAdapter(Advices advices) {
        this.advices = advices;
    }

    @Override
    public void onAdClosed() {
        Advices.loadInterstitial(advices);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.i("dsityadmobintr", "onAdFailedToLoad: "+errorCode);
    }

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdLeftApplication() {}

    @Override
    public void onAdLoaded() {}
}
