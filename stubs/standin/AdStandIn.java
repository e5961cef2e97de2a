/*
 * Stand-in shared by the AdMob and Audience Network stand-ins in stubs/: no ad network is reached.
 * A load answers on the main looper with a plain test ad, or fails when a test sets failLoads.
 */
package standin;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    /** Set only by a test: every later load fails (AdMob error 3, Audience Network 1001). */
    public static boolean failLoads;

    private AdStandIn() {
    }

    /** Runs the answer to a load on the main looper, as the ad SDKs call back. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The test ad's main image: a plain blue block. */
    public static Drawable image() {
        return new ColorDrawable(0xFF1E88E5);
    }

    /** The test ad's icon: a plain orange block. */
    public static Drawable icon() {
        return new ColorDrawable(0xFFFB8C00);
    }
}
