/*
 * Stand-in for MPAndroidChart v3's OnChartValueSelectedListener (a small replacement, not the
 * library): the stand-in chart never selects a value.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
