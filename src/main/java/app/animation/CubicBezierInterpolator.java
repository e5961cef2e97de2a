/*
 * Maps animation time to progress along a cubic Bézier curve that runs from (0,0) to (1,1) through
 * two caller-supplied control points. The constructor samples the curve once into parallel x and y
 * tables at even arc-length steps. getInterpolation then binary-searches the x table and
 * interpolates linearly between the two neighbouring samples.
 */
package app.animation;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public class CubicBezierInterpolator  implements Interpolator {
    /**
     * Arc-length gap between samples. A straight diagonal has length about 1.414, which gives
     * (int)(1.414 / 0.002) + 1 = 708 samples.
     */
    private static final float PRECISION = 0.002f;
    public final float[] xValues;
    public final float[] yValues;

    public CubicBezierInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        final Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1, 1);
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        final float pathLength = pathMeasure.getLength();
        // The curve always spans (0,0) to (1,1), so its length is at least about 1.414 and
        // numPoints - 1 is never zero in the division below.
        final int numPoints = (int) (pathLength / PRECISION) + 1;
        xValues = new float[numPoints];
        yValues = new float[numPoints];
        final float[] position = new float[2];
        for (int i = 0; i < numPoints; ++i) {
            // The distance runs from 0 to the full length inclusive, so the first sample is (0,0)
            // and the last is (1,1).
            final float distance = (i * pathLength) / (numPoints - 1);
            pathMeasure.getPosTan(distance, position, null);
            xValues[i] = position[0];
            yValues[i] = position[1];
        }
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0) {
            return 0;
        } else if (input >= 1) {
            return 1;
        }
        int startIndex = 0;
        int endIndex = xValues.length - 1;
        // The search narrows to two adjacent samples around input. It relies on x values rising
        // with the index.
        while (endIndex - startIndex > 1) {
            final int midIndex = (startIndex + endIndex) / 2;
            if (input < xValues[midIndex]) {
                endIndex = midIndex;
            } else {
                startIndex = midIndex;
            }
        }
        final float xRange = xValues[endIndex] - xValues[startIndex];
        // Two samples with the same x would make the division below divide by zero, so the earlier
        // sample's y is returned instead.
        if (xRange == 0) {
            return yValues[startIndex];
        }
        final float tInRange = input - xValues[startIndex];
        final float fraction = tInRange / xRange;
        final float startY = yValues[startIndex];
        final float endY = yValues[endIndex];
        return startY + (fraction * (endY - startY));
    }
}
