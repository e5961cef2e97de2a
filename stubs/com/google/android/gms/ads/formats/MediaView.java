/*
 * Stand-in for AdMob's com.google.android.gms.ads.formats.MediaView: a plain FrameLayout (the
 * test ad has no video to play in it).
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
