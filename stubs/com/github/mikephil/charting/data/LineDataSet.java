/*
 * Stand-in for MPAndroidChart v3's LineDataSet (a small replacement, not the library): it keeps
 * its entries for real; the style settings are kept in fields.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    private YAxis.AxisDependency axisDependency;
    /**
     * Stays 0 until setColor is called, which the stub chart paints as a fully transparent line;
     * MPAndroidChart gives a new set a visible default colour.
     */
    private int color;
    private float lineWidth = 1f;
    /**
     * The circle, fill, highlight and value settings are only stored: the stub chart draws the
     * line alone, where MPAndroidChart also draws circles and values by default.
     */
    private boolean drawCircles = true;
    private int fillAlpha;
    private int fillColor;
    private int highLightColor;
    private int valueTextColor;
    private float valueTextSize;
    private boolean drawValues = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
    }

    @Override
    public boolean addEntry(Entry e) {
        return entries.add(e);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** The largest x of the entries, or 0 when there are none. */
    @Override
    public float getXMax() {
        if (entries.isEmpty()) {
            return 0f;
        }
        float max = entries.get(0).getX();
        for (Entry e : entries) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    @Override
    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }
}
