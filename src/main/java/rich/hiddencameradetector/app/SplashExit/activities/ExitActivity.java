/*
 * onCreate builds both dialogs and then either shows the rate dialog or posts an
 * ExitActivityRunnable. The rate dialog's cancel posts that same runnable. The static accessors
 * let the listener classes in app.listener reach the dialogs and preferences. loadExitData
 * requests an AdMob native ad only when online and hands it to NativeAdLoadedListener with the
 * exit dialog's container. A NetworkChangeReceiver is registered in onResume and unregistered in
 * onPause, so it listens only while the activity is in the foreground.
 */
package rich.hiddencameradetector.app.SplashExit.activities;

import android.support.v7.app.AppCompatActivity;

import data.AppData;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.listener.BackKeyListener;
import app.listener.ExitActivityRunnable;
import app.listener.ExitDismissListener;
import app.listener.NativeAdLoadedListener;
import app.listener.NoOpAdCallback;
import app.listener.NoOpSplashCallback;
import app.listener.RateAppListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import rich.hiddencameradetector.app.R;
import rich.hiddencameradetector.app.SplashExit.Receiver.NetworkChangeReceiver;

/**
 * Opened by SecondSplashActivity's back. While the app is unrated the rate dialog shows first and
 * its cancel opens the exit dialog; the exit dialog holds a native ad and the exit button.
 */
public class ExitActivity extends AppCompatActivity implements DialogInterface.OnCancelListener {

    public Dialog exitDialog;
    public Dialog rateDialog;
    public NetworkChangeReceiver receiver;

    public static Dialog getExitDialog(ExitActivity activity) {
        return activity.exitDialog;
    }

    public static Dialog getRateDialog(ExitActivity activity) {
        return activity.rateDialog;
    }

    /**
     * Opens the same private preferences file as PasswordPrefs and AppData, so "isRated" sits
     * beside the PIN and the saved JSON.
     */
    public static SharedPreferences getPreferences(ExitActivity activity) {
        return activity.getSharedPreferences("rich.hiddencameradetector.app", 0);
    }

    /**
     * exitDialog is built in onCreate, so this works only after onCreate has run.
     */
    public static void showExitDialog(ExitActivity activity) {
        activity.exitDialog.show();
    }

    /**
     * Fills the ad view with the ad's image, texts and icon; setNativeAd comes last.
     */
    public static void populateNativeAdView(ExitActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // The video callback is set even though the media view is hidden on the next line.
        nativeAd.getVideoController().setVideoLifecycleCallbacks(new NoOpAdCallback(activity));
        // The media view is hidden and the first image is shown in ad_image instead, so the ad
        // appears as a still picture.
        adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
        adView.setImageView(adView.findViewById(R.id.ad_image));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        ((ImageView) adView.findViewById(R.id.ad_image)).setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit);

        // Both dialogs are built before either is shown, so the static accessors return built
        // dialogs to any listener that runs later.
        rateDialog = new Dialog(this);
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateDialog.setContentView(R.layout.dialog_rate);
        ((Button) rateDialog.findViewById(R.id.btn_rate_now)).setOnClickListener(new RateAppListener(this));
        // This activity is the cancel listener. Cancel fires on back or cancel(), not on
        // dismiss(), so closing the dialog with dismiss() posts nothing.
        rateDialog.setOnCancelListener(this);

        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_exit);
        // Outside touches do not close the exit dialog, and key events, back included, go to
        // BackKeyListener first.
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setOnKeyListener(new BackKeyListener(this));
        ((Button) exitDialog.findViewById(R.id.btn_exit)).setOnClickListener(new ExitDismissListener(this));

        // The rate dialog comes first until the app is rated; its cancel opens the exit dialog.
        if (!getPreferences(this).getBoolean("isRated", false)) {
            rateDialog.show();
        } else {
            // Posted rather than run inline, so it runs after onCreate has returned.
            new Handler().post(new ExitActivityRunnable(this));
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Also posted, so the runnable runs after the cancel callback has finished.
        new Handler().post(new ExitActivityRunnable(this));
    }

    /**
     * Online: loads the AdMob native ad into the exit dialog's container.
     */
    public void loadExitData() {
        // Offline, nothing is requested and the container keeps what the layout put there.
        if (AppData.isNetworkAvailable(this)) {
            LinearLayout container = (LinearLayout) exitDialog.findViewById(R.id.native_ad_container);
            // The ad unit ID comes from the ad_native_unit_id string resource.
            AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ad_native_unit_id));
            builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, container));
            // Default video options; the builder only passes them into the loader's native
            // options.
            VideoOptions videoOptions = new VideoOptions.Builder().build();
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            optionsBuilder.setVideoOptions(videoOptions);
            builder.withNativeAdOptions(optionsBuilder.build());
            // Ad events go to NoOpSplashCallback, and nothing in this class reacts to a failed
            // load.
            builder.withAdListener(new NoOpSplashCallback(this));
            builder.build().loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the receiver made by the latest onResume; each resume creates and registers
        // a new one, so the pair stays matched.
        unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered for the platform's CONNECTIVITY_CHANGE broadcast; the receiver is given this
        // activity.
        receiver = new NetworkChangeReceiver(this);
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }
}
