/*
 * Stand-in for MPAndroidChart v3's XAxis (a small replacement, not the library): settings kept in
 * fields.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    protected boolean avoidFirstLastClipping;

    public void setAvoidFirstLastClipping(boolean enabled) {
        this.avoidFirstLastClipping = enabled;
    }
}
