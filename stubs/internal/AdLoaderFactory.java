/*
 * Stand-in for AdMob's internal loader factory (MobileAdsProvider.instance.loaderFactory): it
 * makes builder proxies over the com.google.android.gms.ads.AdLoader.Builder stand-in.
 */
package internal;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

public class AdLoaderFactory {

    public AdLoaderBuilderProxy newAdLoaderBuilder(Context context, String adUnitId, AdLoaderSettings settings) {
        return new AdLoaderBuilderProxy(new AdLoader.Builder(context, adUnitId));
    }
}
