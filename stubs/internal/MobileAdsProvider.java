/*
 * Stand-in for AdMob's internal client entry point under the renamed internal.MobileAdsProvider:
 * one instance with its loader factory.
 */
package internal;

public class MobileAdsProvider {
    public static final MobileAdsProvider instance = new MobileAdsProvider();

    public final AdLoaderFactory loaderFactory = new AdLoaderFactory();
}
