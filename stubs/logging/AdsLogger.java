/*
 * Stand-in for AdMob's internal logger under the renamed logging.AdsLogger (used only by
 * util.StringHelper): it logs with android.util.Log.
 */
package logging;

import android.util.Log;

public class AdsLogger {
    public static final String TAG = "Ads";

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void register(Object task, String name) {
        Log.v(TAG, "Registered task " + name + ": " + task);
    }
}
