/*
 * Works as the home screen. Four image buttons open the app's features through click listeners, a
 * native ad is requested into a button container, and an AdMob interstitial is created and loaded
 * on start. The static showInterstitial and loadInterstitial do nothing while the interstitial is
 * null, and showing also waits until it has loaded. checkCameraPermission either answers at once
 * or starts a request. A grant that arrives in onRequestPermissionsResult under request code 123
 * opens Detect_Infrared.
 */
package rich.hiddencameradetector.app;

import android.support.v7.app.AppCompatActivity;

import ads.listeners.CameraPermissionListener;
import ads.listeners.HomeVideoLifecycleListener;
import ads.listeners.HomeInterstitialListener;
import ads.listeners.HomeNativeAdListener;
import ads.listeners.HomeNativeErrorListener;
import ads.listeners.OpenAdvicesListener;
import ads.listeners.OpenCameraListener;
import ads.listeners.OpenInfraredListener;
import ads.listeners.OpenSpyListener;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import android.support.v4.app.ActivityCompat;

import android.support.v4.content.ContextCompat;

public class Home_Activity extends AppCompatActivity {

    /**
     * The four tappable images. onCreate wires them, in this order, to the camera, infrared, spy
     * and advices listeners.
     */
    public ImageView primaryButton, secondaryButton, tertiaryButton, quaternaryButton;

    /**
     * Created in onCreate and null before that, which both static helpers check.
     */
    public InterstitialAd interstitialAd;

    public static void showInterstitial(Home_Activity home_activity) {
        // isLoaded blocks showing before loading ends. A call that comes too early shows nothing,
        // and nothing here retries it.
        if (home_activity.interstitialAd != null && home_activity.interstitialAd.isLoaded()) {
            home_activity.interstitialAd.show();
        }
    }

    public static void loadInterstitial(Home_Activity home_activity) {
        if (home_activity.interstitialAd != null) {
            // Each call sends a fresh request with no targeting.
            AdRequest adRequest = new AdRequest.Builder().build();
            home_activity.interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_);

        // The native request starts before the interstitial is set up, and both load
        // asynchronously.
        loadNativeAd((LinearLayout) findViewById(R.id.button_container));

        //Intilaze Advertisement
        interstitialAd = new InterstitialAd(Home_Activity.this);
        // The ad unit id must be set before loadAd, because AdMob rejects a load without one. The
        // listener is also set first, so no load callback is missed.
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit));
        interstitialAd.setAdListener(new HomeInterstitialListener(Home_Activity.this));

        // Goes through the static helper, which checks for null before loading.
        loadInterstitial(Home_Activity.this);

        // Locate Views by ID
        primaryButton = (ImageView) findViewById(R.id.primaryButton);
        secondaryButton = (ImageView) findViewById(R.id.secondaryButton);
        tertiaryButton = (ImageView) findViewById(R.id.tertiaryButton);
        quaternaryButton = (ImageView) findViewById(R.id.quaternaryButton);

        //OnClickListeners Intilaize
        primaryButton.setOnClickListener(new OpenCameraListener(Home_Activity.this));
        secondaryButton.setOnClickListener(new OpenInfraredListener(Home_Activity.this));
        tertiaryButton.setOnClickListener(new OpenSpyListener(Home_Activity.this));
        quaternaryButton.setOnClickListener(new OpenAdvicesListener(Home_Activity.this));
    }

    /**
     * Renders the native ad the same way as the other screens, with HomeVideoLifecycleListener for
     * video events.
     */
    public final void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView view) {
        VideoController videoController = ad.getVideoController();
        videoController.setVideoLifecycleCallbacks(new HomeVideoLifecycleListener(Home_Activity.this));

        MediaView mediaView = view.findViewById(R.id.ad_media);
        ImageView mainImageView = view.findViewById(R.id.ad_image);

        // Video ads use the media view, other ads show their first image.
        if (videoController.hasVideoContent()) {
            view.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            view.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // Without video the ad needs at least one image, since the first is read directly.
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

    /**
     * Requests a native ad for the given layout.
     *
     * @param frameLayout the layout handed to the native ad listener
     */
    public void loadNativeAd(LinearLayout frameLayout) {
        // The same ad unit resource is used by the other screens' native loaders.
        String adUnitId = getString(R.string.ad_unit_id);

        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);

        HomeNativeAdListener nativeAdLoadListener =
                new HomeNativeAdListener(Home_Activity.this, frameLayout);
        builder.forUnifiedNativeAd(nativeAdLoadListener);

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .build();
        builder.withNativeAdOptions(adOptions);

        HomeNativeErrorListener adListenerCallback = new HomeNativeErrorListener(this);
        builder.withAdListener(adListenerCallback);

        AdLoader adLoader = builder.build();
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }


    /**
     * Static entry point that calls populateAdView on the given activity.
     */
    public static void bindNativeAd(Home_Activity home_activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        home_activity.populateAdView(ad, adView);
    }


    @Override
    public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        switch (i) {
            // 123 is the request code that checkCameraPermission passes to requestPermissions, and
            // results for other codes are ignored.
            case 123:
                // An empty grantResults means the request was interrupted, so it counts as a
                // denial. Only index 0 is read, because just one permission was requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager
                        .PERMISSION_GRANTED) {
                    // On a grant the infrared screen opens straight away, without a second tap on
                    // its button.
                    startActivity(new Intent(Home_Activity.this, Detect_Infrared.class));
                }
                break;
            default:

        }
    }

    /**
     * Returns true when the camera may be used now: always below API 23, where permissions are
     * granted at install, and on 23 and above only if the permission is already granted. Otherwise
     * it shows a rationale dialog or starts the system request and returns false, so callers must
     * not open the camera on false.
     */
    public boolean checkCameraPermission() {

        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(Home_Activity.this, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED) {

                return true;
            } else {

                // The rationale dialog appears after an earlier denial, and
                // CameraPermissionListener handles its Yes button.
                if (ActivityCompat.shouldShowRequestPermissionRationale(Home_Activity.this, Manifest.permission.CAMERA)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(Home_Activity.this);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("Camera Permission is required to use this feature");
                    alertBuilder.setPositiveButton(android.R.string.yes, new CameraPermissionListener(Home_Activity.this));
                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    // The result comes back through onRequestPermissionsResult with code 123.
                    ActivityCompat.requestPermissions(Home_Activity.this, new String[]{Manifest.permission.CAMERA}, 123);
                }
                // Both branches return false, because the answer is not known until the user
                // responds.
                return false;
            }
        } else {
            return true;
        }
    }
}
