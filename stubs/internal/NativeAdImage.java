/*
 * Stand-in for an AdMob native ad image under the renamed internal.NativeAdImage: a drawable.
 */
package internal;

import android.graphics.drawable.Drawable;

public class NativeAdImage {
    public final Drawable drawable;

    public NativeAdImage(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
