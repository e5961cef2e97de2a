/*
 * Stand-in for AdMob's com.google.android.gms.ads.AdLoader and its Builder: a load answers through
 * standin.AdStandIn with the test native ad (standin.TestNativeAd), or with error 3 when loads
 * are set to fail.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import standin.AdStandIn;
import standin.TestNativeAd;

public class AdLoader {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    public final AdListener adListener;

    AdLoader(Builder builder) {
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /**
     * The request is ignored: every load hands over the same test ad, whatever was asked for.
     */
    public void loadAd(AdRequest adRequest) {
        AdStandIn.answer(new LoadAnswer(this));
    }

    /** Answers one load on the main looper. */
    static class LoadAnswer implements Runnable {
        public final AdLoader loader;

        LoadAnswer(AdLoader loader) {
            this.loader = loader;
        }

        @Override
        public void run() {
            if (AdStandIn.failLoads) {
                loader.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            } else {
                loader.nativeAdListener.onUnifiedNativeAdLoaded(new TestNativeAd());
            }
        }
    }

    public static class Builder {
        public final String adUnitId;
        public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        public NativeAdOptions nativeAdOptions;
        public AdListener adListener;

        /**
         * The context is not used here.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        /**
         * The options are only kept; they change nothing about the test ad.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
