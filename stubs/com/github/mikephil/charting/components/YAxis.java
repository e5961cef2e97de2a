/*
 * Stand-in for MPAndroidChart v3's YAxis (a small replacement, not the library): settings kept in
 * fields; the stand-in LineChart scales y between the left axis' minimum and maximum.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    protected float axisMinimum;
    /**
     * The range defaults to 0..100 here, whereas MPAndroidChart fits an axis to the data unless a
     * minimum or maximum is set.
     */
    protected float axisMaximum = 100f;

    public enum AxisDependency {
        LEFT
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
