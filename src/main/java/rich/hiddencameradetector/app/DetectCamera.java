/*
 * Reads the magnetometer and computes the total field strength from the three axes. Each reading
 * goes to a scrolling line chart, a gauge, the axis text fields and a status label chosen by
 * range, and inside a middle band it plays an alarm. Readings flow only between onResume, which
 * registers the listener, and onPause, which unregisters it. On create the screen also shows an ad
 * loading dialog and starts a Facebook interstitial. It shows an instructions dialog unless the
 * "rot" preference is true, and shows a sensor info dialog when the device has no magnetic field
 * sensor.
 */
package rich.hiddencameradetector.app;

import android.support.v7.app.AppCompatActivity;

import ads.listeners.DetectAdListener;
import ads.listeners.DetectCameraDismissListener;
import ads.listeners.InstructionsClickListener;
import ads.listeners.PasswordPrefs;
import ads.listeners.ScanDelayRunnable;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import org.codeandmagic.android.gauge.GaugeView;

public class DetectCamera extends AppCompatActivity implements SensorEventListener, OnChartValueSelectedListener {

    public DetectCamera(){}

    public ProgressDialog loadingDialog;

    public TextView statusText;

    /**
     * Its preferences may be null, and in that case the instructions dialog is always shown.
     */
    public PasswordPrefs passwordPrefs;

    public Dialog instructionsDialog;

    public InterstitialAd interstitialAd;

    public TextView magnitudeText;

    public TextView xText;

    public TextView yText;

    public TextView zText;

    public GaugeView gauge;

    public SensorManager sensorManager;

    /**
     * Holds one sound, and the alarm code reads it through index s, which is always 0.
     */
    public int[] sounds = {R.raw.alarm};

    /**
     * Non-null only while the reading stays inside the alarm band. Leaving the band releases it
     * and sets it back to null.
     */
    public MediaPlayer alarmPlayer;

    public LineChart chart;

