/*
 * Stand-in for AdMob's unified native ad under the renamed nativeads.NativeAd2, with its load
 * listener (the one instance is the test ad internal.NativeAdImpl).
 */
package nativeads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class NativeAd2 extends UnifiedNativeAd {

    public interface NativeAdLoadListener {
        void onNativeAdLoaded(NativeAd2 ad);
    }
}
