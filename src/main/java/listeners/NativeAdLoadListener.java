package listeners;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import nativeads.NativeAd2;

import rich.hiddencameradetector.app.Detect_Infrared;
import rich.hiddencameradetector.app.R;

public class NativeAdLoadListener implements NativeAd2.NativeAdLoadListener {

    public final Detect_Infrared infrared;
    public final LinearLayout container;

    public NativeAdLoadListener(Detect_Infrared detect_Infrared, LinearLayout linearLayout) {
        infrared = detect_Infrared;
        container = linearLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd2 nativeAd2) {
        // Inflated without a parent; it is attached to container below.
        @SuppressLint("InflateParams")
        UnifiedNativeAdView adView = (UnifiedNativeAdView) infrared.getLayoutInflater().inflate(R.layout.native_ad_home, null);

        Detect_Infrared.bindNativeAd(infrared, nativeAd2, adView);
        // Old content is cleared so the container holds only the latest ad.
        container.removeAllViews();
        container.addView(adView);
    }
}
