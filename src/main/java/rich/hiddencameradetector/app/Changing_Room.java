/*
 * Opens a full-screen screen and immediately shows a "Loading Ads.." progress dialog. It posts a
 * task to run five seconds later and starts loading a Facebook interstitial whose listener holds
 * this activity. The static getters expose the dialog and the ad to helper classes that only hold
 * a Changing_Room reference. onDestroy dismisses the dialog and destroys the ad before the
 * superclass runs its teardown.
 */
package rich.hiddencameradetector.app;

import android.support.v7.app.AppCompatActivity;

import ads.listeners.ChangingRoomAdListener;
import ads.listeners.ChangingRoomDialogListener;
import ads.listeners.ChangingRoomDismissTask;
import ads.listeners.FinishChangingRoomListener;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.InterstitialAd;

public class Changing_Room extends AppCompatActivity {

    public Changing_Room(){}

    public ProgressDialog loadingDialog;

    public ImageView closeButton;

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_changing_room);
        loadingDialog = new ProgressDialog(this, R.style.LoadingDialog);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();
        // Posted on a Handler for the thread running onCreate, so the task runs on that same
        // thread 5000 ms later, unless the process ends first.
        new Handler().postDelayed(new ChangingRoomDismissTask(this), 5000L);

        interstitialAd = new InterstitialAd(this, getString(R.string.facebookads));
        interstitialAd.setAdListener(new ChangingRoomAdListener(this));
        interstitialAd.loadAd();

        closeButton = (ImageView) findViewById(R.id.btncloseChanging);
        closeButton.setOnClickListener(new FinishChangingRoomListener(this));
        ((RelativeLayout) findViewById(R.id.layChanging)).setOnClickListener(new ChangingRoomDialogListener(this));
    }

    public static ProgressDialog getLoadingDialog(final Changing_Room paramLiveCamera) {
        return paramLiveCamera.loadingDialog;
    }

    public static InterstitialAd getInterstitialAd(final Changing_Room paramLiveCamera) {
        return paramLiveCamera.interstitialAd;
    }

    @Override
    public void onDestroy() {
        // Both fields are set unconditionally in onCreate, so neither is null by the time
        // onDestroy runs.
        loadingDialog.dismiss();
        interstitialAd.destroy();
        super.onDestroy();
    }

}
