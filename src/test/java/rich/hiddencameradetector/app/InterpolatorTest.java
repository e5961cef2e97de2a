/*
 * Checks CubicBezierInterpolator against a directly computed cubic Bézier, and checks
 * PiecewiseInterpolator, which applies one easing within each segment between given stops. Runs
 * with Robolectric's native graphics mode.
 */
package rich.hiddencameradetector.app;

import android.view.animation.Interpolator;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import app.animation.CubicBezierInterpolator;
import app.animation.PiecewiseInterpolator;

import static org.junit.Assert.assertEquals;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InterpolatorTest extends AppTest {

    /**
     * Tolerance for comparing curve values.
     */
    private static final float E = 0.01f;

    /**
     * One coordinate of a cubic Bézier with end values 0 and 1 and control values p1 and p2 at
     * parameter t. For example, t = 0.5, p1 = 0.4, p2 = 0.2 gives 0.15 + 0.075 + 0.125 = 0.35.
     */
    private static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    @Test
    public void cubicBezierClampsAndFollowsTheCurve() {
        Interpolator linear = new CubicBezierInterpolator(0.25f, 0.25f, 0.75f, 0.75f);
        // Control points on the diagonal make the curve y = x, checked at 0.1, 0.3 up to 0.9.
        for (float x = 0.1f; x < 1; x += 0.2f) assertEquals(x, linear.getInterpolation(x), E);
        Interpolator ease = new CubicBezierInterpolator(0.4f, 0f, 0.2f, 1f);
        // Inputs outside [0, 1] are clamped exactly to the end values.
        assertEquals(0f, ease.getInterpolation(-0.5f), 0f);
        assertEquals(1f, ease.getInterpolation(1.5f), 0f);
        for (float t = 0.1f; t < 1; t += 0.2f)
            assertEquals(bezier(t, 0f, 1f), ease.getInterpolation(bezier(t, 0.4f, 0.2f)), E);
    }

    @Test
    public void piecewiseEasesEachSegmentAndPassesThroughItsStops() {
        Interpolator ease = new CubicBezierInterpolator(0.4f, 0f, 0.2f, 1f);
        float half = ease.getInterpolation(0.5f);
        Interpolator p = new PiecewiseInterpolator(ease, 0f, 0.4f, 1f);
        for (float stop : new float[]{0f, 0.4f, 1f}) assertEquals(stop, p.getInterpolation(stop), E);
        // 0.2 is halfway through the first segment [0, 0.4], so the result is 0.4 × ease(0.5). 0.7
        // is halfway through [0.4, 1], so the result is 0.4 + 0.6 × ease(0.5).
        assertEquals(0.4f * half, p.getInterpolation(0.2f), E);
        assertEquals(0.4f + 0.6f * half, p.getInterpolation(0.7f), E);
        assertEquals(0f, p.getInterpolation(-1f), 0f);
        assertEquals(1f, p.getInterpolation(2f), 0f);
        // With a single stop, the result at 0.3 equals the plain easing.
        assertEquals(ease.getInterpolation(0.3f), new PiecewiseInterpolator(ease, 0.5f).getInterpolation(0.3f), 0f);
    }
}
