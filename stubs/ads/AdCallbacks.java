/*
 * Stand-in for AdMob's video lifecycle callbacks under the renamed ads.AdCallbacks.
 */
package ads;

public class AdCallbacks {

    public abstract static class AdCloseListener {

        public void onAdClosed() {
        }
    }
}
