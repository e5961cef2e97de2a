/*
 * Runs a full-screen second splash screen with five buttons (more apps, share, privacy policy,
 * start, rate) while Facebook and AdMob interstitials and a Facebook native ad load. onCreate
 * shows a progress dialog, posts a DismissProgressRunnable to run after 5000 ms, and starts both
 * interstitial loads. Listener classes reach the activity's fields through its static helpers.
 * loadSplashData works in two ways: online, it loads the native ad and, while AppData.appList is
 * empty, asks AppDataLoader for apps; offline, it rebuilds AppData's links and app list from the
 * saved splash JSON. Back opens ExitActivity, and a network receiver is registered only between
 * onResume and onPause.
 */
package rich.hiddencameradetector.app.SplashExit.activities;

import android.support.v7.app.AppCompatActivity;

import crypto.StringDecryptor;
import data.AppData;
import model.AppItem;
import loader.AppDataLoader;

import app.listener.DismissProgressRunnable;
import app.listener.InterstitialLoadListener;
import app.listener.NativeAdAdapter;
import app.listener.SecondSplashAdCallback;

import util.StringHelper;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rich.hiddencameradetector.app.Home_Activity;
import rich.hiddencameradetector.app.R;
import rich.hiddencameradetector.app.SplashExit.Receiver.NetworkChangeReceiver;

public class SecondSplashActivity extends AppCompatActivity implements View.OnClickListener, AppDataLoader.AppLoadCallback {

    /**
     * Holds the Uri of the cached share image built by the share button: a FileProvider content
     * Uri on API 23 and above, a file Uri below that.
     */
    public Uri shareUri;
    public InterstitialAd interstitialAd;
    public TextView title;
    public TextView subtitle;
    public NativeAd nativeAd;
    public ProgressDialog progressDialog;
    /**
     * Replaced with a new instance on every onResume and unregistered in onPause, so it is
     * registered only while the activity is resumed.
     */
    public NetworkChangeReceiver receiver;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Created in onCreate; loadSplashData uses it both to fetch the app list online and to parse
     * the saved JSON array offline.
     */
    public AppDataLoader appDataLoader;

