/*
 * Base class for the app's Robolectric tests. Before each test it pauses the choreographer, and
 * after each test it clears AdStandIn.failLoads, so a test that forces failures cannot leak that
 * into the next one.
 */
package rich.hiddencameradetector.app;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import standin.AdStandIn;

/**
 * Base of the app's tests: animation frames (the shimmer, progress spinners) run only as the test
 * moves the clock, and ad loads succeed unless a test makes them fail.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void pauseFrames() {
        // While frames are paused, choreographer callbacks wait until a test advances the main
        // looper clock.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void loadsSucceedAgain() {
        // The flag is static, so it would otherwise stay set for every later test.
        AdStandIn.failLoads = false;
    }
}
