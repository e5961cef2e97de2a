/*
 * Listens to Sleepingroom's interstitial through Sleepingroom's static accessors for its ad and
 * loading dialog. On load it checks the ad again, then closes the dialog and shows the ad. On
 * error it logs the code and message and posts a SleepingroomAdDismissTask, built with this
 * listener, two seconds later. Display, dismiss, click and impression events are ignored.
 */
package ads.listeners;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import rich.hiddencameradetector.app.Sleepingroom;
import util.StringHelper;

/**
 * Shows the interstitial once it loads. The loading dialog closes on both load and error.
 */
public class SleepingroomAdListener implements InterstitialAdListener {
    public final Sleepingroom sleepingroom;

    public SleepingroomAdListener(Sleepingroom sleepingroom) {
        this.sleepingroom = sleepingroom;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Both checks must pass. If the activity holds no ad, or its ad is not loaded, nothing
        // happens and the dialog stays up.
        if (Sleepingroom.getInterstitialAd(sleepingroom) != null &&
                Sleepingroom.getInterstitialAd(sleepingroom).isAdLoaded()) {
            Sleepingroom.getLoadingDialog(sleepingroom).dismiss();
            Sleepingroom.getInterstitialAd(sleepingroom).show();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", StringHelper.newBuilder("onError:n ").append(adError.getErrorCode()).append(" ").append(adError.getErrorMessage()).toString());
        // The task gets this listener, not the activity, and reaches Sleepingroom through the
        // listener's field; new Handler() posts it on the calling thread's looper.
        new Handler().postDelayed(new SleepingroomAdDismissTask(this), 2000L);
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
