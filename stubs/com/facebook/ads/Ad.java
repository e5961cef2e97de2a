/*
 * Stand-in for the Facebook Audience Network SDK's Ad: no ad network is reached (see standin.AdStandIn).
 */
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