    /**
     * Counts readings since the last text refresh, so the numeric fields update on every sixth
     * reading.
     */
    public int eventCount = 0;

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_detect_camera);

        loadingDialog = new ProgressDialog(this, R.style.LoadingDialog);
        loadingDialog.setMessage("Loading Ads..");
        interstitialAd = new InterstitialAd(this, getString(R.string.facebookads));
        loadingDialog.show();

        // Runs five seconds later on the thread that created the Handler, which here is the one
        // running onCreate.
        new Handler().postDelayed(new ScanDelayRunnable(this), 5000L);

        interstitialAd.setAdListener(new DetectAdListener(this));
        interstitialAd.loadAd();
        passwordPrefs = PasswordPrefs.getInstance(this);
        SharedPreferences localSharedPreferences = passwordPrefs.preferences;
        // The instructions dialog is shown until the "rot" preference has been set
        boolean isEnabled = true;
        if (localSharedPreferences != null) {
            // XOR with true negates the stored flag, so a stored "rot" of true hides the dialog
            // and false or absent shows it.
            isEnabled = true ^ localSharedPreferences.getBoolean("rot", false) ;
        }

        if (isEnabled) {
            instructionsDialog = new Dialog(this);
            instructionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            instructionsDialog.setContentView(R.layout.detect_dialog_instructions);
            instructionsDialog.show();
            TextView localTextView = (TextView) instructionsDialog.findViewById(R.id.userGuide);
            ((TextView) instructionsDialog.findViewById(R.id.btnDismiss)).setOnClickListener(new DetectCameraDismissListener(this));
            localTextView.setOnClickListener(new InstructionsClickListener(this));
        }

        xText = (TextView) findViewById(R.id.txt_x_axis);
        yText = (TextView) findViewById(R.id.txt_y_axis);
        zText = (TextView) findViewById(R.id.txt_z_axis);
        magnitudeText = (TextView) findViewById(R.id.txt_magnitude);
        statusText = (TextView) findViewById(R.id.txt_status);
        gauge = (GaugeView) findViewById(R.id.gaugeView);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // With no magnetometer, an open instructions dialog is closed and the sensor info dialog
        // takes its place.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            boolean isInstructionsDialogVisible = instructionsDialog != null && instructionsDialog.isShowing();
            if (isInstructionsDialogVisible) {
                instructionsDialog.dismiss();
            }
            Log.d("tk-",
                    "Your Phone Does Not Have A Magnetic Field Sensor, Please Check On Another Phone With Builtin Magnetic Sensor");
            Dialog sensorInfoDialog = new Dialog(this);
            sensorInfoDialog.setContentView(R.layout.detect_my_custom_dialog);
            sensorInfoDialog.setTitle("Sensor Info.");
            sensorInfoDialog.show();
        }

        chart = (LineChart) findViewById(R.id.chart1);
        chart.setOnChartValueSelectedListener(this);
        chart.getDescription().setEnabled(true);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setPinchZoom(true);
        chart.setBackgroundColor(Color.parseColor("#050505"));
        // A new LineData holds no data sets, so the first set is created later by createLineSet
        // when the first reading arrives.
        LineData data = new LineData();

        for (ILineDataSet set : data.getDataSets()) {
            set.setValueTextColor(Color.WHITE);
        }
        chart.setData(data);
        Legend localLegend = chart.getLegend();
        localLegend.setForm(Legend.LegendForm.LINE);
        localLegend.setTextColor(Color.WHITE);
        XAxis localXAxis = chart.getXAxis();
        localXAxis.setTextColor(Color.WHITE);
        localXAxis.setDrawGridLines(false);
        localXAxis.setAvoidFirstLastClipping(true);
        localXAxis.setEnabled(true);
        YAxis localYAxis = chart.getAxisLeft();
        localYAxis.setTextColor(Color.WHITE);
        // This 0 to 100 range holds only until the first reading, because onSensorChanged resets
        // the maximum on every event.
        localYAxis.setAxisMaximum(100.0F);
        localYAxis.setAxisMinimum(0.0F);
        localYAxis.setDrawGridLines(true);
        chart.getAxisRight().setEnabled(false);


    }

    public static ProgressDialog getLoadingDialog(DetectCamera paramDetectCamera){
        return paramDetectCamera.loadingDialog;
    }

    public static InterstitialAd getInterstitialAd(DetectCamera paramDetectCamera){
        return paramDetectCamera.interstitialAd;
    }

    /**
     * Builds the single plotted line with no initial entries, no point circles and no value
     * labels, tied to the left axis. Only onSensorChanged uses it, and only when data set 0 is
     * missing.
     */
    private LineDataSet createLineSet() {
        LineDataSet set = new LineDataSet(null, "Dynamic Data");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(Color.parseColor("#4f79bd"));
        set.setLineWidth(2.0F);
        set.setDrawCircles(false);
        set.setFillAlpha(65);
        set.setFillColor(Color.parseColor("#4f79bd"));
        set.setHighLightColor(Color.parseColor("#4f79bd"));
        set.setValueTextColor(Color.WHITE);
        set.setValueTextSize(9.0F);
        set.setDrawValues(false);
        return set;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // The Euclidean norm of the three axes. For example, x=30, y=40, z=0 gives 50, which
            // selects "COMPUTER/TV/MOBILE DETECTED", sets the axis maximum to 90 and leaves the
            // alarm off.
            final float magnitude = (float) Math.sqrt(((x * x) + (y * y) + (z * z)));

            LineData lineData = chart.getLineData();

            ILineDataSet dataSet;

            // onCreate always sets chart data, so this is normally non-null. If it were null, only
            // the chart update would be skipped.
            if (lineData != null) {
                dataSet = lineData.getDataSetByIndex(0);
                if (dataSet == null) {
                    dataSet = createLineSet();
                    lineData.addDataSet(dataSet);
                }

                // The new point takes the set's entry count before it as its x value.
                float dynamicX = dataSet.getEntryCount();
                Entry entry = new Entry(dynamicX, magnitude);
                // Appends to the first data set and widens the data's min/max bounds
                lineData.addEntry(entry, 0);
                lineData.notifyDataChanged();

                chart.notifyDataSetChanged();

                // Limits the visible window to 2000 x units, and the next line scrolls to the
                // newest point, so older points drift off the left edge.
                chart.setVisibleXRangeMaximum(2000);

                chart.moveViewToX(lineData.getEntryCount());
            }
            eventCount++;
            // The int casts truncate toward zero, so 47.9 shows as 47 and -3.7 as -3.
            if (eventCount >= 6) {
                xText.setText(String.valueOf((int) x));
                yText.setText(String.valueOf((int) y));
                zText.setText(String.valueOf((int) z));
                magnitudeText.setText(String.valueOf((int) magnitude) + " μT");
                eventCount = 0;
            }
            YAxis maxAxis = chart.getAxisLeft();
            // The top of the axis follows the latest reading plus 40. A reading of 100 gives a top
            // of 140, so earlier higher points may fall outside the view.
            float max = (float) (40 + magnitude);
            maxAxis.setAxisMaximum(max);
            gauge.setTargetValue(magnitude);
            int s = 0;
            // The alarm band is strictly between 80 and 140. The player is created from sounds[0]
            // on entering the band, start() is called on every event inside it, and leaving the
            // band stops and releases the player.
            if (magnitude > 80 && magnitude < 140) {
                if (alarmPlayer == null) {
                    alarmPlayer = MediaPlayer.create(this, sounds[s]);
                }

                alarmPlayer.start();

            }

            // This is the exact complement of the band test above. At 80 or 140 the alarm stops
            // even though the status label below still reports a non-alarm range.
            boolean stop = magnitude <= 80 || magnitude >= 140;

            if (stop && alarmPlayer != null) {
                alarmPlayer.stop();
                alarmPlayer.release();
                alarmPlayer = null;
            }

            String statusTextStr = "";
            // The ranges cover every non-NaN value without gaps. For example, exactly 45 is
            // "COMPUTER/TV/MOBILE", 80.5 is "POTENTIAL CAMERA/SMALL SPEAKER" and 140 is "POTENTIAL
            // CAMERA".
            if (magnitude < 45.0) {
                statusTextStr = "NO POTENTIAL CAMERA DETECTED";
                statusText.setText(statusTextStr);
            } else if (magnitude >= 45.0 && magnitude <= 80.0) {
                statusTextStr = "COMPUTER/TV/MOBILE DETECTED";
                statusText.setText(statusTextStr);
            } else if (magnitude > 80.0 && magnitude <= 120.0) {
                statusTextStr = "POTENTIAL CAMERA/SMALL SPEAKER DETECTED";
                statusText.setText(statusTextStr);
            } else if (magnitude > 120.0 && magnitude <= 140.0) {
                statusTextStr = "POTENTIAL CAMERA DETECTED";
                statusText.setText(statusTextStr);
            } else if (magnitude > 140.0) {
                statusTextStr = "DETECTED HIGH RADIATIONS";
                statusText.setText(statusTextStr);
            }

        }
    }

    /**
     * Accuracy changes are ignored, so readings are used at any accuracy level.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops readings while the screen is not in the foreground. No chart, gauge or alarm
        // update can happen until onResume registers again.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rate value 0 equals SensorManager.SENSOR_DELAY_FASTEST, which asks for readings as
        // quickly as the sensor can deliver them.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), 0);
    }

    @Override
    public void onDestroy() {
        // Releases a player still alive because the last reading was inside the alarm band.
        if (alarmPlayer != null) {
            alarmPlayer.release();
        }
        loadingDialog.dismiss();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Chart selection callbacks are required by the interface, but here they do nothing.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
