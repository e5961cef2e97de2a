/*
 * Stand-in for AdMob's internal logger and precondition check under the renamed logging.AdsLogger:
 * it logs with android.util.Log.
 */
package logging;

import android.util.Log;

public class AdsLogger {
    public static final String TAG = "Ads";

    public static void checkNotNull(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void register(Object task, String name) {
        Log.v(TAG, "Registered task " + name + ": " + task);
    }
}
