/*
 * Stand-in for AdMob's native ad loader options under the renamed formats.AdLoaderOptions: it
 * holds the ads.NativeAdOptions stand-in.
 */
package formats;

import ads.NativeAdOptions;

public class AdLoaderOptions {
    public final NativeAdOptions adOptions;

    AdLoaderOptions(NativeAdOptions adOptions) {
        this.adOptions = adOptions;
    }

    public static class AdLoaderOptionsBuilder {
        public NativeAdOptions adOptions;

        public AdLoaderOptions build() {
            return new AdLoaderOptions(adOptions);
        }
    }
}
