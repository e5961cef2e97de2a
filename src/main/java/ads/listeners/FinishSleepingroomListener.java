/*
 * Click handler that finishes the Sleepingroom activity it holds, closing that screen.
 */
package ads.listeners;

import android.view.View;

import rich.hiddencameradetector.app.Sleepingroom;

public class FinishSleepingroomListener implements View.OnClickListener {
    public final Sleepingroom sleepingroom;

    public FinishSleepingroomListener(Sleepingroom sleepingroom) {
        this.sleepingroom = sleepingroom;
    }

    @Override
    public void onClick(View v) {
        sleepingroom.finish();
    }
}
