/*
 * Stand-in for MPAndroidChart v3's LineData (a small replacement, not the library): it keeps its
 * data sets and their entries for real.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets = new ArrayList<>();

    public LineData() {
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public void addDataSet(ILineDataSet set) {
        dataSets.add(set);
    }

    /** The set at the index, or null when there is none. */
    public ILineDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }

    public void addEntry(Entry e, int dataSetIndex) {
        // An index with no set throws IndexOutOfBoundsException here; MPAndroidChart's addEntry
        // logs an error and adds nothing.
        dataSets.get(dataSetIndex).addEntry(e);
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Nothing is cached here: counts and bounds are read from the entries when asked. */
    public void notifyDataChanged() {
    }
}
