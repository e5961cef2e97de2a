/*
 * Shows a full-screen splash layout with a shimmer animation while an AdMob interstitial loads.
 * SplashAdCallback receives this activity, and the static showInterstitial lets such a listener
 * show the ad once it has loaded. The back button is swallowed while this screen is open.
 */
package rich.hiddencameradetector.app.SplashExit.activities;

import android.support.v7.app.AppCompatActivity;

import app.listener.SplashAdCallback;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.supercharge.shimmerlayout.ShimmerLayout;

import rich.hiddencameradetector.app.R;

public class SplashScreen extends AppCompatActivity {

    public InterstitialAd interstitialAd;

    /**
     * Shows the interstitial only if it exists and has loaded; otherwise does nothing.
     */
    public static void showInterstitial(final SplashScreen splashActivity) {
        if (splashActivity.interstitialAd != null && splashActivity.interstitialAd.isLoaded())
            splashActivity.interstitialAd.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Registers a fixed test device id with the Facebook ad settings before any ad request is
        // made here.
        AdInternalSettings.addTestDevice("2904ea2a-93f4-45ac-8d3b-38d56a95fd28");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_mob_interstitial));
        // The listener is attached before loadAd is called, so it is in place for the load's
        // callbacks.
        interstitialAd.setAdListener(new SplashAdCallback(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        ((ShimmerLayout) findViewById(R.id.ads_layout)).startShimmerAnimation();
    }

    /**
     * The empty override swallows back presses, so the user cannot leave the splash with the back
     * button.
     */
    @Override
    public void onBackPressed() {
    }
}
