/*
 * Handles interstitial ad callbacks for a Changing_Room screen, and both outcomes close its
 * loading dialog. When an ad loads, the dialog is hidden and the ad is shown. On an error, the
 * code logs it and hides the dialog two seconds later through ChangingRoomAdDismissTask. The other
 * callbacks do nothing.
 */
package ads.listeners;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import rich.hiddencameradetector.app.Changing_Room;
import util.StringHelper;

public class ChangingRoomAdListener implements InterstitialAdListener {
    public final Changing_Room changingRoom;

    public ChangingRoomAdListener(Changing_Room changingRoom) {
        this.changingRoom = changingRoom;
    }

    @Override
    public void onAdLoaded(Ad placementId) {
        // The ad is shown only when it exists and reports itself loaded; if either check fails,
        // the loading dialog stays up.
        if(Changing_Room.getInterstitialAd(changingRoom) != null &&
                Changing_Room.getInterstitialAd(changingRoom).isAdLoaded()) {
            Changing_Room.getLoadingDialog(changingRoom).dismiss();
            Changing_Room.getInterstitialAd(changingRoom).show();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad inadv) {}

    @Override
    public void onInterstitialDismissed(Ad inad) {}

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", StringHelper.newBuilder("onError:n ").append(adError.getErrorCode()).append(" ").append(adError.getErrorMessage()).toString());
        // Handler() binds to the calling thread's Looper, and the task runs 2000 ms later, so
        // after a failure the dialog stays up for about two more seconds.
        new Handler().postDelayed(new ChangingRoomAdDismissTask(this), 2000L);
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
