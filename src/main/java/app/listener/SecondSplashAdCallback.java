/*
 * AdMob listener for SecondSplashActivity. It logs failed loads with their error code and, when an
 * ad is closed, calls SecondSplashActivity.loadAdRequest for the activity. The other callbacks do
 * nothing.
 */
package app.listener;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import rich.hiddencameradetector.app.SplashExit.activities.SecondSplashActivity;

public class SecondSplashAdCallback extends AdListener {
    public final SecondSplashActivity activity;


    public SecondSplashAdCallback(SecondSplashActivity secondSplashActivity) {
        this.activity = secondSplashActivity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.i("dsityadmobintr", "onAdFailedToLoad: "+errorCode);
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdClosed() {
        // Called only on close, so a failed load does not trigger this call.
        SecondSplashActivity.loadAdRequest(activity);

    }
}
