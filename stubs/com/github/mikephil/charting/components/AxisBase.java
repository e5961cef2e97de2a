/*
 * Stand-in for MPAndroidChart v3's AxisBase (a small replacement, not the library): settings
 * shared by both axes, kept in fields.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;

    /**
     * Only stored: this stub's chart draws no grid lines, while MPAndroidChart draws them unless
     * they are turned off.
     */
    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }
}
