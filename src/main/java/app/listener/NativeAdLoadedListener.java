/*
 * AdMob unified native ad callback. It inflates R.layout.ad_unified, lets
 * ExitActivity.populateNativeAdView fill it from the loaded ad, and makes it the only child of the
 * held LinearLayout.
 */
package app.listener;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import rich.hiddencameradetector.app.R;
import rich.hiddencameradetector.app.SplashExit.activities.ExitActivity;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{
    public final ExitActivity activity;
    public final LinearLayout layout;

    public NativeAdLoadedListener(ExitActivity exitActivity, LinearLayout ll) {
        this.activity = exitActivity;
        this.layout = ll;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Inflated with a null parent, so the container's layout params are not applied at inflate
        // time and addView supplies defaults.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        ExitActivity.populateNativeAdView(activity, nativeAd, adView);
        // Clearing the container first means each newly loaded ad replaces the previous one
        // instead of stacking below it.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
