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

/**
 * Activity that hosts one native ad in native_ad_container and one full-screen interstitial. Each
 * of the four header icons opens another screen through its own listener.
 */
public class Advices extends AppCompatActivity {

    public InterstitialAd adManager;

    public ImageView backButton, rateButton, shareButton, moreButton;

    public Advices(){}

    /**
     * Shows the interstitial only after it has finished loading. A call before the load completes,
     * or before onCreate assigns adManager, does nothing.
     */
    public static void showInterstitial(Advices paramAdvices) {
        InterstitialAd localInterstitialAdWrapper = paramAdvices.adManager;
        if ((localInterstitialAdWrapper != null) && (localInterstitialAdWrapper.isLoaded())) {
            paramAdvices.adManager.show();
        }

    }

    /**
     * Starts a new load with a default request. This does nothing while adManager is null, so it
     * must run after onCreate assigns the field.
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_advices);

        LinearLayout localLinearLayout = (LinearLayout) findViewById(R.id.native_ad_container);

        // The native ad request starts first. Its loaded listener keeps the container so it can
        // fill it later.
        loadNativeAd(localLinearLayout);
        // The unit id and listener must be set before loadInterstitial, because that call sends
        // the request straight away.
        adManager = new InterstitialAd(this);
        adManager.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        adManager.setAdListener(new InterstitialAdAdapter(this));
        loadInterstitial(this);

        backButton = ((ImageView) findViewById(R.id.back));
        rateButton = ((ImageView) findViewById(R.id.rate));
        shareButton = ((ImageView) findViewById(R.id.share));
        moreButton = ((ImageView) findViewById(R.id.more));
        backButton.setOnClickListener(new OpenSleepingRoomListener(this));
        rateButton.setOnClickListener(new OpenRestroomListener(this));
        shareButton.setOnClickListener(new OpenChangingRoomListener(this));
        moreButton.setOnClickListener(new OpenOutsideListener(this));
    }
    /**
     * Registers every asset view on the ad view, fills in the text, and then attaches the ad.
     * Optional assets that are null are hidden rather than shown empty.
     */
    public final void populateNativeAd(UnifiedNativeAd paramNativeAd2, UnifiedNativeAdView paramUnifiedNativeAdView)
    {
        VideoController callbacks = paramNativeAd2.getVideoController();
        callbacks.setVideoLifecycleCallbacks(new NoOpAdListener(this));
        MediaView mediaView = (MediaView)paramUnifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView localImageView = (ImageView)paramUnifiedNativeAdView.findViewById(R.id.ad_image);
        // Video ads play in the MediaView and the static image is set GONE. Otherwise the
        // MediaView is set GONE and the ImageView shows the first entry of getImages().
        if (callbacks.hasVideoContent())
        {
            paramUnifiedNativeAdView.setMediaView(mediaView);
            localImageView.setVisibility(8);
        }
        else
        {
            paramUnifiedNativeAdView.setImageView(localImageView);
            mediaView.setVisibility(8);
            localImageView.setImageDrawable(paramNativeAd2.getImages().get(0).getDrawable());
        }
        paramUnifiedNativeAdView.setHeadlineView(paramUnifiedNativeAdView.findViewById(R.id.ad_headline));
        paramUnifiedNativeAdView.setBodyView(paramUnifiedNativeAdView.findViewById(R.id.ad_body));
        paramUnifiedNativeAdView.setCallToActionView(paramUnifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        paramUnifiedNativeAdView.setIconView(paramUnifiedNativeAdView.findViewById(R.id.ad_icon));
        paramUnifiedNativeAdView.setPriceView(paramUnifiedNativeAdView.findViewById(R.id.ad_price));
        paramUnifiedNativeAdView.setStarRatingView(paramUnifiedNativeAdView.findViewById(R.id.ad_rating));
        paramUnifiedNativeAdView.setStoreView(paramUnifiedNativeAdView.findViewById(R.id.ad_store));
        paramUnifiedNativeAdView.setAdvertiserView(paramUnifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView)paramUnifiedNativeAdView.getHeadlineView()).setText(paramNativeAd2.getHeadline());
        ((TextView)paramUnifiedNativeAdView.getBodyView()).setText(paramNativeAd2.getBody());
        ((Button)paramUnifiedNativeAdView.getCallToActionView()).setText(paramNativeAd2.getCallToAction());
        // A missing icon is set GONE so it gives up its space. Missing price, store, rating and
        // advertiser views below are set INVISIBLE (4), so the layout keeps their space.
        if (paramNativeAd2.getIcon() == null)
        {
            paramUnifiedNativeAdView.getIconView().setVisibility(8);
        }
        else
        {
            ((ImageView)paramUnifiedNativeAdView.getIconView()).setImageDrawable(paramNativeAd2.getIcon().getDrawable());
            paramUnifiedNativeAdView.getIconView().setVisibility(0);
        }
        if (paramNativeAd2.getPrice() == null)
        {
            paramUnifiedNativeAdView.getPriceView().setVisibility(4);
        }
        else
        {
            paramUnifiedNativeAdView.getPriceView().setVisibility(0);
            ((TextView)paramUnifiedNativeAdView.getPriceView()).setText(paramNativeAd2.getPrice());
        }
        if (paramNativeAd2.getStore() == null)
        {
            paramUnifiedNativeAdView.getStoreView().setVisibility(4);
        }
        else
        {
            paramUnifiedNativeAdView.getStoreView().setVisibility(0);
            ((TextView)paramUnifiedNativeAdView.getStoreView()).setText(paramNativeAd2.getStore());
        }
        if (paramNativeAd2.getStarRating() == null)
        {
            paramUnifiedNativeAdView.getStarRatingView().setVisibility(4);
        }
        else
        {
            ((RatingBar)paramUnifiedNativeAdView.getStarRatingView()).setRating(paramNativeAd2.getStarRating().floatValue());
            paramUnifiedNativeAdView.getStarRatingView().setVisibility(0);
        }
        if (paramNativeAd2.getAdvertiser() == null)
        {
            paramUnifiedNativeAdView.getAdvertiserView().setVisibility(4);
        }
        else
        {
            ((TextView)paramUnifiedNativeAdView.getAdvertiserView()).setText(paramNativeAd2.getAdvertiser());
            paramUnifiedNativeAdView.getAdvertiserView().setVisibility(0);
        }
        // Attached last, so that all the asset views registered above are already in place on the
        // ad view.
        paramUnifiedNativeAdView.setNativeAd(paramNativeAd2);
    }

