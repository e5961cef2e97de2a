/*
 * Stand-in for AdMob's com.google.android.gms.ads.InterstitialAd: a load answers through
 * standin.AdStandIn (loaded, or error 3 when loads are set to fail); show() of a loaded ad reports
 * it opened, its impression and closed, and the ad is then no longer loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;

import standin.AdStandIn;

public class InterstitialAd {
    public String adUnitId;
    public AdListener adListener;
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdStandIn.answer(new LoadAnswer(this));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Opened, impression and closed are reported at once, with nothing shown; AdMob shows a
     * full-screen ad and reports closed only when the user leaves it.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            adListener.onAdOpened();
            adListener.onAdImpression();
            adListener.onAdClosed();
        }
    }

    /** Answers one load on the main looper. */
    static class LoadAnswer implements Runnable {
        public final InterstitialAd ad;

        LoadAnswer(InterstitialAd ad) {
            this.ad = ad;
        }

        @Override
        public void run() {
            if (AdStandIn.failLoads) {
                ad.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            } else {
                ad.loaded = true;
                ad.adListener.onAdLoaded();
            }
        }
    }
}
