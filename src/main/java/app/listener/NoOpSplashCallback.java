/*
 * AdMob listener that ignores both a loaded ad and a failed load. The ExitActivity argument is not
 * stored, so the listener keeps no state.
 */
package app.listener;

import com.google.android.gms.ads.AdListener;
import rich.hiddencameradetector.app.SplashExit.activities.ExitActivity;

public class NoOpSplashCallback extends AdListener {
    public NoOpSplashCallback(ExitActivity activity) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Donothing
    }
}
