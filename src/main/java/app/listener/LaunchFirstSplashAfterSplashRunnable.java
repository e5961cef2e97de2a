/*
 * Runnable posted by SplashAdCallback three seconds after the splash ad loads. It starts
 * FirstSplashActivity, then asks SplashScreen to show its interstitial, and only then finishes the
 * splash screen.
 */
package app.listener;

import android.content.Intent;

import rich.hiddencameradetector.app.SplashExit.activities.FirstSplashActivity;
import rich.hiddencameradetector.app.SplashExit.activities.SplashScreen;

public class LaunchFirstSplashAfterSplashRunnable implements  Runnable{
    public final SplashAdCallback splash;
    public LaunchFirstSplashAfterSplashRunnable(SplashAdCallback splashAdCallback) {
        this.splash = splashAdCallback;
    }
    @Override
    public void run() {
        Intent intent = new Intent(splash.screen, FirstSplashActivity.class);
        splash.screen.startActivity(intent);
        SplashScreen.showInterstitial(splash.screen);
        splash.screen.finish();
    }
}
