/*
 * Interstitial ad callbacks for the home activity. Load failures are logged with their error code,
 * and closing an ad asks the activity to load the next one; all other events are ignored.
 */
package ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import rich.hiddencameradetector.app.Home_Activity;

public class HomeInterstitialListener extends AdListener {

    public final Home_Activity home;


    public HomeInterstitialListener(Home_Activity activity) {

        home = activity;

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + i);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        // Loads a fresh interstitial once the shown one closes, so a later showInterstitial has a
        // new ad to use.
        Home_Activity.loadInterstitial(this.home);
    }

    @Override
    public void onAdClicked() {

    }
}
