/*
 * Dismisses the progress dialog of the held SecondSplashActivity when run, so the dismissal can be
 * posted to a Handler and done later.
 */
package app.listener;

import rich.hiddencameradetector.app.SplashExit.activities.SecondSplashActivity;

public class DismissProgressRunnable implements Runnable{
    public final SecondSplashActivity activity;

    public DismissProgressRunnable(SecondSplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        SecondSplashActivity.getProgressDialog(activity).dismiss();
    }
}
