package app.listener;

import android.os.Handler;

import ads.AdCallbackBase;
import rich.hiddencameradetector.app.SplashExit.activities.SplashScreen;

public class SplashAdCallback extends AdCallbackBase {
    public final SplashScreen screen;

    public SplashAdCallback(SplashScreen screen1) {
        this.screen = screen1;
    }

    @Override
    public void onAdLoaded(){
        // Both outcomes leave the splash after 3000 ms. Only a loaded ad also shows the
        // interstitial.
        new Handler().postDelayed(new LaunchFirstSplashAfterSplashRunnable(this),3000);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        new Handler().postDelayed(new LaunchFirstSplashRunnable(this),3000);
    }

    @Override
    public void onAdShown() {}

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdClosed() {}
}
