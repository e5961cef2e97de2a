/*
 * Stand-in for the Facebook Audience Network SDK's InterstitialAd: no ad network is reached.
 * loadAd() answers on the main looper through standin.AdStandIn (a test ad, or AdError 1001 when
 * AdStandIn.failLoads is set); show() of a loaded ad reports it displayed, then dismissed.
 */
package com.facebook.ads;

import android.content.Context;

import standin.AdStandIn;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * Context and placement ID are ignored here; the SDK uses them for real ad requests.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdStandIn.answer(new LoadAnswer(this));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    /** A destroyed ad answers no load that is still pending. */
    public void destroy() {
        destroyed = true;
    }

    /** The stand-in's answer to loadAd(), run on the main looper. */
    private static class LoadAnswer implements Runnable {
        public final InterstitialAd ad;

        LoadAnswer(InterstitialAd ad) {
            this.ad = ad;
        }

        @Override
        public void run() {
            if (ad.destroyed) {
                return;
            }
            if (AdStandIn.failLoads) {
                ad.listener.onError(ad, new AdError(1001, "No Fill"));
                return;
            }
            ad.loaded = true;
            ad.listener.onAdLoaded(ad);
        }
    }
}
