/*
 * Each call to load starts a new LoadThread, which downloads, checks, parses and saves the
 * response. The thread then posts a DeliverTask to the main looper, and that task calls the
 * callback. Each check returns early, so the callback runs only after a 200 response, a true
 * status and a data array that parses. Overlapping loads are not coordinated: each one saves its
 * JSON and overwrites the links when it finishes.
 */
package loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import data.AppData;
import model.AppItem;

/**
 * Fetches an app list JSON off the main thread: {"status", "ac_link", "privacy_link", "data":
 * [{"name", "icon", "url"}]}. On success the JSON is saved ("splash_json" for flag false,
 * "exit_json" for flag true), the links are set when non-empty and the callback gets the list on
 * the main thread. A failure is only logged.
 */
public class AppDataLoader {

    /**
     * flag comes back exactly as it was passed to load, so one callback can tell which of its
     * loads has finished.
     */
    public interface AppLoadCallback {
        void onAppsLoaded(ArrayList<AppItem> list, boolean flag);
    }

    /**
     * The callback is an activity; its application context is used to save the JSON.
     */
    public void load(AppLoadCallback callback, String url, boolean flag) {
        // The cast requires the callback to be a Context; otherwise it throws here, before any
        // thread starts.
        new LoadThread(this, callback, ((Context) callback).getApplicationContext(), url, flag).start();
    }

    /**
     * optString returns an empty string for a missing key, so {"name":"A"} still gives an item
     * with an empty icon and url. A non-object element makes getJSONObject throw, and no list is
     * returned.
     */
    public ArrayList<AppItem> parseApps(JSONArray array) throws JSONException {
        ArrayList<AppItem> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            AppItem item = new AppItem();
            item.name = object.optString("name");
            item.icon = object.optString("icon");
            item.url = object.optString("url");
            list.add(item);
        }
        return list;
    }

    public static class LoadThread extends Thread {
        public final AppDataLoader loader;
        public final AppLoadCallback callback;
        public final Context context;
        public final String url;
        public final boolean flag;

        public LoadThread(AppDataLoader loader, AppLoadCallback callback, Context context, String url, boolean flag) {
            this.loader = loader;
            this.callback = callback;
            this.context = context;
            this.url = url;
            this.flag = flag;
        }

        @Override
        public void run() {
            try {
                // getResponseCode sends the request. Connection and I/O errors throw and end in
                // the catch below.
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                // Only 200 passes; a 304 or a 500, for example, is logged and returns before
                // anything is saved.
                if (code != HttpURLConnection.HTTP_OK) {
                    Log.e("AppDataLoader", "HTTP " + code);
                    connection.disconnect();
                    return;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Reads in 4096-byte chunks until read returns -1, so the whole body is held in
                // memory before parsing.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
                connection.disconnect();
                // Decoded as UTF-8 whatever charset the response declares.
                String json = out.toString("UTF-8");

                JSONObject jsonObject = new JSONObject(json);
                // A missing status makes getBoolean throw into the catch. A false status returns
                // before anything is saved.
                if (!jsonObject.getBoolean("status")) {
                    Log.e("AppDataLoader", "status false");
                    return;
                }
                // Parsing runs before saving, so a malformed data array leaves the earlier saved
                // JSON in place.
                ArrayList<AppItem> list = loader.parseApps(jsonObject.getJSONArray("data"));
                // The full raw body is saved, not just the parsed list.
                AppData.saveString(context, flag ? "exit_json" : "splash_json", json);
                // An empty or missing link leaves the earlier value; for example, a response
                // without ac_link keeps the last accountLink.
                if (!TextUtils.isEmpty(jsonObject.optString("ac_link"))) {
                    AppData.accountLink = jsonObject.optString("ac_link");
                }
                if (!TextUtils.isEmpty(jsonObject.optString("privacy_link"))) {
                    AppData.privacyLink = jsonObject.optString("privacy_link");
                }
                // Posting to the main looper lets the callback touch views. This thread does not
                // use the list after handing it over.
                new Handler(Looper.getMainLooper()).post(new DeliverTask(callback, list, flag));
            } catch (Exception e) {
                // Every exception ends here, including I/O and JSON errors, and the callback is
                // not called.
                Log.e("AppDataLoader", "load failed", e);
            }
        }
    }

    /**
     * Runs on the main looper and hands the callback the same list instance and flag the thread
     * produced.
     */
    public static class DeliverTask implements Runnable {
        public final AppLoadCallback callback;
        public final ArrayList<AppItem> list;
        public final boolean flag;

        public DeliverTask(AppLoadCallback callback, ArrayList<AppItem> list, boolean flag) {
            this.callback = callback;
            this.list = list;
            this.flag = flag;
        }

        @Override
        public void run() {
            callback.onAppsLoaded(list, flag);
        }
    }
}
