package app.listener;

import com.google.android.gms.ads.VideoController;
import rich.hiddencameradetector.app.SplashExit.activities.ExitActivity;

/**
 * Ignores the end of a video. The activity argument is not kept.
 */
public class NoOpAdCallback extends VideoController.VideoLifecycleCallbacks {
    public NoOpAdCallback(ExitActivity activity) {
    }

    @Override
    public void onVideoEnd() {

    }
}
