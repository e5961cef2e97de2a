/*
 * Stand-in for AdMob's native ad assets under the renamed formats.NativeAdContent (implemented by
 * com.google.android.gms.ads.formats.UnifiedNativeAd).
 */
package formats;

import ads.VideoController;

public interface NativeAdContent {

    VideoController getVideoController();

    String getHeadline();

    String getBody();

    String getCallToAction();

    String getPrice();

    String getStore();

    Double getStarRating();

    String getAdvertiser();
}
