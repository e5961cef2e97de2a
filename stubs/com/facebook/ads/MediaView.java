/*
 * Stand-in for the Facebook Audience Network SDK's MediaView: a plain ImageView that shows the
 * test ad's image (standin.AdStandIn.image()).
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
