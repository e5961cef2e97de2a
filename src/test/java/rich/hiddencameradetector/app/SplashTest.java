/*
 * Robolectric tests of the splash screen's timing. SplashScreen loads an interstitial through
 * AdStandIn and, three seconds after setup, starts FirstSplashActivity and finishes, whether the
 * load succeeded or failed. launchAndWait first drains main-looper work that is already due, such
 * as the ad's load answer, and then advances the clock. Only after that does it read the next
 * started activity.
 */
package rich.hiddencameradetector.app;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import rich.hiddencameradetector.app.SplashExit.activities.FirstSplashActivity;
import rich.hiddencameradetector.app.SplashExit.activities.SplashScreen;
import standin.AdStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTest {

    private static Intent launchAndWait(SplashScreen splash, long seconds) {
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void loadedAdOpensFirstSplashAfterThreeSecondsAndShowsTheAd() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.interstitialAd.isLoaded());
        // After two of the three seconds nothing may have started yet; the one more second in
        // launchAndWait reaches the launch.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Intent next = launchAndWait(splash, 1);
        assertEquals(FirstSplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // InterstitialAd.show() clears its loaded flag, so false here proves the ad was shown
        // before leaving.
        assertFalse("the interstitial was shown on the way", splash.interstitialAd.isLoaded());
    }

    @Test
    public void failedLoadStillOpensFirstSplash() {
        // From here loads answer with AdError 1001, so the launch must not depend on a loaded ad.
        AdStandIn.failLoads = true;
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = launchAndWait(splash, 3);
        assertEquals(FirstSplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(splash.interstitialAd.isLoaded());
    }

    @Test
    public void backIsIgnored() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Back is swallowed: the activity keeps running until its timed launch.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }
}
