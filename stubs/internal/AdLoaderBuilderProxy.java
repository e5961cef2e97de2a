/*
 * Stand-in for AdMob's internal ad loader builder under the renamed internal.AdLoaderBuilderProxy:
 * it fills a com.google.android.gms.ads.AdLoader.Builder stand-in and builds its loader. The
 * RemoteException of the real remote calls is declared only.
 */
package internal;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

public class AdLoaderBuilderProxy {
    public final AdLoader.Builder builder;

    public AdLoaderBuilderProxy(AdLoader.Builder builder) {
        this.builder = builder;
    }

    public void setNativeAdListener(NativeAdLoadedWrapper wrapper) throws RemoteException {
        builder.forUnifiedNativeAd(wrapper.listener);
    }

    public void setNativeAdOptions(NativeAdOptionsParcel parcel) throws RemoteException {
        builder.withNativeAdOptions(parcel.options.adOptions.params);
    }

    public void setAdListener(AdListenerWrapper wrapper) throws RemoteException {
        builder.withAdListener(wrapper.listener);
    }

    public AdLoader createLoader() throws RemoteException {
        return builder.build();
    }
}
