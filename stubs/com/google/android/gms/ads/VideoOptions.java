/*
 * Stand-in for AdMob's com.google.android.gms.ads.VideoOptions: default options, no settings.
 */
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
