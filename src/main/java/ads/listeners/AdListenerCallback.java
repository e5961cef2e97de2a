package ads.listeners;

import android.util.Log;

import ads.AdCallbackBase;

import rich.hiddencameradetector.app.Detect_Infrared;

public class AdListenerCallback extends AdCallbackBase {
    public AdListenerCallback(Detect_Infrared infrared) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Load failures are only logged with their error code.
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
