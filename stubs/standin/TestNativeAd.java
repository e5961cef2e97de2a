/*
 * The AdMob stand-in's test ad, which every successful native ad load hands over: plain texts, one
 * image and an icon, no video.
 */
package standin;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class TestNativeAd extends UnifiedNativeAd {
    private final List<NativeAd.Image> images = new ArrayList<>();
    private final NativeAd.Image icon = new NativeAd.Image(AdStandIn.icon());
    /**
     * This controller's hasVideoContent always returns false and its callbacks are never called,
     * unlike AdMob's, whose controller reports and plays a native ad's video.
     */
    private final VideoController videoController = new VideoController();

    public TestNativeAd() {
        images.add(new NativeAd.Image(AdStandIn.image()));
    }

    @Override
    public VideoController getVideoController() {
        return videoController;
    }

    @Override
    public List<NativeAd.Image> getImages() {
        return images;
    }

    @Override
    public NativeAd.Image getIcon() {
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
