/*
 * Logs native-ad load failures on the spy screen under the same tag as the home screen; the
 * activity argument is not kept.
 */
package ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import rich.hiddencameradetector.app.Detect_Spy;

public class SpyNativeErrorListener extends AdListener {
    public SpyNativeErrorListener(Detect_Spy spy) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
