/*
 * Stand-in for the Facebook Audience Network SDK's AdInternalSettings: it only keeps the test
 * device ids it is given.
 */
package com.facebook.ads.internal.settings;

import java.util.ArrayList;
import java.util.List;

public class AdInternalSettings {
    public static final List<String> testDevices = new ArrayList<>();

    public static void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }
}
