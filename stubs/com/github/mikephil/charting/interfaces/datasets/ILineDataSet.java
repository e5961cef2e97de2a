/*
 * Stand-in for MPAndroidChart v3's ILineDataSet (a small replacement, not the library): what
 * DetectCamera, the stand-in LineData and the stand-in LineChart call on a data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    void setValueTextColor(int color);

    boolean addEntry(Entry e);

    int getEntryCount();

    Entry getEntryForIndex(int index);

    float getXMax();

    int getColor();

    float getLineWidth();
}
