/*
 * Runs a lock screen with a password area and an unlock button while it loads a com.facebook.ads
 * interstitial and a native ad. onCreate shows a loading dialog for five seconds, starts both ad
 * requests, and reads the stored "password" value to pick the lock icon. It also hands clicks and
 * the countdown to listener objects built with this activity. onResume repeats the icon choice, so
 * a changed value shows whenever the screen comes back. On the first focus gain a full-screen
 * popup is shown unless the "insta" preference is true, and instaShown keeps it from opening twice
 * in one instance. onDestroy tears down the dialog, the popup and the interstitial and stops
 * MyService.
 */
package rich.hiddencameradetector.app;

import android.support.v7.app.AppCompatActivity;

import ads.listeners.CountdownTask;
import ads.listeners.DismissDialogTask;
import ads.listeners.InstaCheckListener;
import ads.listeners.PasswordPrefs;
import ads.listeners.PasswordToggleListener;
import ads.listeners.SpyVideoLifecycleListener;
import ads.listeners.SpyInterstitialAdListener;
import ads.listeners.SpyNativeAdListener;
import ads.listeners.SpyNativeErrorListener;
import ads.listeners.UnlockClickListener;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class Detect_Spy extends AppCompatActivity {

    public TextView statusText;
    public Handler handler;
    public int pinLength = 4;
    public EditText passwordInput;
    public RelativeLayout lockLayout, homeLayout;
    public Runnable timeoutTask;
    /**
     * instaPrefs supplies the "insta" flag read on focus. It is set in onCreate, which has to run
     * before onWindowFocusChanged dereferences it.
     */
    public PasswordPrefs prefs, instaPrefs;
    public ImageView lockIcon;
    public Button unlockButton;
    public boolean isActive = true;
    public PopupWindow instaPopup;
    /**
     * Guards the popup for this instance, because onWindowFocusChanged runs on every focus gain,
     * including the one after the popup closes.
     */
    public boolean instaShown = false;
    public InputMethodManager inputMethodManager;
    public PopupWindow passwordPopup;
    /**
     * Reassigned from PasswordPrefs.getInstance in onCreate and onResume. A null preferences field
     * inside it reads as no password.
     */
    public PasswordPrefs passwordPrefs;
    /**
     * Shown in onCreate and dismissed in onDestroy. Other classes reach it through
     * getProgressDialog.
     */
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    /**
     * Renders the native ad the same way as the other screens, but with SpyVideoLifecycleListener
     * for video events. An ad without video needs at least one image, since the first is read
     * directly.
     */
    public final void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView view) {
        VideoController videoController = ad.getVideoController();
        videoController.setVideoLifecycleCallbacks(new SpyVideoLifecycleListener(Detect_Spy.this));

        MediaView mediaView = view.findViewById(R.id.ad_media);
        ImageView mainImageView = view.findViewById(R.id.ad_image);

        // Video ads use the media view, other ads show their first image.
        if (videoController.hasVideoContent()) {
            view.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            view.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(ad.getImages().get(0).getDrawable());
        }

        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        view.setIconView(view.findViewById(R.id.ad_app_icon));
        view.setPriceView(view.findViewById(R.id.ad_price));
        view.setStarRatingView(view.findViewById(R.id.ad_stars));
        view.setStoreView(view.findViewById(R.id.ad_store));
        view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));

        ((TextView) view.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) view.getBodyView()).setText(ad.getBody());
        ((Button) view.getCallToActionView()).setText(ad.getCallToAction());

        // Optional assets are hidden when they are missing.
        // The icon collapses with GONE when it is missing. The other optional assets use
        // INVISIBLE, so they keep their space.
        if (ad.getIcon() == null) {
            view.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) view.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            view.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.getPrice() == null) {
            view.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            view.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) view.getPriceView()).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            view.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            view.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) view.getStoreView()).setText(ad.getStore());
        }

        if (ad.getStarRating() == null) {
            view.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) view.getStarRatingView())
                    .setRating(ad.getStarRating().floatValue());
            view.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            view.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view.getAdvertiserView()).setText(ad.getAdvertiser());
            view.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attached only after every asset view is registered and filled.
        view.setNativeAd(ad);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.spy_layout);

        progressDialog = new ProgressDialog(Detect_Spy.this,
                R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Loading Ads..");
        progressDialog.show();

        // This Handler is bound to the main looper, so DismissDialogTask runs there 5000 ms after
        // onCreate. It is posted unconditionally, whether or not either ad has loaded by then.
        new Handler().postDelayed(new DismissDialogTask(Detect_Spy.this), 5000);

        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial));
        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(new SpyInterstitialAdListener(this));
        // The listener is set before loadAd, so no load callback can be missed.
        interstitialAd.loadAd();

        // The native request runs alongside the interstitial load. Its listener and error listener
        // are both given this activity.
        loadNativeAd((LinearLayout) findViewById(R.id.button_container));

        instaPrefs = PasswordPrefs.getInstance(Detect_Spy.this);
        unlockButton = (Button) findViewById(R.id.unlockButton);
        lockIcon = (ImageView) findViewById(R.id.lockIcon);
        int password;

        passwordPrefs = PasswordPrefs.getInstance(Detect_Spy.this);
        SharedPreferences sharedPreferences = passwordPrefs.preferences;
        // getInt defaults to 0, so a missing key and a missing preferences object both mean no
        // password. A stored value of 0 reads the same way.
        if (sharedPreferences != null) {
            password = sharedPreferences.getInt("password", 0);
        } else {
            password = 0;
        }

        // A value of 0 shows the launcher icon, and any other value shows the unlock icon.
        if (password == 0) {

            lockIcon.setBackgroundResource(R.drawable.ic_launcher);
        } else {
            lockIcon.setBackgroundResource(R.drawable.unlock_icon);
        }

        handler = new Handler();
        lockLayout = (RelativeLayout) findViewById(R.id.lockLayout);
        homeLayout = (RelativeLayout) findViewById(R.id.homeLayout);
        statusText = (TextView) findViewById(R.id.passwordOutput);
        // intilaze onclickLister for unlockButton
        unlockButton.setOnClickListener(new UnlockClickListener(Detect_Spy.this));
        // Set on click listener for lock Layout
        lockLayout.setOnClickListener(new PasswordToggleListener(Detect_Spy.this));
        timeoutTask = new CountdownTask(Detect_Spy.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate already chose the icon, and repeating the choice here keeps it current each
        // time the screen returns to the front.
        passwordPrefs = PasswordPrefs.getInstance(Detect_Spy.this);
        SharedPreferences sharedPreferences = passwordPrefs.preferences;
        int password;
        if (sharedPreferences != null) {
            password = sharedPreferences.getInt("password", 0);
        } else {
            password = 0;
        }
        if (password == 0) {

            lockIcon.setBackgroundResource(R.drawable.ic_launcher);
        } else {
            lockIcon.setBackgroundResource(R.drawable.unlock_icon);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean isFocused) {

        // Only focus gains are handled, and losing focus, as when the popup opens, does nothing.
        if (isFocused) {
            SharedPreferences sharedPreferences = instaPrefs.preferences;

            // A null preferences object counts as the flag being unset, so the popup is shown.
            boolean insta = sharedPreferences != null && sharedPreferences.getBoolean("insta", false);
            if (!insta && !instaShown) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // The popup gets the full display size in pixels, for example 1080x1920, so it
                // covers the whole screen.
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;

                LayoutInflater inflater = (LayoutInflater) getBaseContext()
                        .getSystemService(LAYOUT_INFLATER_SERVICE);
                // With a null root the layout's own root params are dropped, and the PopupWindow's
                // width and height apply instead.
                View layout = inflater.inflate(R.layout.alert_dont_show, null);

                CheckBox b = layout.findViewById(R.id.activate_checkbox);
                Button cancel = layout.findViewById(R.id.cancelButton);
                // The cancel listener receives the checkbox together with this activity.
                cancel.setOnClickListener(new InstaCheckListener(Detect_Spy.this, b));
                instaPopup = new PopupWindow(layout, width, height);
                instaPopup.setBackgroundDrawable(new ColorDrawable());
                // Touches outside the popup are not used to dismiss it. Being focusable lets the
                // popup take key input such as Back.
                instaPopup.setOutsideTouchable(false);
                instaPopup.setFocusable(true);
                instaPopup.showAtLocation(layout, Gravity.CENTER, 0, 0);
                // Set after showing, so any later focus gain in this instance skips this block
                // even while "insta" is still false.
                instaShown = true;
            }
        }
    }

    /**
     * Requests a native ad for the given layout.
     *
     * @param frameLayout the layout handed to the native ad listener
     */
    public void loadNativeAd(LinearLayout frameLayout) {
        String adUnitId = getString(R.string.ad_unit_id);

        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);

        SpyNativeAdListener nativeAdLoadListener =
                new SpyNativeAdListener(Detect_Spy.this, frameLayout);
        builder.forUnifiedNativeAd(nativeAdLoadListener);

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .build();
        builder.withNativeAdOptions(adOptions);

        SpyNativeErrorListener adListenerCallback = new SpyNativeErrorListener(this);
        builder.withAdListener(adListenerCallback);

        AdLoader adLoader = builder.build();
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Static accessor that returns the loading dialog of the given instance.
     */
    public static ProgressDialog getProgressDialog(Detect_Spy detect_Spy) {
        return detect_Spy.progressDialog;
    }


    /**
     * Static entry point that calls populateAdView on the given activity.
     */
    public static void bindNativeAd(Detect_Spy detect_Spy, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        detect_Spy.populateAdView(ad, adView);
    }

    /**
     * Static accessor that returns the interstitial of the given instance, which onCreate creates.
     */
    public static InterstitialAd getInterstitialAd(Detect_Spy detect_Spy) {
        return detect_Spy.interstitialAd;
    }

    @Override
    public void onDestroy() {
        // The service is stopped when this screen is destroyed, and its windows and ad go with it.
        // The flag is reset, so a new instance can show the popup again.
        progressDialog.dismiss();
        // instaPopup is null unless the focus handler showed it. progressDialog and interstitialAd
        // are both created in onCreate, so they are used here without a check.
        if (instaPopup != null) {
            instaPopup.dismiss();
        }
        interstitialAd.destroy();
        super.onDestroy();
        stopService(new Intent(Detect_Spy.this, MyService.class));
        instaShown = false;
    }

}
