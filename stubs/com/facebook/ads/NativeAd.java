/*
 * Stand-in for the Facebook Audience Network SDK's NativeAd: no ad network is reached.
 * loadAd() answers on the main looper through standin.AdStandIn with a plain test ad (texts below,
 * AdStandIn.image() and AdStandIn.icon()), or AdError 1001 when AdStandIn.failLoads is set.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import standin.AdStandIn;

public class NativeAd implements Ad {
    private NativeAdListener listener;
    private boolean loaded;

    /**
     * Both arguments are ignored, unlike the SDK.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdStandIn.answer(new LoadAnswer(this));
    }

    public String getAdvertiserName() {
        return loaded ? "Test Ad" : null;
    }

    public String getAdBodyText() {
        return loaded ? "A test ad from the stand-in" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Install" : null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdSocialContext() {
        return loaded ? "Test" : null;
    }

    public String getSponsoredTranslation() {
        return loaded ? "Sponsored" : null;
    }

    /**
     * The container view is unused here, while the SDK registers it for impression and click
     * tracking; this stub wires clicks only to clickableViews.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
                                           List<View> clickableViews) {
        mediaView.setImageDrawable(AdStandIn.image());
        adIconView.setImageDrawable(AdStandIn.icon());
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new AdClickListener(this));
        }
    }

    /** The stand-in's answer to loadAd(), run on the main looper. */
    private static class LoadAnswer implements Runnable {
        public final NativeAd ad;

        LoadAnswer(NativeAd ad) {
            this.ad = ad;
        }

        @Override
        public void run() {
            if (AdStandIn.failLoads) {
                ad.listener.onError(ad, new AdError(1001, "No Fill"));
                return;
            }
            ad.loaded = true;
            ad.listener.onAdLoaded(ad);
        }
    }

    /** A click on a registered view reports an ad click. */
    private static class AdClickListener implements View.OnClickListener {
        public final NativeAd ad;

        AdClickListener(NativeAd ad) {
            this.ad = ad;
        }

        @Override
        public void onClick(View v) {
            ad.listener.onAdClicked(ad);
        }
    }
}
