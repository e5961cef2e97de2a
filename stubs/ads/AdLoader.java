/*
 * Stand-in for AdMob's AdLoader under the renamed ads.AdLoader: it loads through the
 * com.google.android.gms.ads.AdLoader stand-in that the internal builder proxy built.
 */
package ads;

import android.content.Context;

public class AdLoader {
    public final com.google.android.gms.ads.AdLoader delegate;

    public AdLoader(Context context, com.google.android.gms.ads.AdLoader delegate) {
        this.delegate = delegate;
    }

    public void loadAd(AdRequest adRequest) {
        delegate.loadAd(adRequest.params);
    }
}
