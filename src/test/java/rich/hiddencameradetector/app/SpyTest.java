/*
 * Robolectric tests of Detect_Spy's arm and disarm flow and of MyService, the accelerometer alarm
 * it starts. Tapping the lock layout arms the detector: a 3-2-1-0 countdown, one step a second,
 * ends in MyService being started. Disarming stops the service, either straight away when no PIN
 * is stored or through a password popup checked against the PIN saved under "password".
 * ShadowApplication records every started and stopped service intent, and the tests pop these one
 * at a time, so each assertion sees the next event in order.
 */
package rich.hiddencameradetector.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SpyTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds queues of started and stopped service intents; each getNext call removes the entry it
     * returns.
     */
    private final ShadowApplication sapp = shadowOf(app);

    private static void idle(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static ActivityController<Detect_Spy> ctl() {
        ActivityController<Detect_Spy> c = Robolectric.buildActivity(Detect_Spy.class).setup();
        // Lets setup work run for 100 ms, then reports window focus and idles again so work posted
        // on focus has run too.
        idle(100);
        c.windowFocusChanged(true);
        idle(100);
        return c;
    }

    private static Detect_Spy spy() {
        return ctl().get();
    }

    private void pin(int p) {
        app.getSharedPreferences(app.getPackageName(), 0).edit().putInt("password", p).commit();
    }

    /**
     * Resource id the lock icon's background was created from, telling ic_launcher (no PIN) from
     * unlock_icon (PIN set).
     */
    private static int icon(Detect_Spy s) {
        return shadowOf(s.lockIcon.getBackground()).getCreatedFromResId();
    }

    private static String service(Intent i) {
        return i.getComponent().getClassName();
    }

    private void armAndCountDown(Detect_Spy s) {
        s.lockLayout.performClick();
        // isActive is false while armed and true again after a disarm, as the tests below assert.
        assertFalse(s.isActive);
        // Checks that no service has started at 0, 0.1, 1.1 and 2.1 s; after the last step, at 3.1
        // s, the countdown is over and MyService must have started.
        for (int n = 0; n < 4; n++) {
            assertNull(sapp.getNextStartedService());
            idle(n == 0 ? 100 : 1000);
        }
        assertEquals(MyService.class.getName(), service(sapp.getNextStartedService()));
        // The status text ends empty once the 0 step has passed.
        assertEquals("", s.statusText.getText().toString());
    }

    private static void enter(Detect_Spy s, String t) {
        s.passwordInput.setText(t);
        s.passwordInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void armCountsDownStartsServiceAndTapDisarmsWithoutPin() {
        Detect_Spy s = spy();
        final List<String> shown = new ArrayList<>();
        // Records every status text value, so the order of the countdown is checked and not just
        // its end.
        s.statusText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence c, int a, int b, int d) {}
            public void onTextChanged(CharSequence c, int a, int b, int d) {}
            public void afterTextChanged(Editable e) { shown.add(e.toString()); }
        });
        armAndCountDown(s);
        assertEquals(List.of("3", "2", "1", "0", ""), shown);
        assertTrue(s.lockLayout.isClickable());
        // With no PIN stored, a tap disarms at once: no popup is created and MyService is stopped.
        s.lockLayout.performClick();
        assertTrue(s.isActive);
        assertNull(s.passwordPopup);
        assertEquals(MyService.class.getName(), service(sapp.getNextStoppedService()));
        // Arming a second time proves a disarmed detector accepts a new countdown.
        armAndCountDown(s);
    }

    @Test
    public void withPinThePopupRejectsShortAndWrongEntriesAndTheRightOneDisarms() {
        pin(1234);
        Detect_Spy s = spy();
        // A PIN stored before launch shows unlock_icon.
        assertEquals(R.drawable.unlock_icon, icon(s));
        armAndCountDown(s);
        s.lockLayout.performClick();
        assertTrue(s.passwordPopup.isShowing());
        // passwordInput must be the pin_input view inside the popup, so enter() types into the
        // field that is shown.
        assertSame(s.passwordInput, s.passwordPopup.getContentView().findViewById(R.id.pin_input));
        enter(s, "123");
        assertEquals("Length Should Be At Least 4 Digits", ShadowToast.getTextOfLatestToast());
        // A short entry is cleared from the field.
        assertEquals("", s.passwordInput.getText().toString());
        enter(s, "4321");
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertTrue(s.passwordPopup.isShowing());
        assertFalse(s.isActive);
        // A wrong PIN keeps the detector armed: no service is stopped and the popup stays open.
        assertNull(sapp.getNextStoppedService());
        enter(s, "1234");
        assertFalse(s.passwordPopup.isShowing());
        assertTrue(s.isActive);
        assertEquals(MyService.class.getName(), service(sapp.getNextStoppedService()));
    }

    @Test
    public void lockIconFollowsPinOnResumeUnlockOpensSettingsAndInstaTickIsStored() {
        ActivityController<Detect_Spy> c = ctl();
        Detect_Spy s = c.get();
        assertEquals(R.drawable.ic_launcher, icon(s));
        pin(1234);
        // Pausing and resuming rechecks the stored PIN and swaps the icon without recreating the
        // activity.
        c.pause().resume();
        assertEquals(R.drawable.unlock_icon, icon(s));
        s.unlockButton.performClick();
        // The unlock button opens Settings.
        assertEquals(Settings.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        // Each round ticks or unticks activate_checkbox, cancels the insta popup and checks the
        // "insta" flag it saved, then starts a fresh activity. After false the popup shows again;
        // after true the new activity creates none, so instaPopup stays null.
        for (boolean tick : new boolean[]{false, true}) {
            assertTrue(s.instaPopup.isShowing());
            ((CheckBox) s.instaPopup.getContentView().findViewById(R.id.activate_checkbox)).setChecked(tick);
            s.instaPopup.getContentView().findViewById(R.id.cancelButton).performClick();
            assertFalse(s.instaPopup.isShowing());
            assertEquals(tick, s.instaPrefs.preferences.getBoolean("insta", false));
            s = spy();
        }
        assertNull(s.instaPopup);
    }

    @Test
    public void serviceRingsLoopingAlarmOnlyOnALargeChangeBetweenSpacedSamples() throws Exception {
        // Registers a 500 ms clip with no preparation delay for the raw baby resource URI, so
        // ShadowMediaPlayer can prepare the alarm sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.baby),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Adds an accelerometer to the shadow SensorManager so the service has a sensor to listen
        // to.
        shadowOf(sm).addSensor(acc);
        ServiceController<MyService> c = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        MyService m = c.get();
        // Resting, then a 0.5 change in x, then a jump of about 20 in x and y: only the third
        // sample must ring.
        float[][] samples = {{0, 0, 9.8f}, {0.5f, 0, 9.8f}, {20, 20, 9.8f}};
        for (int n = 0; n < 3; n++) {
            // Real 120 ms sleeps, not looper idling, space the samples apart.
            if (n > 0) Thread.sleep(120);
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(acc, samples[n]).build());
            assertEquals(n == 2, m.player.isPlaying());
        }
        // The alarm keeps looping and has fired exactly once.
        assertTrue(m.player.isLooping());
        assertEquals(1, m.alarmCount);
        MediaPlayer ringing = m.player;
        // A second start must keep the ringing player. Destroy must unregister the sensor listener
        // and release that same player, leaving it in END.
        c.startCommand(0, 2);
        c.destroy();
        assertFalse(shadowOf(sm).hasListener(m));
        assertEquals("a second start keeps the ringing player", ShadowMediaPlayer.State.END, shadowOf(ringing).getState());
    }
}
