/*
 * Stand-in for AdMob's VideoController under the renamed ads.VideoController: the test ad has no
 * video, so its callbacks are kept and never called.
 */
package ads;

public class VideoController {
    public AdCallbacks.AdCloseListener videoLifecycleCallbacks;

    public void setVideoLifecycleCallbacks(AdCallbacks.AdCloseListener callbacks) {
        this.videoLifecycleCallbacks = callbacks;
    }

    public boolean hasVideoContent() {
        return false;
    }
}
