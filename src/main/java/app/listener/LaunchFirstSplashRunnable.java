/*
 * Runnable posted by SplashAdCallback three seconds after the splash ad fails to load. It starts
 * FirstSplashActivity from the splash screen and finishes the splash screen without any
 * interstitial.
 */
package app.listener;

import android.content.Intent;

import rich.hiddencameradetector.app.SplashExit.activities.FirstSplashActivity;

public class LaunchFirstSplashRunnable implements Runnable{

    public final SplashAdCallback splash;
    public LaunchFirstSplashRunnable(SplashAdCallback splashAdCallback) {
        this.splash = splashAdCallback;
    }
    @Override
    public void run() {
        Intent intent = new Intent(splash.screen, FirstSplashActivity.class);
        splash.screen.startActivity(intent);
        splash.screen.finish();
    }
}
