/*
 * An AdMob AdListener for Detect_Infrared that overrides only the load failure. The constructor
 * keeps nothing from its argument, and every other ad event uses AdListener's default behaviour.
 */
package ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import rich.hiddencameradetector.app.Detect_Infrared;

public class AdListenerCallback extends AdListener {
    public AdListenerCallback(Detect_Infrared infrared) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Load failures are only logged with their error code.
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
