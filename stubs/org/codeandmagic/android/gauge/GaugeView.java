/*
 * Stand-in for the GaugeView of org.codeandmagic.android.gauge (a small replacement, not the
 * library): a plain View that draws a grey dial arc and, over it, a coloured arc proportional to
 * the target value on a 0..200 scale.
 */
package org.codeandmagic.android.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class GaugeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float targetValue;

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The arc jumps straight to the value on the next draw; the library's gauge moves its needle
     * toward the target over time.
     */
    public void setTargetValue(float value) {
        this.targetValue = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0xFF9E9E9E);
        canvas.drawArc(oval, 135f, 270f, false, paint);
        paint.setColor(0xFF4F79BD);
        canvas.drawArc(oval, 135f, 270f * Math.max(0f, Math.min(targetValue, 200f)) / 200f, false, paint);
    }
}
