/*
 * Stand-in for AdMob's internal native ad options parcel under the renamed
 * internal.NativeAdOptionsParcel: it holds the options for the builder proxy.
 */
package internal;

import formats.AdLoaderOptions;

public class NativeAdOptionsParcel {
    public final AdLoaderOptions options;

    public NativeAdOptionsParcel(AdLoaderOptions options) {
        this.options = options;
    }
}
