/*
 * AdMob listener for SplashScreen that keeps the splash up for three seconds however the ad load
 * ends. A loaded ad posts LaunchFirstSplashAfterSplashRunnable, which also shows the interstitial.
 * A failed load posts LaunchFirstSplashRunnable. Both Handlers bind to the callback thread's
 * looper.
 */
package app.listener;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import rich.hiddencameradetector.app.SplashExit.activities.SplashScreen;

public class SplashAdCallback extends AdListener {
    public final SplashScreen screen;

    public SplashAdCallback(SplashScreen screen1) {
        this.screen = screen1;
    }

    @Override
    public void onAdLoaded(){
        new Handler().postDelayed(new LaunchFirstSplashAfterSplashRunnable(this),3000);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        new Handler().postDelayed(new LaunchFirstSplashRunnable(this),3000);
    }

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdClosed() {}
}
