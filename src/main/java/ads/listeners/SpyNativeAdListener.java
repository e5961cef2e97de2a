/*
 * Places each loaded native ad on the spy screen. It inflates the spy ad layout, has Detect_Spy
 * fill it from the ad, and swaps it into the container in place of any earlier ad view.
 */
package ads.listeners;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import rich.hiddencameradetector.app.Detect_Spy;
import rich.hiddencameradetector.app.R;

public class SpyNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Detect_Spy spy;
    public final LinearLayout container;

    public SpyNativeAdListener(Detect_Spy detect_spy, LinearLayout linearLayout) {
        spy = detect_spy;
        container = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // A null parent leaves the root's layout_ attributes unapplied; the container's addView
        // supplies default params instead.
        @SuppressLint("InflateParams")
        UnifiedNativeAdView adView = (UnifiedNativeAdView) spy.getLayoutInflater().inflate(R.layout.native_ad_spy,null);

        Detect_Spy.bindNativeAd(spy, nativeAd,adView);
        container.removeAllViews();
        container.addView(adView);
    }
}