    /**
     * Builds a loader for one unified native ad with default video options and sends one request.
     * Success goes to NativeAdLoadedListener along with the container; failure goes to
     * NativeAdFailedListener.
     */
    public void loadNativeAd(final LinearLayout paramLinearLayout) {
        String adUnitId = getString(R.string.ad_native_unit_id);
        AdLoader.Builder ald = new AdLoader.Builder(this, adUnitId);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, paramLinearLayout);
        ald.forUnifiedNativeAd(loadedListener);

        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        builder.setVideoOptions(videoOptions);
        NativeAdOptions localOptions = builder.build();
        ald.withNativeAdOptions(localOptions);

        NativeAdFailedListener adListener = new NativeAdFailedListener(this);
        ald.withAdListener(adListener);

        AdLoader localAdLoader = ald.build();

        AdRequest.Builder builder1 = new AdRequest.Builder();
        AdRequest adRequest = builder1.build();
        localAdLoader.loadAd(adRequest);
    }

    /**
     * Static entry point for listener classes that hold only the activity.
     */
    public static void bindNativeAd(Advices paramAdvices, UnifiedNativeAd paramNativeAd2, UnifiedNativeAdView paramUnifiedNativeAdView) {
        paramAdvices.populateNativeAd(paramNativeAd2, paramUnifiedNativeAdView);
    }
}
