/*
 * Runnable that dismisses the loading dialog of the Sleepingroom reached through its
 * SleepingroomAdListener owner.
 */
package ads.listeners;

import rich.hiddencameradetector.app.Sleepingroom;

public class SleepingroomAdDismissTask implements Runnable {
    public final SleepingroomAdListener owner;

    public SleepingroomAdDismissTask(final SleepingroomAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Sleepingroom.getLoadingDialog(owner.sleepingroom).dismiss();
    }
}
