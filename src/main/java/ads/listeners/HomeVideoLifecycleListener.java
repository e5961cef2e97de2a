/*
 * A video callback for Home_Activity's ads that overrides only onVideoEnd with an empty body, so
 * no video event changes anything.
 */
package ads.listeners;

import com.google.android.gms.ads.VideoController;

import rich.hiddencameradetector.app.Home_Activity;

/**
 * The end of a video is received and ignored; home is not kept.
 */
public class HomeVideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    public HomeVideoLifecycleListener(Home_Activity home) {
    }

    @Override
    public void onVideoEnd() {

    }
}
