/*
 * Listens to DetectCamera's interstitial through DetectCamera's static accessors for its ad and
 * loading dialog. On load it checks the ad again, then closes the dialog and shows the ad. On
 * error it logs the code and message and posts ScanDelayRunnable two seconds later. Display,
 * dismiss, click and impression events are ignored.
 */
package ads.listeners;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import rich.hiddencameradetector.app.DetectCamera;
import util.StringHelper;

/**
 * Shows the interstitial once it loads. The loading dialog closes on both load and error.
 */
public class DetectAdListener implements InterstitialAdListener {
    public final DetectCamera camera;

    public DetectAdListener(DetectCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Both checks must pass. If the activity holds no ad, or its ad is not loaded, the
        // callback does nothing and the dialog stays up.
        if (DetectCamera.getInterstitialAd(camera) != null &&
                DetectCamera.getInterstitialAd(camera).isAdLoaded()) {
            DetectCamera.getLoadingDialog(camera).dismiss();
            DetectCamera.getInterstitialAd(camera).show();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", StringHelper.newBuilder("onError:n ").append(adError.getErrorCode()).append(" ").append(adError.getErrorMessage()).toString());
        // new Handler() binds to the calling thread's looper, and the runnable fires after 2000 ms
        // on that looper.
        new Handler().postDelayed(new ScanDelayRunnable(camera), 2000L);
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
