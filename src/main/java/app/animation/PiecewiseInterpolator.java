/*
 * Applies one TimeInterpolator separately inside each span between consecutive stops and maps its
 * output back into that span. Input outside every span, or fewer than two stops, goes straight to
 * the interpolator.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public class PiecewiseInterpolator implements Interpolator {
    public TimeInterpolator interpolator;
    public float[] stops;

    public PiecewiseInterpolator(TimeInterpolator interpolator, float... stops) {
        this.interpolator = interpolator;
        this.stops = stops;
    }

    public void setStops(float... stops) {
        this.stops = stops;
    }

    @Override
    public synchronized float getInterpolation(float v) {
        if (stops.length > 1) {
            for (int i = 0; i < stops.length - 1; i++) {
                final float start = stops[i];
                final float end = stops[i + 1];
                final float relativeValue = end - start;
                // With stops 0, 0.5, 1 and v = 0.75, the span 0.5 to 1 is picked and 0.5 is fed to
                // the interpolator. A linear interpolator then gives 0.5 + 0.5 × 0.5 = 0.75. A
                // value on a shared boundary goes to the earlier span.
                if (v >= start && v <= end) {
                    return start + relativeValue * interpolator.getInterpolation((v - start) / relativeValue);
                }
            }
        }
        return interpolator.getInterpolation(v);
    }
}
