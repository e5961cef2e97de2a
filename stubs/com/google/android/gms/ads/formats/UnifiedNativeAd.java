/*
 * Stand-in for AdMob's com.google.android.gms.ads.formats.UnifiedNativeAd: the assets of a native
 * ad (the one instance is the test ad internal.NativeAdImpl).
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

import formats.NativeAdContent;
import internal.NativeAdImage;

public abstract class UnifiedNativeAd implements NativeAdContent {

    @Override
    public abstract VideoController getVideoController();

    public abstract List<NativeAdImage> getImages();

    public abstract NativeAdImage getIcon();
}
