/*
 * Process-wide state kept in static fields: three AppItem lists and two links, shared by every
 * caller in the process. It also holds helpers for connectivity and for strings in the app's
 * private preferences file. AppDataLoader sets the links from its background thread when a
 * response carries them. The context parameters of getInstance, init and getTypeface are not used.
 */
package data;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

import model.AppItem;

/**
 * App lists and links shared by the splash, exit and app list screens, with the network check and
 * the saved JSON strings they read.
 */
public class AppData {
    public static ArrayList<AppItem> appList = new ArrayList<>();
    public static ArrayList<AppItem> extraAppList = new ArrayList<>();
    public static ArrayList<AppItem> topApps = new ArrayList<>();
    public static String accountLink;
    public static String privacyLink;

    public static AppData instance;

    /**
     * Creates one instance lazily on the first call. The instance has no fields of its own, so all
     * state lives in the statics.
     */
    public static AppData getInstance(Context context) {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

    /**
     * Nothing to prepare: the lists start empty and the loader saves through its callback's
     * context.
     */
    public static void init(Context context) {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network and a network that is present but not connected both return false.
        return info != null && info.isConnected();
    }

    public static String getSavedString(Context context, String key) {
        // A key that was never saved returns the empty string given as the default here.
        return context.getSharedPreferences("rich.hiddencameradetector.app", 0).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        // commit writes synchronously, so a getSavedString right after returns the new value.
        context.getSharedPreferences("rich.hiddencameradetector.app", 0).edit().putString(key, value).commit();
    }

    public static Typeface getTypeface(Context context) {
        // Always returns the platform's default bold face, whatever the context.
        return Typeface.DEFAULT_BOLD;
    }
}
