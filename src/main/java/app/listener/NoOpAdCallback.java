package app.listener;

import ads.AdCallbacks;
import rich.hiddencameradetector.app.SplashExit.activities.ExitActivity;

/**
 * Ignores the ad close. The activity argument is not kept.
 */
public class NoOpAdCallback extends AdCallbacks.AdCloseListener {
    public NoOpAdCallback(ExitActivity activity) {
    }

    @Override
    public void onAdClosed() {

    }
}
