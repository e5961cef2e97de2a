/*
 * Robolectric tests for the Advices screen. Building it and running one frame lets a native ad
 * fill native_ad_container and the interstitial (adManager) load. Each of four icons starts its
 * own screen. rate and more also show the interstitial, which leaves it unloaded until the next
 * frame reloads it; back and share leave it loaded. With AdStandIn.failLoads set, the container
 * stays empty, the failure is logged under "dsityadmobnative", and the icons still navigate.
 */
package rich.hiddencameradetector.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.AdStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdvicesTest extends AppTest {

    // ad answers wait behind the layout pass of the next frame
    private static void frame() {
        // AppTest pauses the choreographer, so the looper is moved ahead by exactly one frame
        // delay to let the posted frame run.
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
    }

    private static Advices advices() {
        Advices a = Robolectric.buildActivity(Advices.class).setup().get();
        // Without this frame the container would still be empty and isLoaded would be false.
        frame();
        return a;
    }

    private static void opens(Advices a, int icon, Class<?> screen) {
        a.findViewById(icon).performClick();
        // getNextStartedActivity removes the intent it returns, so each call checks only the
        // screen this click started.
        assertEquals(screen.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void iconsOpenTheirScreensAndRestroomAndOutsideShowTheInterstitial() {
        Advices a = advices();
        LinearLayout box = a.findViewById(R.id.native_ad_container);
        assertEquals(1, box.getChildCount());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) box.getChildAt(0);
        assertEquals("Test Ad", ((TextView) ad.getHeadlineView()).getText().toString());
        assertTrue(a.adManager.isLoaded());
        opens(a, R.id.back, Sleepingroom.class);
        opens(a, R.id.share, Changing_Room.class);
        assertTrue("no interstitial for these two", a.adManager.isLoaded());
        for (int icon : new int[]{R.id.rate, R.id.more}) {
            // rate must open Restroom and more must open Outside.
            opens(a, icon, icon == R.id.rate ? Restroom.class : Outside.class);
            assertFalse("shown", a.adManager.isLoaded());
            // One more frame closes the shown interstitial and loads the next one.
            frame();
            assertTrue("the next one loaded after close", a.adManager.isLoaded());
        }
    }

    @Test
    public void failedLoadsAreOnlyLoggedAndIconsStillOpen() {
        // Set before the activity is built, so its first loads already fail. AppTest clears the
        // flag after the test.
        AdStandIn.failLoads = true;
        Advices a = advices();
        assertEquals(0, ((LinearLayout) a.findViewById(R.id.native_ad_container)).getChildCount());
        assertTrue(ShadowLog.getLogsForTag("dsityadmobnative").get(0).msg.contains("onAdFailedToLoad: 3"));
        opens(a, R.id.rate, Restroom.class);
    }
}
