/*
 * Tests DetectCamera against a simulated magnetometer. Each reading sent to the sensor listeners
 * sets a status band from the field magnitude, adds one chart point and starts or stops an alarm.
 * The axis and magnitude texts change on the sixth reading but not on the seventh. The
 * instructions dialog keeps showing until its userGuide button stores "rot" in passwordPrefs.
 * Without a magnetometer, a "Sensor Info." dialog is shown instead.
 */
package rich.hiddencameradetector.app;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class DetectCameraTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private Sensor mag;

    private void addMagnetometer() {
        // Must run before the activity is built, so the activity can find the sensor and register
        // for it.
        mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sm).addSensor(mag);
    }

    private void send(float x, float y, float z) {
        // The event goes to every listener registered on the shadow sensor manager, and its three
        // floats are the x, y and z field values.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(mag, new float[]{x, y, z}).build());
    }

    private static String text(DetectCamera d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static void idle(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void eachReadingSetsItsBandChartAndAlarmAndTextsEverySixth() {
        // The alarm resource needs registered media info, or the shadow player cannot prepare it.
        // Here it gets a 500 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.alarm),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        addMagnetometer();
        ActivityController<DetectCamera> c = Robolectric.buildActivity(DetectCamera.class).setup();
        DetectCamera d = c.get();
        assertTrue(d.loadingDialog.isShowing());
        // 100 ms of looper time lets the ad load and close the loading dialog.
        idle(100);
        assertFalse("closed by the loaded ad", d.loadingDialog.isShowing());
        String[] bands = {"NO POTENTIAL CAMERA DETECTED", "COMPUTER/TV/MOBILE DETECTED", "COMPUTER/TV/MOBILE DETECTED",
                "POTENTIAL CAMERA DETECTED", "DETECTED HIGH RADIATIONS"};
        // Magnitudes 30, 60, 80, 140 and 150 map to the bands listed above. None of them is
        // strictly inside (80, 140), so no alarm is created.
        float[] mags = {30, 60, 80, 140, 150};
        for (int n = 0; n < 5; n++) {
            send(mags[n], 0, 0);
            assertEquals(bands[n], text(d, R.id.txt_status));
            assertEquals(n + 1, d.chart.getLineData().getEntryCount());
            // Each reading gets x equal to its index: the fifth reading has x = 4.
            assertEquals("each reading its own x", n, d.chart.getLineData().getDataSetByIndex(0).getEntryForIndex(n).getX(), 0f);
            assertNull("no alarm outside (80, 140)", d.alarmPlayer);
        }
        String x = text(d, R.id.txt_x_axis);
        // Magnitude is sqrt(36² + 48² + 80²) = sqrt(1296 + 2304 + 6400) = 100, which lies inside
        // (80, 140). The status becomes the small-speaker band, the alarm starts, and the texts
        // update because this is the sixth reading.
        send(36, 48, 80);
        assertEquals("POTENTIAL CAMERA/SMALL SPEAKER DETECTED", text(d, R.id.txt_status));
        // Shows that the axis text really changed on this reading.
        assertNotEquals("36", x);
        assertEquals("36", text(d, R.id.txt_x_axis));
        assertEquals("48", text(d, R.id.txt_y_axis));
        assertEquals("80", text(d, R.id.txt_z_axis));
        assertEquals("100 μT", text(d, R.id.txt_magnitude));
        assertTrue(d.alarmPlayer.isPlaying());
        // 130 is still inside the alarm range but reads as POTENTIAL CAMERA DETECTED, the same
        // text 140 gave without an alarm. The seventh reading adds a chart point but leaves the
        // texts at "36".
        send(130, 0, 0);
        assertEquals("POTENTIAL CAMERA DETECTED", text(d, R.id.txt_status));
        assertEquals(7, d.chart.getLineData().getEntryCount());
        assertEquals("36", text(d, R.id.txt_x_axis));
        MediaPlayer alarm = d.alarmPlayer;
        send(150, 0, 0);
        // Leaving the range ends the player (state END) and sets the field to null.
        assertNull("leaving the band stops the alarm", d.alarmPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(alarm).getState());
        send(100, 0, 0);
        assertTrue("entering again rings again", d.alarmPlayer.isPlaying());
        assertTrue(shadowOf(sm).hasListener(d, mag));
        // Pausing the activity unregisters it from the sensor manager.
        c.pause();
        assertFalse(shadowOf(sm).hasListener(d));
    }

    @Test
    public void instructionsShowUntilDontShowAgainStoresRot() {
        addMagnetometer();
        // Order matters because the preference persists between instances. Dismiss runs first and
        // stores nothing, so the second instance still shows the dialog for userGuide to store
        // "rot" = true.
        for (int id : new int[]{R.id.btnDismiss, R.id.userGuide}) {
            DetectCamera d = Robolectric.buildActivity(DetectCamera.class).setup().get();
            assertTrue(d.instructionsDialog.isShowing());
            d.instructionsDialog.findViewById(id).performClick();
            // Lets the dialog finish closing before it is checked.
            idle(100);
            assertFalse(d.instructionsDialog.isShowing());
            assertEquals(id == R.id.userGuide, d.passwordPrefs.preferences.getBoolean("rot", false));
        }
        // Once "rot" is stored, a new instance never creates the dialog, so the field stays null.
        assertNull(Robolectric.buildActivity(DetectCamera.class).setup().get().instructionsDialog);
    }

    @Test
    public void withoutMagnetometerSensorInfoReplacesInstructions() {
        // No magnetometer is added here, so the sensor manager has no magnetic sensor.
        DetectCamera d = Robolectric.buildActivity(DetectCamera.class).setup().get();
        // The instructions dialog is created but not shown, and the latest dialog is the sensor
        // info one.
        assertFalse(d.instructionsDialog.isShowing());
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertEquals("Sensor Info.", shadowOf(info).getTitle());
    }
}
