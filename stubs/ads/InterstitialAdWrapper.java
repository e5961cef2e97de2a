/*
 * Stand-in for AdMob's InterstitialAd under the renamed ads.InterstitialAdWrapper: it works
 * through the com.google.android.gms.ads.InterstitialAd stand-in held in delegate.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdWrapper {
    public final InterstitialAd delegate;

    public InterstitialAdWrapper(Context context) {
        delegate = new InterstitialAd(context);
    }

    public void setAdUnitId(String adUnitId) {
        delegate.setAdUnitId(adUnitId);
    }

    public void setAdListener(AdCallbackBase adListener) {
        delegate.setAdListener(adListener);
    }

    public boolean isLoaded() {
        return delegate.isLoaded();
    }
}
