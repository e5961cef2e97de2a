/*
 * Receives an AdMob unified native ad for Detect_Infrared and inflates R.layout.native_ad_home. It
 * lets Detect_Infrared.bindNativeAd fill the view, then puts the view in the container given at
 * construction. Every ad delivered to one listener lands in that same container, each replacing
 * the one before.
 */
package listeners;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import rich.hiddencameradetector.app.Detect_Infrared;
import rich.hiddencameradetector.app.R;

public class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Detect_Infrared infrared;
    public final LinearLayout container;

    public NativeAdLoadListener(Detect_Infrared detect_Infrared, LinearLayout linearLayout) {
        infrared = detect_Infrared;
        container = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Inflated without a parent; it is attached to container below.
        @SuppressLint("InflateParams")
        UnifiedNativeAdView adView = (UnifiedNativeAdView) infrared.getLayoutInflater().inflate(R.layout.native_ad_home, null);

        // Binding happens before the view is attached, so it is already filled when it first
        // appears.
        Detect_Infrared.bindNativeAd(infrared, nativeAd, adView);
        // Old content is cleared so the container holds only the latest ad.
        container.removeAllViews();
        container.addView(adView);
    }
}
