/*
 * Tests the splash, web and exit screens, with AppData's static fields reset before each test by
 * DataTest. It covers the first splash buttons, and the second splash's start with interstitial
 * and share through a chooser. It covers privacy, rate and more-apps buttons whose outcome depends
 * on network, links and the app list. It checks connectivity broadcasts that load ads and the app
 * list online or read saved JSON offline. It also covers the exit flow from rate dialog to exit
 * dialog to finishing both screens. DataTest holds the helpers it shares with other tests.
 */
package rich.hiddencameradetector.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import data.AppData;
import model.AppItem;
import rich.hiddencameradetector.app.SplashExit.activities.AppDetailActivity;
import rich.hiddencameradetector.app.SplashExit.activities.ExitActivity;
import rich.hiddencameradetector.app.SplashExit.activities.FirstSplashActivity;
import rich.hiddencameradetector.app.SplashExit.activities.SecondSplashActivity;
import rich.hiddencameradetector.app.SplashExit.activities.WebActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends DataTest {
    @Test
    public void firstSplashStartAndMoreApps() throws Exception {
        FirstSplashActivity a = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        click(a, R.id.btn_start);
        assertEquals(SecondSplashActivity.class.getName(), cls(next(a)));
        // With an empty list, more starts no screen but triggers the list load. That load ends
        // away from the main thread, so awaitLog polls for its log entry.
        click(a, R.id.btn_more);
        assertNull(next(a));
        awaitLog("load failed"); // the app-list load ran (its hidden URL does not parse)
        AppData.appList.add(new AppItem());
        // Once the list has an item, more opens the app detail screen.
        click(a, R.id.btn_more);
        assertEquals(AppDetailActivity.class.getName(), cls(next(a)));
    }

    @Test
    public void startAndShare() {
        SecondSplashActivity a = second();
        assertTrue(a.adMobInterstitial.isLoaded());
        click(a, R.id.btn_start);
        assertEquals(Home_Activity.class.getName(), cls(next(a)));
        // Start shows the interstitial, which unloads it.
        assertFalse("interstitial shown", a.adMobInterstitial.isLoaded());
        click(a, R.id.btn_share);
        Intent chooser = next(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the Play Store page of this package. The stream is a content URI
        // served by the package's provider for image.png in the cache.
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("content://" + PKG + ".provider/cache/image.png",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The image is written to the external cache dir before sharing and is not empty.
        assertTrue(new File(a.getExternalCacheDir(), "image.png").length() > 0);
    }

    @Test
    public void policyNeedsNetworkAndLink() {
        SecondSplashActivity a = second();
        click(a, R.id.btn_policy);
        assertNull(next(a));
        // The policy toast text differs from NO_NET and is compared literally.
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        AppData.privacyLink = "https://p";
        click(a, R.id.btn_policy);
        assertEquals(WebActivity.class.getName(), cls(next(a)));
        // Offline, the policy button toasts even when the link is set.
        offline();
        ShadowToast.reset();
        click(a, R.id.btn_policy);
        assertNull(next(a));
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensMarketOrToasts() {
        SecondSplashActivity a = second();
        // With activity checks on, starting an intent that nothing resolves throws. The activity
        // answers that with the NO_NET toast.
        shadowOf(app).checkActivities(true);
        click(a, R.id.btn_rate);
        assertNull(next(a));
        assertEquals(NO_NET, ShadowToast.getTextOfLatestToast());
        Uri market = Uri.parse("market://details?id=" + PKG);
        // Once a market handler resolves, rate opens the market details page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), new ResolveInfo());
        click(a, R.id.btn_rate);
        assertEquals(market, next(a).getData());
    }

    @Test
    public void moreOpensListOrAccountOrToasts() {
        SecondSplashActivity a = second();
        // Priority: a non-empty app list opens AppDetailActivity, otherwise a set accountLink is
        // opened as a URL, otherwise the NO_NET toast is shown.
        click(a, R.id.btn_more);
        assertNull(next(a));
        assertEquals(NO_NET, ShadowToast.getTextOfLatestToast());
        AppData.accountLink = "https://acc";
        click(a, R.id.btn_more);
        assertEquals("https://acc", next(a).getDataString());
        AppData.appList.add(new AppItem());
        click(a, R.id.btn_more);
        assertEquals(AppDetailActivity.class.getName(), cls(next(a)));
    }

    @Test
    public void onlineBroadcastLoadsNativeAdAndList() throws Exception {
        SecondSplashActivity a = second();
        broadcast();
        LinearLayout ad = a.findViewById(R.id.fbnativelayout);
        assertEquals(1, ad.getChildCount());
        assertEquals("Test Ad", ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
        awaitLog("load failed");
    }

    @Test
    public void offlineBroadcastReadsSavedSplashJson() {
        SecondSplashActivity a = second();
        offline();
        // Replacing "true" with "false" turns the status off, and then nothing is read from the
        // JSON.
        AppData.saveString(a, "splash_json", JSON.replace("true", "false"));
        broadcast();
        assertNull(AppData.accountLink);
        AppData.saveString(a, "splash_json", JSON);
        broadcast();
        assertEquals("https://a", AppData.accountLink);
        assertEquals("https://p", AppData.privacyLink);
        // Both data entries become app items, in order, with their url fields.
        assertEquals(2, AppData.appList.size());
        assertEquals("https://u2", AppData.appList.get(1).url);
        // Malformed JSON keeps the earlier list. Offline, no native ad is added.
        AppData.saveString(a, "splash_json", "{'status':tru");
        broadcast();
        assertEquals(2, AppData.appList.size());
        assertEquals(0, ((LinearLayout) a.findViewById(R.id.fbnativelayout)).getChildCount());
    }

    @Test
    public void exitFlow() {
        SecondSplashActivity s = second();
        // Back on the second splash starts ExitActivity for result with request code 3.
        s.onBackPressed();
        ShadowActivity.IntentForResult r = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(3, r.requestCode);
        ExitActivity e = Robolectric.buildActivity(ExitActivity.class, r.intent).setup().get();
        // A user who has not rated sees the rate dialog first.
        assertTrue(e.rateDialog.isShowing());
        assertFalse(e.exitDialog.isShowing());
        e.rateDialog.findViewById(R.id.btn_rate_now).performClick();
        // Rate now stores isRated and opens the market page. After idling, the rate dialog gives
        // way to the exit dialog.
        assertTrue(ExitActivity.getPreferences(e).getBoolean("isRated", false));
        assertEquals("market://details?id=" + PKG, next(e).getDataString());
        idle();
        assertFalse(e.rateDialog.isShowing());
        assertTrue(e.exitDialog.isShowing());
        broadcast();
        TextView headline = e.exitDialog.findViewById(R.id.ad_headline);
        assertEquals("Test Ad", headline.getText().toString());
        // A back key press does not dismiss the exit dialog.
        e.exitDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        e.exitDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(e.exitDialog.isShowing());
        e.exitDialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(e.exitDialog.isShowing());
        assertTrue(e.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        // Handing RESULT_OK back to the second splash finishes it too.
        shadowOf(s).receiveResult(r.intent, Activity.RESULT_OK, null);
        assertTrue(s.isFinishing());
        // Built without the intent. isRated persists in preferences, so only the exit dialog
        // shows.
        ExitActivity rated = Robolectric.buildActivity(ExitActivity.class).setup().get();
        idle();
        assertFalse(rated.rateDialog.isShowing());
        assertTrue(rated.exitDialog.isShowing());
    }
}

/** Shared by MenuTest and TopAppsTest: AppData reset, network, broadcast and wait helpers. */
abstract class DataTest extends AppTest {
    /**
     * Package id used in the expected share, provider and market strings.
     */
    static final String PKG = "rich.hiddencameradetector.app";
    /**
     * Single-quoted JSON with status, account link, privacy link and two data entries. The offline
     * test reads it back through the saved splash_json preference.
     */
    static final String JSON = "{'status':true,'ac_link':'https://a','privacy_link':'https://p','data':["
            + "{'name':'One','icon':'i1','url':'https://u1'},{'name':'Two','icon':'i2','url':'https://u2'}]}";
    /**
     * Must match the app's toast text character for character.
     */
    static final String NO_NET = "Please Check Internet Connenction";
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetData() {
        // AppData's lists and links are static and would otherwise carry over between tests.
        AppData.appList = new ArrayList<>();
        AppData.extraAppList = new ArrayList<>();
        AppData.topApps = new ArrayList<>();
        AppData.accountLink = AppData.privacyLink = null;
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static String cls(Intent i) {
        return i.getComponent().getClassName();
    }

    void offline() {
        // A null active network makes the app treat the device as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    void broadcast() {
        // Reaches the receivers the activities registered. idle lets their handling run.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    /**
     * Polls up to 400 times, 5 ms apart (about 2 s), for an exact AppDataLoader log message, and
     * fails if it never appears.
     */
    static void awaitLog(String msg) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("AppDataLoader")) if (l.msg.equals(msg)) return;
            Thread.sleep(5);
        }
        fail("no log " + msg);
    }

    static void idle() {
        // each step runs one paused frame, which lifts a dialog window's traversal barrier
        for (int i = 0; i < 3; i++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static SecondSplashActivity second() {
        // Idles after setup so its ads have loaded before the test clicks anything.
        SecondSplashActivity a = Robolectric.buildActivity(SecondSplashActivity.class).setup().get();
        idle();
        return a;
    }

}
