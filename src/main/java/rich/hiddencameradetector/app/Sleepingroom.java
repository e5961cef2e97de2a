/*
 * Fullscreen screen that shows a loading dialog while a Facebook Audience Network interstitial
 * loads, and offers an end button and an exit area. onCreate shows the dialog, schedules
 * SleepingroomDismissTask for five seconds later, then creates the ad, attaches
 * SleepingroomAdListener and loads it. The helper classes get this activity and reach the dialog
 * and the ad through the static getters. onDestroy dismisses the dialog and destroys the ad.
 */
package rich.hiddencameradetector.app;

import android.support.v7.app.AppCompatActivity;

import ads.listeners.FinishSleepingroomListener;
import ads.listeners.SleepingroomAdListener;
import ads.listeners.SleepingroomDialogListener;
import ads.listeners.SleepingroomDismissTask;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.InterstitialAd;

public class Sleepingroom extends AppCompatActivity {

    public ImageView imageView;
    public InterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_sleeping);

        loadingDialog = new ProgressDialog(this, R.style.SleepingDialog);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();

        // Runs on the main thread 5000 ms later, whether or not the ad has loaded.
        new Handler().postDelayed(new SleepingroomDismissTask(this), 5000);

        // The placement id comes from the SleepingroomAds string resource.
        interstitialAd = new InterstitialAd(this, getString(R.string.SleepingroomAds));



        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new SleepingroomAdListener(this));

        // The listener is attached before loadAd, so it receives every load callback.
        interstitialAd.loadAd();

        imageView = (ImageView) findViewById(R.id.btEnd);
        imageView.setOnClickListener(new FinishSleepingroomListener(this));

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.exit_dialog);
        rl.setOnClickListener(new SleepingroomDialogListener(this));
    }

    /**
     * Static accessors for code that holds an instance of this activity.
     */
    public static ProgressDialog getLoadingDialog(Sleepingroom sleepingroom) {
        return sleepingroom.loadingDialog;
    }

    public static InterstitialAd getInterstitialAd(Sleepingroom sleepingroom) {
        return sleepingroom.interstitialAd;
    }

    @Override
    public void onDestroy() {
        // Dismissing the dialog here keeps its window from outliving the activity.
        loadingDialog.dismiss();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
