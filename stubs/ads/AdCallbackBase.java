/*
 * Stand-in for AdMob's ad listener under the renamed ads.AdCallbackBase: every event is empty
 * until a subclass overrides it.
 */
package ads;

public class AdCallbackBase {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClicked() {
    }

    public void onAdShown() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }
}
