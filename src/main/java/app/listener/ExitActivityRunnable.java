/*
 * Calls ExitActivity.showExitDialog with the held activity when run, so the exit dialog can be
 * shown from a posted or delayed task.
 */
package app.listener;

import rich.hiddencameradetector.app.SplashExit.activities.ExitActivity;

public class ExitActivityRunnable implements Runnable{
    public final ExitActivity activity;

    public ExitActivityRunnable(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void run() {
            ExitActivity.showExitDialog(activity);
    }
}
