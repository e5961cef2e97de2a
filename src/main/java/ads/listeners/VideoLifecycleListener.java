/*
 * A video callback for Detect_Infrared's ads whose only override, onVideoEnd, has an empty body,
 * so no video event changes anything.
 */
package ads.listeners;

import com.google.android.gms.ads.VideoController;

import rich.hiddencameradetector.app.Detect_Infrared;

/**
 * The end of a video is received and ignored; infrared is not kept.
 */
public class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    public VideoLifecycleListener(Detect_Infrared infrared) {}

    @Override
    public void onVideoEnd() {

    }
}
