/*
 * Robolectric tests of four tip screens: Sleepingroom, Restroom, Changing_Room and Outside. A tap
 * on a root view opens a share dialog, whose shared text depends on a location field and a safe
 * check box, and a close button finishes the screen. Each screen also shows a loading dialog while
 * its interstitial loads. The loading tests step the main looper 1 ms at a time and set
 * AdStandIn.failLoads to reach the three ways that dialog closes: on load, 2 s after an error, or
 * after 5 s when no answer arrives.
 */
package rich.hiddencameradetector.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import standin.AdStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TipScreensTest extends AppTest {

    /**
     * Pops the next started activity, which must be a chooser wrapping an ACTION_SEND intent, and
     * returns the text it shares.
     */
    private static String shared(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void shareAndClose(Class<? extends Activity> screen, int root, int close) {
        // Clears earlier toasts so the empty-location check sees only a toast from this screen.
        ShadowToast.reset();
        Activity a = Robolectric.buildActivity(screen).setup().get();
        a.findViewById(root).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.share).performClick();
        assertEquals("Enter Location To Share", ShadowToast.getTextOfLatestToast());
        // An empty location shows a toast and starts no share.
        assertNull(shadowOf(a).getNextStartedActivity());
        ((EditText) d.findViewById(R.id.locationField)).setText("Mall");
        d.findViewById(R.id.share).performClick();
        assertEquals("Mall seems to be safe from hidden camera", shared(a));
        // Ticking safeCheckBox turns the message into a found-camera report for the same location.
        d.findViewById(R.id.safeCheckBox).performClick();
        d.findViewById(R.id.share).performClick();
        assertEquals("Found camera at this location Mall", shared(a));
        d.findViewById(R.id.cancel).performClick();
        assertFalse(d.isShowing());
        a.findViewById(close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void shareDialogSharesTheLocationAndCloseFinishes() {
        shareAndClose(Sleepingroom.class, R.id.exit_dialog, R.id.btEnd);
        shareAndClose(Restroom.class, R.id.exit_dialog, R.id.btEnd);
        // Changing_Room uses its own root and close views; the other screens share exit_dialog and
        // btEnd.
        shareAndClose(Changing_Room.class, R.id.layChanging, R.id.btncloseChanging);
        shareAndClose(Outside.class, R.id.exit_dialog, R.id.btEnd);
    }

    private static InterstitialAd ad(Activity a) throws Exception {
        // Reflection reads the public interstitialAd field from whichever screen class is passed.
        return (InterstitialAd) a.getClass().getField("interstitialAd").get(a);
    }

    // 1 ms steps: a paused frame runs at the first clock step past it
    private static void idle(long ms) {
        for (long i = 0; i < ms; i++) ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    }

    // ad answers wait behind the layout pass of the first frame
    private static Activity created(Class<? extends Activity> screen) {
        Activity a = Robolectric.buildActivity(screen).create().get();
        // The loading dialog is already showing right after create.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    private static void showingThenClosed(long showingFor, long closedWithin) {
        idle(showingFor);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(closedWithin);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void loadingDialogCloses(Class<? extends Activity> screen) throws Exception {
        // The main-looper delay of the first frame; the ad's answer runs at the first 1 ms step
        // past it, so at frame - 1 ms the dialog must still show.
        long frame = ShadowChoreographer.getFrameDelay().toMillis();
        AdStandIn.failLoads = false;
        Activity a = created(screen);
        // A successful load closes the dialog one step after the frame and shows the interstitial,
        // which clears isAdLoaded.
        showingThenClosed(frame - 1, 1);
        assertFalse("interstitial shown", ad(a).isAdLoaded());
        a = created(screen);
        // A listener that does nothing replaces the screen's own, so the load answer no longer
        // closes the dialog. Only the timeout does: still showing at 4999 ms, closed at 5000 ms.
        ad(a).setAdListener((InterstitialAdListener) Proxy.newProxyInstance(InterstitialAdListener.class.getClassLoader(),
                new Class<?>[]{InterstitialAdListener.class}, (p, m, args) -> null));
        showingThenClosed(4999, 1);
        // A failed load answers after the frame, and the dialog closes 2 s after that, at 2000 +
        // frame ms.
        AdStandIn.failLoads = true;
        created(screen);
        showingThenClosed(2000 + frame - 1, 1);
    }

    @Test
    public void loadingDialogClosesOnLoadOnErrorAfter2sOrAfter5s() throws Exception {
        loadingDialogCloses(Sleepingroom.class);
        loadingDialogCloses(Changing_Room.class);
    }
}
