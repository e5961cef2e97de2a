/*
 * Stand-in for MPAndroidChart v3's Legend (a small replacement, not the library): settings kept in
 * fields; the stand-in chart draws no legend.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    protected LegendForm form;

    public enum LegendForm {
        LINE
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
