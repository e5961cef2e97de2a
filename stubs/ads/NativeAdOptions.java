/*
 * Stand-in for AdMob's NativeAdOptions under the renamed ads.NativeAdOptions: it holds the
 * com.google.android.gms.ads.formats.NativeAdOptions stand-in in params.
 */
package ads;

public class NativeAdOptions {
    public final com.google.android.gms.ads.formats.NativeAdOptions params;

    NativeAdOptions(com.google.android.gms.ads.formats.NativeAdOptions params) {
        this.params = params;
    }

    public static class NativeAdOptionsBuilder {
        public NativeAdOptions build() {
            return new NativeAdOptions(
                    new com.google.android.gms.ads.formats.NativeAdOptions.Builder().build());
        }
    }
}
