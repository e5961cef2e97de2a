/*
 * Screen with two buttons: start goes to the second splash screen through
 * OpenSecondSplashListener, and more goes through StartButtonListener. onResume creates a
 * NetworkChangeReceiver and registers it for connectivity broadcasts, and onPause unregisters it,
 * so it exists only while the screen is in front. loadSplashData starts an AppDataLoader only when
 * the device is online and the shared AppData.appList is empty. The loader reports back to
 * onAppsLoaded with this activity as its callback, and onAppsLoaded stores the result in
 * AppData.appList.
 */
package rich.hiddencameradetector.app.SplashExit.activities;

import android.support.v7.app.AppCompatActivity;

import crypto.StringDecryptor;
import data.AppData;
import model.AppItem;
import loader.AppDataLoader;

import app.listener.OpenSecondSplashListener;
import app.listener.StartButtonListener;

import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;

import rich.hiddencameradetector.app.R;
import rich.hiddencameradetector.app.SplashExit.Receiver.NetworkChangeReceiver;

/**
 * Screen opened by the splash: start opens SecondSplashActivity, more apps goes through
 * StartButtonListener. The app list loads as in SecondSplashActivity.
 */
public class FirstSplashActivity extends AppCompatActivity implements AppDataLoader.AppLoadCallback {

    /**
     * A new instance is made on every onResume, so onPause always unregisters the one that was
     * just registered; the two calls must stay paired.
     */
    public NetworkChangeReceiver receiver;

    /**
     * Starts the app-list load; the false flag sends the result to AppData.appList.
     */
    public static void loadApps(FirstSplashActivity activity) {
        // The activity is passed as the AppLoadCallback, so the loaded list arrives in
        // onAppsLoaded.
        new AppDataLoader().load(activity, StringDecryptor.decrypt("25A832136AEBCD365983A5D6694559B66DC82EB951419965E1E68BCDE0BB0E7D36A02632F98B90ADEAB3129227A8B57F"), false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_first_splash);
        findViewById(R.id.btn_start).setOnClickListener(new OpenSecondSplashListener(this));
        findViewById(R.id.btn_more).setOnClickListener(new StartButtonListener(this));
    }

    /**
     * Online, the app list is loaded if it is still empty.
     */
    public void loadSplashData() {
        // A list that is already filled is never reloaded. Offline, nothing happens and the list
        // stays empty until a later call finds the network.
        if (AppData.isNetworkAvailable(this) && AppData.appList.size() <= 0) {
            loadApps(this);
        }
    }

    @Override
    public void onAppsLoaded(ArrayList<AppItem> arrayList, boolean z) {
        // A null or empty result becomes a fresh empty list, so AppData.appList never becomes
        // null. The boolean flag is ignored here.
        if (arrayList == null || arrayList.size() <= 0)
            arrayList = new ArrayList<>();
        AppData.appList = arrayList;
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        receiver = new NetworkChangeReceiver(this);
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }
}
