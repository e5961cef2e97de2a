/*
 * Logs native-ad load failures on the home screen with the error code; the activity argument is
 * not kept.
 */
package ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import rich.hiddencameradetector.app.Home_Activity;

public class HomeNativeErrorListener extends AdListener {
    public HomeNativeErrorListener(Home_Activity home) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
