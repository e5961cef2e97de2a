/*
 * Runs a background motion alarm. Each start makes sure a MediaPlayer exists for the bundled sound
 * and registers an accelerometer listener. onSensorChanged compares each reading with the previous
 * one and starts the sound looping when the change is sharp enough. The last-reading fields, the
 * timestamp and the player are shared between these callbacks, and onDestroy unregisters the
 * listener before releasing the player.
 */
package rich.hiddencameradetector.app;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;

public class MyService extends Service implements SensorEventListener {
    /**
     * Sound resources for the alarm; only index 0 is used.
     */
    private final int[] mp3FileArr = new int[] {	R.raw.baby,};
    /**
     * Goes up on every reading past the threshold, even while the sound is already looping.
     */
    public int alarmCount = 0;
    public MediaPlayer player;
    public Sensor sensor;
    public SensorManager sensorManager= null;
    public float motionLevel;


    public float lastX;       //x軸上次觸發事件時的加速度值

    public float lastY;        //y軸上次觸發事件時的加速度值

    public float lastZ;        //z軸上次觸發事件時的加速度值

    public int eventCount = 0;     //事件觸發次數

    public long lastTimeMillis = 0;     //上次產生事件的時間

    @Override
    public IBinder onBind(Intent arg0) {
        // Binding returns no interface, so the service is driven only through start commands.
        return null;
    }


    @Override
    public void onDestroy() {

        player.stop();
        motionLevel=0;

        sensorManager.unregisterListener(this);
        this.player.release();
        this.player=null;

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {



        // A repeated start keeps the player it has, so onDestroy can still stop its alarm.
        if (this.player == null) {
            this.player=MediaPlayer.create(this,mp3FileArr[0]);
        }


        /*取得加速感應器*/

        sensorManager =(SensorManager) getSystemService(SENSOR_SERVICE);

        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // Callbacks are delivered through a Handler made here, so they arrive on the thread
        // running onStartCommand.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI, new Handler());

        //要告訴 Android，如果此方法被 Android 系統 Kill 掉，則要自
        //動重啟此 service。請傳回 START_STICKY。
        return START_STICKY;

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        long currentTimeMillis = System.currentTimeMillis();
        long timeSpan;         //距離上次觸發事件的時間差
        float gapX;//本次加速度與上次加速度的加速度差
        //距離上次事件發生沒超過100毫秒不觸發新事件
        if (currentTimeMillis - lastTimeMillis > 100) {
            // The first accepted reading has lastTimeMillis 0, so its timeSpan is huge and its
            // motionLevel is near zero.
            eventCount++;
            timeSpan = currentTimeMillis - lastTimeMillis;
            // Only the summed change across the axes counts, so opposite changes on two axes
            // cancel out.
            gapX = x + y + z - lastX - lastY - lastZ;//加速度差產生的震動強度
            // Example: axis sums 9.8 then 12.8, 200 ms apart, give 3 / 200 * 10000 = 150, which
            // passes the threshold of 100.
            motionLevel = Math.abs(gapX) / timeSpan * 10000;

            lastTimeMillis = currentTimeMillis;

            if (motionLevel > 100) {
                if (player != null) {
                    player.start();
                    // The sound keeps looping until the service is destroyed.
                    player.setLooping(true);
                }
                alarmCount++;
                motionLevel = 0f;
            }
            // Stored only when the 100 ms gate passes, so each delta spans at least that interval.
            lastX = x;
            lastY = y;
            lastZ = z;
        }




    }
}
