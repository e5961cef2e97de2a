/*
 * When a unified native ad arrives, the code inflates the ad_unified layout and has
 * Advices.bindNativeAd fill it from that ad. The filled view then replaces whatever the target
 * LinearLayout held.
 */
package ads.listeners;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import rich.hiddencameradetector.app.Advices;
import rich.hiddencameradetector.app.R;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Advices advices;
    public final LinearLayout layout;

    public NativeAdLoadedListener(Advices advices, LinearLayout layout) {
        this.advices = advices;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Inflated with a null parent because it is added to layout by hand below.
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) advices.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        Advices.bindNativeAd(advices, nativeAd, adView);
        // Clearing first keeps at most one ad view in the container when more than one ad loads.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
