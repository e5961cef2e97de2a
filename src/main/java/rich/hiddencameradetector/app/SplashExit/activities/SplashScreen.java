package rich.hiddencameradetector.app.SplashExit.activities;

import base.BaseActivity;

import app.listener.SplashAdCallback;

import android.os.Bundle;

import ads.AdRequest;
import ads.InterstitialAdWrapper;

import com.facebook.ads.internal.settings.AdInternalSettings;

import io.supercharge.shimmerlayout.ShimmerLayout;

import rich.hiddencameradetector.app.R;

/**
 * First splash screen: it starts loading an interstitial, and the back button is ignored.
 */
public class SplashScreen extends BaseActivity {

    public InterstitialAdWrapper adWrapper;

    /**
     * Shows the interstitial only if the wrapper exists and the ad has loaded; otherwise does
     * nothing.
     */
    public static void showInterstitial(final SplashScreen splashActivity) {
        InterstitialAdWrapper wrapper = splashActivity.adWrapper;
        if (wrapper != null && wrapper.isLoaded())
            splashActivity.adWrapper.delegate.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_splash);
        AdInternalSettings.addTestDevice("2904ea2a-93f4-45ac-8d3b-38d56a95fd28");
        adWrapper = new InterstitialAdWrapper(this);
        adWrapper.setAdUnitId(getResources().getString(R.string.ad_mob_interstitial));
        adWrapper.setAdListener(new SplashAdCallback(this));
        InterstitialAdWrapper wrapper = adWrapper;
        if (wrapper != null) {
            AdRequest request = new AdRequest.Builder().build();
            wrapper.delegate.loadAd(request.params);
        }
        ((ShimmerLayout) findViewById(R.id.ads_layout)).startShimmerAnimation();
    }

    /**
     * Left empty so back presses are swallowed on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
