package ads.listeners;

import com.google.android.gms.ads.VideoController;
import rich.hiddencameradetector.app.Advices;

/**
 * The end of a video triggers nothing, and the Advices argument is ignored.
 */
public class NoOpAdListener extends VideoController.VideoLifecycleCallbacks {
    public NoOpAdListener(Advices advices) {}

    @Override
    public void onVideoEnd() {}
}