    /**
     * These static helpers take the activity explicitly so listener classes can reach its fields.
     * loadAdRequest does nothing while adMobInterstitial is null.
     */
    public static void loadAdRequest(SecondSplashActivity activity) {
        if (activity.adMobInterstitial != null) {
            activity.adMobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    public static NativeAd getNativeAd(SecondSplashActivity activity) {
        return activity.nativeAd;
    }

    public static ProgressDialog getProgressDialog(SecondSplashActivity activity) {
        return activity.progressDialog;
    }

    public static InterstitialAd getInterstitialAd(SecondSplashActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * Dispatches on the clicked view's id. Branches that only set intent fall through to the
     * single startActivity at the end, while the others start their own activity or return early.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        int id = view.getId();
        Intent intent;
        if (id == R.id.btn_more) {
            // When AppData already holds apps, this opens AppDetailActivity; otherwise it tries to
            // open accountLink in a viewer app.
            if (AppData.appList.size() > 0) {
                intent = new Intent(this, AppDetailActivity.class);
            } else {
                try {
                    // A null accountLink, an empty accountLink, and any exception from parsing or
                    // starting the view intent all end in the same toast.
                    if (AppData.accountLink == null) {
                        Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                        return;
                    } else if (AppData.accountLink.equals("")) {
                        Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        Uri uri = Uri.parse(AppData.accountLink);
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        return;
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (id == R.id.btn_share) {
            // Decodes the bundled share image and writes it as a quality-100 PNG to image.png in
            // the external cache dir, replacing any earlier copy; a write failure is rethrown
            // unchecked and aborts the share.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_image);
            File file = new File(getExternalCacheDir() + "/image.png");
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            // The text extra is the Play Store URL for this app, built as the details?id= prefix
            // followed by getPackageName().
            shareIntent.putExtra("android.intent.extra.TEXT", StringHelper.newBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
            // From API 23 the file is exposed through the FileProvider whose authority is the
            // package name plus ".provider"; earlier versions pass a plain file Uri.
            if (Build.VERSION.SDK_INT >= 23) {
                this.shareUri = FileProvider.getUriForFile((Context) this, getPackageName() + ".provider", file);
            } else {
                this.shareUri = Uri.fromFile(file);
            }
            shareIntent.putExtra("android.intent.extra.STREAM", this.shareUri);
            startActivity(Intent.createChooser(shareIntent, "Share Image using"));
            return;
        } else if (id == R.id.btn_policy) {
            // The policy page needs both a network connection and a non-null privacyLink; when
            // both are present, WebActivity is started by the shared startActivity below.
            if (!AppData.isNetworkAvailable(this) || AppData.privacyLink == null) {
                Toast.makeText(
                        getApplicationContext(),
                        "Please Check Internet Connection",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            intent = new Intent(this, WebActivity.class);
        } else if (id == R.id.btn_start) {
            // Home_Activity is started first, and the AdMob interstitial is shown only if it has
            // already loaded; otherwise the user goes straight to the home screen.
            startActivity(new Intent(this, Home_Activity.class));
            if (adMobInterstitial != null && adMobInterstitial.isLoaded())
                adMobInterstitial.show();
            return;
        } else if (id != R.id.btn_rate) {
            return;
        } else {
            openMarket();
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both must be set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_second_splash);
        getSharedPreferences("rich.hiddencameradetector.app", 0);
        appDataLoader = new AppDataLoader();
        // AppData is initialised before the AppData.getTypeface calls later in this method.
        AppData.init(this);
        progressDialog = new ProgressDialog(this, R.style.TransparentProgressDialog);
        progressDialog.setMessage("Loading Ads..");
        progressDialog.show();
        // The runnable receives this activity and runs on the main-thread Handler 5000 ms after
        // onCreate.
        new Handler().postDelayed(new DismissProgressRunnable(this), 5000);
        // Two interstitials load here, Facebook's and AdMob's; onClick only ever shows AdMob's.
        interstitialAd = new InterstitialAd(this, getString(R.string.interestial_ad));
        interstitialAd.setAdListener(new InterstitialLoadListener(this));
        interstitialAd.loadAd();
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getResources().getString(R.string.ad_mob_interstitial));
        // The AdMob listener is given this activity before loadAd, so it can reach the activity
        // through the static helpers above.
        adMobInterstitial.setAdListener(new SecondSplashAdCallback(this));
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
        title = (TextView) findViewById(R.id.appintro_text);
        title.setTypeface(AppData.getTypeface(this));
        subtitle = (TextView) findViewById(R.id.app_name_tv);
        subtitle.setTypeface(AppData.getTypeface(this));
    }

    /**
     * Online, this starts the native ad into the fbnativelayout container and, only when
     * AppData.appList is empty, calls AppDataLoader.load with a decrypted constant and false as
     * the last argument. Offline, it restores state from the saved splash_json string.
     */
    public void loadSplashData() {
        if (AppData.isNetworkAvailable(this)) {
            loadNativeAd(this, (LinearLayout) findViewById(R.id.fbnativelayout));
            if (AppData.appList.size() <= 0) {
                appDataLoader.load(this, StringDecryptor.decrypt("25A832136AEBCD365983A5D6694559B66DC82EB951419965E1E68BCDE0BB0E7D36A02632F98B90ADEAB3129227A8B57F"), false);
            }
        } else {
            // Offline: fall back to the stored splash JSON
            String json = AppData.getSavedString(this, "splash_json");
            // Nothing changes when no JSON was saved, and an entry whose status is false is
            // ignored.
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.getBoolean("status")) {
                        // Each link is overwritten only by a non-empty value, so an earlier
                        // accountLink or privacyLink survives a blank field.
                        if (!(jsonObject.optString("ac_link") == null || TextUtils.isEmpty(jsonObject.optString("ac_link"))))
                            AppData.accountLink = jsonObject.optString("ac_link");
                        if (!(jsonObject.optString("privacy_link") == null || TextUtils.isEmpty(jsonObject.optString("privacy_link"))))
                            AppData.privacyLink = jsonObject.optString("privacy_link");
                        // An empty data array leaves AppData.appList as it was; a missing data key
                        // throws and is caught below.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray.length() != 0) {
                            new ArrayList();
                            AppData.appList = appDataLoader.parseApps(jsonArray);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing status or data key is only logged, and any link
                    // already assigned before the failure stays set.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces nativeAd with a new ad for the native_ad_unit id, attaches a NativeAdAdapter
     * holding this activity, the container and the context, and only then starts the load.
     */
    public void loadNativeAd(Context context, final LinearLayout nativeAdContainer) {
        nativeAd = new NativeAd(context, getString(R.string.native_ad_unit));
        nativeAd.setAdListener(new NativeAdAdapter(this, nativeAdContainer, context));
        nativeAd.loadAd();
    }


    /**
     * Flag z selects the target list: false writes AppData.appList and true writes
     * AppData.extraAppList. A null or empty result is stored as a new empty list, so this method
     * never leaves either list null.
     */
    @Override
    public void onAppsLoaded(ArrayList<AppItem> arrayList, boolean z) {
        if (!z) {
            if (arrayList == null || arrayList.size() <= 0)
                arrayList = new ArrayList<>();
            AppData.appList = arrayList;
            return;
        }
        if (arrayList == null || arrayList.size() <= 0)
            arrayList = new ArrayList<>();
        AppData.extraAppList = arrayList;
    }

    /**
     * Request code 3 matches the ExitActivity launch in onBackPressed. Only RESULT_OK from that
     * launch makes this activity report RESULT_OK to its own caller and finish; any other result
     * keeps the splash open.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == RESULT_OK && i == 3) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Back never finishes this activity directly; it opens ExitActivity and waits for its result.
     */
    @Override
    public void onBackPressed() {
        startActivityForResult(new Intent(this, ExitActivity.class), 3);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new NetworkChangeReceiver holding this activity is created on each resume, matching
        // the unregister call in onPause.
        receiver = new NetworkChangeReceiver(this);
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public void openMarket() {
        Uri uri = Uri.parse(StringHelper.newBuilder("market://details?id=").append(getPackageName()).toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
        }
    }
}
