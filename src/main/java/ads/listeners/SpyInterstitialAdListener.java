/*
 * Interstitial callbacks for the spy screen that tie the ad to its progress dialog. Once an ad
 * loads, the dialog is closed and the ad is shown; on an error, the dialog is closed two seconds
 * later. Other events are ignored.
 */
package ads.listeners;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import rich.hiddencameradetector.app.Detect_Spy;

import util.StringHelper;

public class SpyInterstitialAdListener implements InterstitialAdListener {
    public final Detect_Spy spy;

    public SpyInterstitialAdListener(Detect_Spy detect_spy) {
        this.spy = detect_spy;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The dialog is closed only when the activity's interstitial exists and reports loaded;
        // otherwise it stays up.
        if (Detect_Spy.getInterstitialAd(this.spy) != null && Detect_Spy.getInterstitialAd(this.spy).isAdLoaded()) {
            Detect_Spy.getProgressDialog(this.spy).dismiss();
            Detect_Spy.getInterstitialAd(this.spy).show();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", StringHelper.newBuilder("onError:n ").append(adError.getErrorCode()).append(" ").append(adError.getErrorMessage()).toString());
        // new Handler() binds to the looper of the calling thread, so the delayed dismissal runs
        // on that thread after 2000 ms.
        new Handler().postDelayed(new DismissProgressTask(this), 2000);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
