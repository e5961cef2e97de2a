/*
 * Robolectric tests of the top-apps flow: AppDetailActivity showing a list of AppItem,
 * AppDataLoader fetching and parsing app JSON, and WebActivity opening the privacy link. The
 * loader runs against a local com.sun HttpServer whose request path picks a good body, a malformed
 * one or an HTTP 500. The tests check what the loader saves in shared preferences, the static
 * AppData fields it sets, and that its callback runs on the main looper.
 */
package rich.hiddencameradetector.app;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.ArrayList;

import data.AppData;
import loader.AppDataLoader;
import model.AppItem;
import rich.hiddencameradetector.app.SplashExit.activities.AppDetailActivity;
import rich.hiddencameradetector.app.SplashExit.activities.WebActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class TopAppsTest extends DataTest {
    /**
     * Records the list and flag the loader delivers, and whether delivery happened on the main
     * looper; it wraps the application as its Context.
     */
    static class Callback extends ContextWrapper implements AppDataLoader.AppLoadCallback {
        ArrayList<AppItem> list;
        boolean flag, onMain;

        Callback(ContextWrapper base) {
            super(base);
        }

        @Override
        public void onAppsLoaded(ArrayList<AppItem> list, boolean flag) {
            this.list = list;
            this.flag = flag;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    AppDetailActivity detail() {
        // selectedPosition is a static String index; "0" selects the first app.
        AppDetailActivity.selectedPosition = "0";
        AppDetailActivity a = Robolectric.buildActivity(AppDetailActivity.class).setup().get();
        broadcast();
        idle();
        return a;
    }

    static String title() {
        return AppDetailActivity.titleText.getText().toString();
    }

    static ArrayList<AppItem> apps() throws Exception {
        // Parses the "data" array of the test JSON, which holds two apps, "One" and "Two".
        return new AppDataLoader().parseApps(new JSONObject(JSON).getJSONArray("data"));
    }

    @Test
    public void onlineShowsLoadedListThenTheLoadResult() throws Exception {
        AppData.topApps = apps();
        AppDetailActivity a = detail();
        assertEquals("One", title());
        assertEquals(2, a.appList.getAdapter().getItemCount());
        // Waits until the activity's own load has failed, so it cannot overwrite the result
        // delivered below.
        awaitLog("load failed");
        ArrayList<AppItem> fresh = new ArrayList<>(apps().subList(1, 2));
        // A successful result replaces AppData.topApps with that same list object and redraws the
        // title and list from its first item.
        a.onAppsLoaded(fresh, true);
        assertSame(fresh, AppData.topApps);
        assertEquals("Two", title());
        assertEquals(1, a.appList.getAdapter().getItemCount());
    }

    @Test
    public void offlineListSelectOpenShareAndBack() throws Exception {
        // Offline, the list comes from the JSON saved under "exit_json".
        offline();
        AppData.saveString(app, "exit_json", JSON);
        AppDetailActivity a = detail();
        assertEquals("One", title());
        assertEquals(2, a.appList.getAdapter().getItemCount());
        // Tapping row 1 stores "1" in selectedPosition and shows "Two".
        a.appList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1", AppDetailActivity.selectedPosition);
        assertEquals("Two", title());
        // Back and home both open the selected app's url; the more button shares it after a fixed
        // text prefix.
        a.backButton.performClick();
        assertEquals("https://u2", next(a).getDataString());
        a.homeButton.performClick();
        assertEquals("https://u2", next(a).getDataString());
        a.moreButton.performClick();
        Intent share = next(a);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Hey, download this app!/https://u2", share.getStringExtra(Intent.EXTRA_TEXT));
        Toolbar bar = a.findViewById(R.id.toolbar);
        // Clicking every ImageButton child of the toolbar, which includes its navigation button,
        // must finish the activity.
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            if (v instanceof ImageButton) v.performClick();
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void loaderFetchesSavesAndCallsBackOnMain() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when base is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            String p = x.getRequestURI().getPath();
            // "/bad" gets a body that is not valid JSON, "/err" gets status 500, and any other
            // path gets the test JSON with 200.
            byte[] b = (p.equals("/bad") ? "{oops" : JSON).getBytes("UTF-8");
            x.sendResponseHeaders(p.equals("/err") ? 500 : 200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // The flag chooses where the raw JSON is saved: true under "exit_json", false under
            // "splash_json". The other key stays empty, and the flag is passed back to the
            // callback unchanged.
            for (boolean flag : new boolean[]{true, false}) {
                // Clearing preferences makes each round's saved strings come from that round
                // alone.
                app.getSharedPreferences(PKG, 0).edit().clear().commit();
                Callback cb = new Callback(app);
                new AppDataLoader().load(cb, base + "/ok", flag);
                // Polls up to 400 times at 5 ms, about 2 s, draining the main looper each time so
                // a callback posted there can run.
                for (int i = 0; i < 400 && cb.list == null; i++) {
                    Thread.sleep(5);
                    ShadowLooper.idleMainLooper();
                }
                assertTrue(cb.onMain);
                assertEquals(flag, cb.flag);
                assertEquals(2, cb.list.size());
                AppItem two = cb.list.get(1);
                assertEquals("Two i2 https://u2", two.name + " " + two.icon + " " + two.url);
                assertEquals(flag ? JSON : "", AppData.getSavedString(app, "exit_json"));
                assertEquals(flag ? "" : JSON, AppData.getSavedString(app, "splash_json"));
            }
            // Parsing the response also sets the static account and privacy links.
            assertEquals("https://a", AppData.accountLink);
            assertEquals("https://p", AppData.privacyLink);
            // Cleared so the failing loads below can be shown not to set it again.
            AppData.accountLink = null;
            app.getSharedPreferences(PKG, 0).edit().clear().commit();
            for (String p : new String[]{"/err", "/bad"}) {
                Callback cb = new Callback(app);
                new AppDataLoader().load(cb, base + p, true);
                // Each failure is logged, as "HTTP 500" or "load failed"; no list reaches the
                // callback and nothing is saved.
                awaitLog(p.equals("/err") ? "HTTP 500" : "load failed");
                idle();
                assertNull(cb.list);
            }
            assertNull(AppData.accountLink);
            assertEquals("", AppData.getSavedString(app, "exit_json"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void webActivityLoadsPrivacyLinkAndRoutesSchemes() {
        AppData.privacyLink = "https://p";
        WebActivity a = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView web = a.findViewById(R.id.webview);
        assertEquals("https://p", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // http and https pages stay in the WebView (false); other schemes go to an outside
        // activity (true).
        assertFalse(client.shouldOverrideUrlLoading(web, "http://x"));
        assertFalse(client.shouldOverrideUrlLoading(web, "https://x"));
        assertNull(next(a));
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:me@x"));
        assertEquals("mailto:me@x", next(a).getDataString());
        // With checkActivities(true), startActivity throws when no activity resolves the intent;
        // the client must still return true and keep the page.
        shadowOf(a.getApplication()).checkActivities(true);
        assertTrue("no app for the scheme: the page stays", client.shouldOverrideUrlLoading(web, "mailto:me@x"));
        // A load error's description is shown as a toast.
        client.onReceivedError(web, -2, "net::ERR_NAME", "https://x");
        assertEquals("net::ERR_NAME", ShadowToast.getTextOfLatestToast());
    }
}
