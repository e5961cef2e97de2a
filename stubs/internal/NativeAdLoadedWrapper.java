/*
 * Stand-in for AdMob's internal native ad listener wrapper under the renamed
 * internal.NativeAdLoadedWrapper: it holds the listener for the builder proxy.
 */
package internal;

import nativeads.NativeAd2;

public class NativeAdLoadedWrapper {
    public final NativeAd2.NativeAdLoadListener listener;

    public NativeAdLoadedWrapper(NativeAd2.NativeAdLoadListener listener) {
        this.listener = listener;
    }
}
