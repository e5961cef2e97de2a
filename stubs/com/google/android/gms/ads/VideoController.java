/*
 * Stand-in for AdMob's com.google.android.gms.ads.VideoController: the same controller as the
 * renamed ads.VideoController (the test ad has no video).
 */
package com.google.android.gms.ads;

public class VideoController extends ads.VideoController {
}
