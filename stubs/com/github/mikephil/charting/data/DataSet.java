// Stand-in for MPAndroidChart's DataSet: keeps the entries, label and drawing settings of one series.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * Keeps one series' entries and draw settings; unlike MPAndroidChart, setValueTextSize stores the
 * size as given instead of converting dp to pixels.
 */
public abstract class DataSet<T extends Entry> implements IDataSet {
    protected List<T> mEntries;
    protected String mLabel;
    protected int mColor = Color.rgb(140, 234, 255);
    protected boolean mDrawValues = true;
    protected boolean mDrawIcons = true;
    protected boolean mHighlightEnabled = true;
    protected ValueFormatter mValueFormatter;
    protected float mValueTextSize = 17f;

    public DataSet(List<T> entries, String label) {
        mEntries = entries;
        mLabel = label;
    }

    public List<T> getValues() { return mEntries; }
    public void setValues(List<T> values) { mEntries = values; }
    public int getColor() { return mColor; }
    public void setColor(int color) { mColor = color; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
    public boolean isHighlightEnabled() { return mHighlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float size) { mValueTextSize = size; }
}
