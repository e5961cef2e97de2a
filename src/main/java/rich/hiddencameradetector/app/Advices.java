/*
 * Builds a full-screen screen that loads a native ad into a container view and a Google
 * interstitial ad, and wires four image buttons to click listeners built with this activity. The
 * interstitial manager is created in onCreate, so the static helpers showInterstitial and
 * loadInterstitial do nothing until then because both check it for null. loadNativeAd starts an
 * asynchronous native ad request and hands the container to the loaded listener. populateNativeAd
 * copies a loaded ad's assets into a UnifiedNativeAdView, hiding the views for assets the ad
 * lacks. bindNativeAd is a static path into that same method.
 */
package rich.hiddencameradetector.app;

import android.support.v7.app.AppCompatActivity;

import ads.listeners.InterstitialAdAdapter;
import ads.listeners.NativeAdFailedListener;
import ads.listeners.NativeAdLoadedListener;
import ads.listeners.NoOpAdListener;
import ads.listeners.OpenChangingRoomListener;
import ads.listeners.OpenOutsideListener;
import ads.listeners.OpenRestroomListener;
import ads.listeners.OpenSleepingRoomListener;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class Advices extends AppCompatActivity {

    /**
     * Null until onCreate assigns it, and set only once per activity instance.
     */
    public InterstitialAd adManager;

    public ImageView backButton, rateButton, shareButton, moreButton;

    public Advices(){}

    /**
     * Shows the ad only when the manager exists and has finished loading. If it is missing or
     * still loading, the call does nothing and no later show is queued.
     */
    public static void showInterstitial(Advices paramAdvices) {
        InterstitialAd adManager = paramAdvices.adManager;
        if ((adManager != null) && (adManager.isLoaded())) {
            paramAdvices.adManager.show();
        }

    }

    /**
     * Each call sends a new default AdRequest. With a null manager it is a no-op.
     */
    public static void loadInterstitial(Advices paramAdvices) {
        InterstitialAd adManager = paramAdvices.adManager;
        if (adManager != null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adManager.loadAd(adRequest);
        }
    }


    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The window feature has to be requested before setContentView on the next lines, because
        // Android rejects feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_advices);

        LinearLayout localLinearLayout = (LinearLayout) findViewById(R.id.native_ad_container);

        // Starts the native request before the interstitial exists. Both loads are asynchronous,
        // so neither waits for the other.
        loadNativeAd(localLinearLayout);
        adManager = new InterstitialAd(this);
        adManager.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        // The listener is attached before the load on the next line, so every event from that load
        // reaches it.
        adManager.setAdListener(new InterstitialAdAdapter(this));
        loadInterstitial(this);

        backButton = ((ImageView) findViewById(R.id.back));
        rateButton = ((ImageView) findViewById(R.id.rate));
        shareButton = ((ImageView) findViewById(R.id.share));
        moreButton = ((ImageView) findViewById(R.id.more));
        // Each button gets its own listener holding this activity. What a click does is decided
        // inside those listener classes.
        backButton.setOnClickListener(new OpenSleepingRoomListener(this));
        rateButton.setOnClickListener(new OpenRestroomListener(this));
        shareButton.setOnClickListener(new OpenChangingRoomListener(this));
        moreButton.setOnClickListener(new OpenOutsideListener(this));
    }
    public final void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView paramUnifiedNativeAdView)
    {
        // Gives the ad's video controller lifecycle callbacks from a listener built with this
        // activity. This happens before the video check, so it applies whether or not the ad has
        // video.
        VideoController callbacks = nativeAd.getVideoController();
        callbacks.setVideoLifecycleCallbacks(new NoOpAdListener(this));
        MediaView mediaView = (MediaView)paramUnifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView localImageView = (ImageView)paramUnifiedNativeAdView.findViewById(R.id.ad_image);
        // Only one of the two media views is registered and shown. Video ads use the MediaView and
        // hide the image view. Other ads use the image view, fill it from the first image in
        // getImages(), and hide the MediaView.
        if (callbacks.hasVideoContent())
        {
            paramUnifiedNativeAdView.setMediaView(mediaView);
            localImageView.setVisibility(View.GONE);
        }
        else
        {
            paramUnifiedNativeAdView.setImageView(localImageView);
            mediaView.setVisibility(View.GONE);
            localImageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }
        // The asset views are registered before any of them is filled, because the getters used
        // below (getHeadlineView and the rest) return only views registered here.
        paramUnifiedNativeAdView.setHeadlineView(paramUnifiedNativeAdView.findViewById(R.id.ad_headline));
        paramUnifiedNativeAdView.setBodyView(paramUnifiedNativeAdView.findViewById(R.id.ad_body));
        paramUnifiedNativeAdView.setCallToActionView(paramUnifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        paramUnifiedNativeAdView.setIconView(paramUnifiedNativeAdView.findViewById(R.id.ad_icon));
        paramUnifiedNativeAdView.setPriceView(paramUnifiedNativeAdView.findViewById(R.id.ad_price));
        paramUnifiedNativeAdView.setStarRatingView(paramUnifiedNativeAdView.findViewById(R.id.ad_rating));
        paramUnifiedNativeAdView.setStoreView(paramUnifiedNativeAdView.findViewById(R.id.ad_store));
        paramUnifiedNativeAdView.setAdvertiserView(paramUnifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView)paramUnifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView)paramUnifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button)paramUnifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A missing icon is set GONE so it gives up its space. Missing price, store, rating and
        // advertiser views below are set INVISIBLE, so the layout keeps their space.
        if (nativeAd.getIcon() == null)
        {
            paramUnifiedNativeAdView.getIconView().setVisibility(View.GONE);
        }
        else
        {
            ((ImageView)paramUnifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            paramUnifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null)
        {
            paramUnifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        }
        else
        {
            paramUnifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)paramUnifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null)
        {
            paramUnifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        }
        else
        {
            paramUnifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)paramUnifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null)
        {
            paramUnifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        }
        else
        {
            ((RatingBar)paramUnifiedNativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            paramUnifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null)
        {
            paramUnifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        }
        else
        {
            ((TextView)paramUnifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            paramUnifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Binding the ad comes last, after every asset view has been registered and filled.
        paramUnifiedNativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Builds an AdLoader for unified native ads on the native unit id. The loaded listener gets
     * this activity and the container, and load failures go to a separate listener. The video
     * options are left at their defaults.
     */
    public void loadNativeAd(final LinearLayout paramLinearLayout) {
        String adUnitId = getString(R.string.ad_native_unit_id);
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adUnitId);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, paramLinearLayout);
        adLoaderBuilder.forUnifiedNativeAd(loadedListener);

        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        builder.setVideoOptions(videoOptions);
        NativeAdOptions localOptions = builder.build();
        adLoaderBuilder.withNativeAdOptions(localOptions);

        NativeAdFailedListener adListener = new NativeAdFailedListener(this);
        adLoaderBuilder.withAdListener(adListener);

        // After build, the loader's listeners and options are fixed, so all configuration has to
        // come before this line.
        AdLoader localAdLoader = adLoaderBuilder.build();

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        localAdLoader.loadAd(adRequest);
    }

    /**
     * A static wrapper with no extra logic. It passes both arguments straight to populateNativeAd
     * on the given activity.
     */
    public static void bindNativeAd(Advices paramAdvices, UnifiedNativeAd nativeAd, UnifiedNativeAdView paramUnifiedNativeAdView) {
        paramAdvices.populateNativeAd(nativeAd, paramUnifiedNativeAdView);
    }
}
