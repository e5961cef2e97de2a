/*
 * Stand-in for AdMob's internal ad listener wrapper under the renamed internal.AdListenerWrapper:
 * it holds the listener for the builder proxy.
 */
package internal;

import ads.AdCallbackBase;

public class AdListenerWrapper {
    public final AdCallbackBase listener;

    public AdListenerWrapper(AdCallbackBase listener) {
        this.listener = listener;
    }
}
