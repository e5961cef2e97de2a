/*
 * Stand-in for MPAndroidChart v3's LineChart (a small replacement, not the library): a plain View
 * that draws the first data set as a line on its background. x is scaled to the visible range
 * (setVisibleXRangeMaximum, moveViewToX), y between the left axis' minimum and maximum. Touch,
 * drag, scale, zoom, legend, description and value selection are settings only.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled;
    private boolean dragEnabled;
    private boolean scaleEnabled;
    private boolean drawGridBackground;
    private boolean pinchZoom;
    private float visibleXRangeMaximum;
    private float viewX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The listener is only kept and never called here, while MPAndroidChart calls it when a value
     * is tapped or the selection is cleared.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /**
     * Only stored: no grid background is drawn even when this is enabled, unlike MPAndroidChart,
     * which then fills the grid area.
     */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getLineData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Only asks for a redraw; MPAndroidChart also recomputes the data's bounds here, while this
     * stub reads them from the entries on each draw.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
    }

    public void moveViewToX(float xValue) {
        this.viewX = xValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        float yRange = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        if (set == null || set.getEntryCount() == 0 || yRange <= 0) {
            return;
        }
        // The window is the data's x range, capped at the visible maximum (at least 1); it starts
        // at the x moved to, but never so late that the last entry falls off.
        float xMin = set.getEntryForIndex(0).getX();
        float xRange = set.getXMax() - xMin;
        if (visibleXRangeMaximum > 0) {
            xRange = Math.min(xRange, visibleXRangeMaximum);
        }
        xRange = Math.max(xRange, 1f);
        float left = Math.max(xMin, Math.min(viewX, set.getXMax() - xRange));
        path.reset();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float px = (set.getEntryForIndex(i).getX() - left) / xRange * getWidth();
            float py = getHeight() - (set.getEntryForIndex(i).getY() - axisLeft.getAxisMinimum()) / yRange * getHeight();
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(path, linePaint);
    }
}
