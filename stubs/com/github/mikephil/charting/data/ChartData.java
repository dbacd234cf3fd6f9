// Stand-in for MPAndroidChart's ChartData: keeps the data sets of a chart and the value text settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds data sets; notifyDataChanged is empty and the value setters only store, while
 * MPAndroidChart recomputes bounds and updates each set.
 */
public class ChartData<T extends IDataSet> {
    protected List<T> mDataSets;
    protected ValueFormatter mValueFormatter;
    protected int mValueTextColor;
    protected float mValueTextSize;

    public ChartData(List<T> sets) {
        mDataSets = sets;
    }

    @SafeVarargs
    public ChartData(T... sets) {
        mDataSets = new ArrayList<>(Arrays.asList(sets));
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return mDataSets.get(index); }
    public void notifyDataChanged() { }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public void setValueTextColor(int color) { mValueTextColor = color; }
    public void setValueTextSize(float size) { mValueTextSize = size; }
}
