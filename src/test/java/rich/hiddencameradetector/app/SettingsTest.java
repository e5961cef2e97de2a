/*
 * Robolectric tests of the Settings screen's PIN popup. They drive the activity through its pin
 * field, check box and back key, and read the saved PIN straight from the app's shared
 * preferences, named after the package, under the key "password", where 0 means no PIN. Each
 * enter() call sets the field, sends an Enter key and checks the latest toast, so the assertions
 * run in order: set a PIN, refuse removal until the box is ticked, reject a wrong PIN, remove it,
 * then save again.
 */
package rich.hiddencameradetector.app;

import android.app.Application;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

public class SettingsTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the stored PIN; 0 is both the default and the value a removed PIN leaves behind.
     */
    private int pin() {
        return app.getSharedPreferences(app.getPackageName(), 0).getInt("password", 0);
    }

    private static Settings settings() {
        Settings s = Robolectric.buildActivity(Settings.class).setup().get();
        // Gives work posted during setup 100 ms of looper clock, so views and texts are settled
        // before the test reads them.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return s;
    }

    private static void enter(Settings s, String t, String toast) {
        s.pinInput.setText(t);
        s.pinInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void popupSavesAndRemovesPinStatusFollowsAndBackClosesPopupFirst() {
        Settings s = settings();
        assertEquals("PIN has not been set yet", s.pinStatus.getText().toString());
        s.pinLayout.performClick();
        assertTrue(s.popupWindow.isShowing());
        assertFalse(s.checkBox.isEnabled());
        enter(s, "12", "PIN length should be atlest 4 digits");
        assertEquals(0, pin());
        enter(s, "1234", "PIN code saved successfully");
        assertEquals(1234, pin());
        assertTrue(s.checkBox.isEnabled());
        // With a PIN already set, the right PIN without the ticked box must not remove it, only
        // prompt for the box.
        enter(s, "1234", "Check The CheckBox to Remove Current Password");
        s.checkBox.setChecked(true);
        enter(s, "4321", "Wrong PIN");
        assertEquals(1234, pin());
        enter(s, "1234", "PIN Removed Successfully");
        assertEquals(0, pin());
        assertFalse(s.checkBox.isEnabled());
        assertFalse(s.checkBox.isChecked());
        // Eleven digits go in, but the int read back is 123456789, the first nine digits.
        enter(s, "12345678901", "PIN code saved successfully");
        assertEquals("the field keeps the digits an int holds", 123456789, pin());
        // The first back press only closes the popup; the second finishes the activity.
        s.onBackPressed();
        assertFalse(s.popupWindow.isShowing());
        assertFalse(s.isFinishing());
        s.onBackPressed();
        assertTrue(s.isFinishing());

        // A PIN stored before launch must show as set and enable the removal box as soon as the
        // popup opens.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putInt("password", 1234).commit();
        s = settings();
        assertEquals("PIN is set", s.pinStatus.getText().toString());
        s.pinLayout.performClick();
        assertTrue(s.checkBox.isEnabled());
    }
}
