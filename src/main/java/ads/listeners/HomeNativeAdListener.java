/*
 * Receives each loaded native ad for the home screen and inflates the home ad layout for it.
 * Home_Activity fills the layout with the ad's assets, and the result is placed in the given
 * container in place of anything shown there before.
 */
package ads.listeners;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import rich.hiddencameradetector.app.Home_Activity;
import rich.hiddencameradetector.app.R;

public class HomeNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Home_Activity home;
    public final LinearLayout container;

    public HomeNativeAdListener(Home_Activity home_activity, LinearLayout linearLayout) {

        home = home_activity;

        container = linearLayout;
    }

    @Override public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        // With a null parent, the root's layout_ attributes are not applied, and addView below
        // gives the view the container's default layout params. Lint warns about the null root,
        // hence the suppression.
        @SuppressLint("InflateParams") UnifiedNativeAdView adView =
            (UnifiedNativeAdView) home.getLayoutInflater().inflate(R.layout.native_ad_home,
                null);

        Home_Activity.bindNativeAd(home, nativeAd, adView);
        // Clearing first keeps only one ad view in the container each time a new ad arrives.
        container.removeAllViews();
        container.addView(adView);

    }
}
