/*
 * Runnable that dismisses a Sleepingroom's loading dialog, holding the activity directly rather
 * than an ad listener.
 */
package ads.listeners;

import rich.hiddencameradetector.app.Sleepingroom;

public class SleepingroomDismissTask implements Runnable {
    public final Sleepingroom sleepingroom;

    public SleepingroomDismissTask(Sleepingroom sleepingroom) {
        this.sleepingroom = sleepingroom;
    }
    
    @Override
    public void run() {
        Sleepingroom.getLoadingDialog(sleepingroom).dismiss();
    }
}
