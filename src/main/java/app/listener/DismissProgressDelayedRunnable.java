/*
 * Dismisses the progress dialog of the SecondSplashActivity reached through its
 * InterstitialLoadListener. That listener posts this runnable two seconds after an ad error.
 */
package app.listener;

import rich.hiddencameradetector.app.SplashExit.activities.SecondSplashActivity;

public class DismissProgressDelayedRunnable implements Runnable{
    public final InterstitialLoadListener owner;

    public DismissProgressDelayedRunnable(InterstitialLoadListener interstitialLoadListener) {
            this.owner = interstitialLoadListener;
    }
    @Override
    public void run() {
        SecondSplashActivity.getProgressDialog(owner.activity).dismiss();
    }
}
