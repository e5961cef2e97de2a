/*
 * Facebook native ad listener that fills a LinearLayout container with an inflated ad unit. On
 * load it shows the container, replaces its children with the unit, and copies the texts of
 * SecondSplashActivity's native ad into the views. It then adds an AdChoices view and registers
 * the ad views for interaction. The ad data comes from SecondSplashActivity.getNativeAd, not from
 * the Ad argument. Errors are only logged, and the other callbacks do nothing.
 */
package app.listener;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rich.hiddencameradetector.app.R;
import rich.hiddencameradetector.app.SplashExit.activities.SecondSplashActivity;

public class NativeAdAdapter implements NativeAdListener {
    public final SecondSplashActivity activity;
    public final LinearLayout layout;
    public final Context context;


    public NativeAdAdapter(SecondSplashActivity activity, LinearLayout ll,Context context ) {
        this.activity = activity;
        this.layout = ll;
        this.context = context;

    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.i("hr", "onError:n "+error.getErrorCode()+" "+error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        layout.setVisibility(View.VISIBLE);
        // Inflating with the container as parent but attachToRoot false applies the container's
        // layout params without adding the view. addView below adds it once, after the old
        // children are removed.
        final LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.facebook_native_ad_colored_unit, layout, false);
        if (layout != null) {
            layout.removeAllViews();
        }
        layout.addView(adView);


        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Each field is read again from the native ad stored on the activity, so that ad must be
        // set before this callback runs.
        nativeAdTitle.setText(SecondSplashActivity.getNativeAd(activity).getAdvertiserName());
        nativeAdSocialContext.setText(SecondSplashActivity.getNativeAd(activity).getAdSocialContext());
        nativeAdBody.setText(SecondSplashActivity.getNativeAd(activity).getAdBodyText());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action,
        // whereas GONE would collapse it.
        nativeAdCallToAction.setVisibility(
                SecondSplashActivity.getNativeAd(activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(SecondSplashActivity.getNativeAd(activity).getAdCallToAction());
        sponsoredLabel.setText(SecondSplashActivity.getNativeAd(activity).getSponsoredTranslation());

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(context, SecondSplashActivity.getNativeAd(activity), true);
        adChoicesContainer.addView(adChoicesView);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registers the whole unit, media and icon with the ad. Only the title and the
        // call-to-action button are passed as the clickable views.
        SecondSplashActivity.getNativeAd(activity).registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, Arrays.asList(new View[]{nativeAdTitle,nativeAdCallToAction}));
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets

    }
}
