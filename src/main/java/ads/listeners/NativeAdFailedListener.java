package ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import rich.hiddencameradetector.app.Advices;

/**
 * An empty-ish listener for native ads failing to load.
 */
public class NativeAdFailedListener extends AdListener {
    public NativeAdFailedListener(Advices advices) {}

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed load is only logged. Nothing retries it or touches the layout.
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }
}
