/*
 * Stand-in for AdMob's loaded native ad under the renamed internal.NativeAdImpl: the test ad that
 * every successful stand-in load hands over (plain texts, one image and an icon, no video).
 */
package internal;

import com.google.android.gms.ads.VideoController;

import java.util.ArrayList;
import java.util.List;

import nativeads.NativeAd2;
import standin.AdStandIn;

public class NativeAdImpl extends NativeAd2 {
    public final List<NativeAdImage> images = new ArrayList<>();
    public final NativeAdImage icon = new NativeAdImage(AdStandIn.icon());
    public final VideoController videoController = new VideoController();

    public NativeAdImpl() {
        images.add(new NativeAdImage(AdStandIn.image()));
    }

    @Override
    public VideoController getVideoController() {
        return videoController;
    }

    @Override
    public List<NativeAdImage> getImages() {
        return images;
    }

    @Override
    public NativeAdImage getIcon() {
        return icon;
    }

    @Override
    public String getHeadline() {
        return "Test Ad";
    }

    @Override
    public String getBody() {
        return "A test ad from the stand-in";
    }

    @Override
    public String getCallToAction() {
        return "Install";
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return "Test Ad";
    }
}
