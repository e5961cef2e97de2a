/*
 * A video callback for Detect_Spy's ads whose only override, onVideoEnd, is empty, so no video
 * event changes anything.
 */
package ads.listeners;

import com.google.android.gms.ads.VideoController;

import rich.hiddencameradetector.app.Detect_Spy;

/**
 * The end of a video is received and ignored; spy is not kept.
 */
public class SpyVideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    public SpyVideoLifecycleListener(Detect_Spy spy) {}

    @Override
    public void onVideoEnd() {

    }
}
