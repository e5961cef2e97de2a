/*
 * Stand-in for AdMob's com.google.android.gms.ads.formats.NativeAd, for its Image only: an image
 * asset of a native ad, held as a drawable.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
