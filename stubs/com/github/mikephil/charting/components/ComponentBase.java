/*
 * Stand-in for MPAndroidChart v3's ComponentBase (a small replacement, not the library): the
 * settings shared by axes, legend and description, kept in fields.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
