/*
 * Stand-in for AdMob's com.google.android.gms.ads.VideoController: the test ad has no video, so
 * its lifecycle callbacks are kept and never called.
 */
package com.google.android.gms.ads;

public class VideoController {
    public VideoLifecycleCallbacks videoLifecycleCallbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.videoLifecycleCallbacks = callbacks;
    }

    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
