/*
 * Stand-in for AdMob's com.google.android.gms.ads.AdRequest: a request carries nothing, since no
 * ad network is reached.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code a failed load reports (AdMob's "no fill"). */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
