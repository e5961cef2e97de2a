/*
 * Facebook interstitial listener bound to a SecondSplashActivity. On load it dismisses the
 * activity's progress dialog and shows the interstitial. On error it logs the code and message,
 * then dismisses the dialog two seconds later through DismissProgressDelayedRunnable. The
 * remaining callbacks do nothing.
 */
package app.listener;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import rich.hiddencameradetector.app.SplashExit.activities.SecondSplashActivity;

public class InterstitialLoadListener implements InterstitialAdListener {
    public final SecondSplashActivity activity;

    public InterstitialLoadListener(SecondSplashActivity secondSplashActivity) {
        this.activity = secondSplashActivity;
    }
    @Override
    public void onAdLoaded(Ad ad) {
        // If the activity's interstitial is missing or not ready, this returns early and the
        // progress dialog stays up.
        if(SecondSplashActivity.getInterstitialAd(activity) == null || !SecondSplashActivity.getInterstitialAd(activity).isAdLoaded()){
            return;
        }
        SecondSplashActivity.getProgressDialog(activity).dismiss();
        SecondSplashActivity.getInterstitialAd(activity).show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.i("hr", "onError:n "+error.getErrorCode()+" "+error.getErrorMessage());
        // The Handler binds to the looper of the thread running this callback, so that thread
        // needs a Looper.
        new Handler().postDelayed(new DismissProgressDelayedRunnable(this), 2000);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
