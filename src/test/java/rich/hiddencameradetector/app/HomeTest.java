/*
 * Tests Home_Activity. The primary, tertiary, secondary and quaternary buttons open DetectCamera,
 * Detect_Spy, Detect_Infrared and Advices, and a native ad fills button_container. Only the
 * secondary and quaternary clicks show the interstitial, which reloads after idling.
 * Detect_Infrared needs the CAMERA permission. If it is missing, the button requests it with code
 * 123, or first shows a rationale dialog when the system asks for one. Only a grant answered under
 * code 123 then opens the screen.
 */
package rich.hiddencameradetector.app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {
    private static final String CAM = Manifest.permission.CAMERA;

    private static Home_Activity home() {
        Home_Activity h = Robolectric.buildActivity(Home_Activity.class).setup().get();
        idle();
        return h;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static String next(Home_Activity h) {
        Intent i = shadowOf(h).getNextStartedActivity();
        // Gives the class name for explicit intents, the action for implicit ones such as the
        // permission request Robolectric records as ACTION_REQUEST_PERMISSIONS, and null when
        // nothing was started.
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    @Test
    public void buttonsOpenScreensNativeAdFillsAndInterstitialReloads() {
        // Granted before the activity is built, so the secondary button goes straight to
        // Detect_Infrared.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAM);
        Home_Activity h = home();
        LinearLayout box = h.findViewById(R.id.button_container);
        assertEquals(1, box.getChildCount());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) box.getChildAt(0);
        assertFalse(((TextView) ad.getHeadlineView()).getText().toString().isEmpty());
        h.primaryButton.performClick();
        assertEquals(DetectCamera.class.getName(), next(h));
        // The primary and tertiary clicks leave the interstitial loaded.
        h.tertiaryButton.performClick();
        assertEquals(Detect_Spy.class.getName(), next(h));
        assertTrue(h.interstitialAd.isLoaded());
        h.secondaryButton.performClick();
        assertEquals(Detect_Infrared.class.getName(), next(h));
        // Showing the ad unloads it. The 100 ms idle closes it and loads the next one.
        assertFalse("shown", h.interstitialAd.isLoaded());
        idle();
        assertTrue("reloaded after close", h.interstitialAd.isLoaded());
        h.quaternaryButton.performClick();
        assertEquals(Advices.class.getName(), next(h));
        assertFalse(h.interstitialAd.isLoaded());
        idle();
        assertTrue(h.interstitialAd.isLoaded());
    }

    @Test
    public void cameraPermissionIsAskedAndOnlyAGrantOpensInfrared() {
        Home_Activity h = home();
        h.secondaryButton.performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(h));
        // With no rationale requested (the default), the request is made directly and no dialog
        // appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowActivity.PermissionsRequest r = shadowOf(h).getLastRequestedPermission();
        assertEquals(123, r.requestCode);
        assertArrayEquals(new String[]{CAM}, r.requestedPermissions);
        // A denial (-1), an empty result and a grant under another code (7) each start nothing.
        // Only the later 0 (granted) under code 123 opens the screen.
        h.onRequestPermissionsResult(123, new String[]{CAM}, new int[]{-1});
        h.onRequestPermissionsResult(123, new String[0], new int[0]);
        h.onRequestPermissionsResult(7, new String[]{CAM}, new int[]{0});
        assertNull(next(h));
        h.onRequestPermissionsResult(123, new String[]{CAM}, new int[]{0});
        assertEquals(Detect_Infrared.class.getName(), next(h));

        // A fresh activity in which the permission is still not granted, but a rationale is now
        // requested.
        shadowOf(h.getPackageManager()).setShouldShowRequestPermissionRationale(CAM, true);
        h = home();
        h.secondaryButton.performClick();
        // The request is held back until the user accepts the dialog.
        assertNull(shadowOf(h).getLastRequestedPermission());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        // The positive button makes the request with code 123 and the dialog closes.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(123, shadowOf(h).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(h));
        assertFalse(d.isShowing());
    }
}
