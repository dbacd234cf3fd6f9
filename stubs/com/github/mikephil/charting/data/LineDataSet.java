// Stand-in for MPAndroidChart's LineDataSet: a line series with its mode and circle settings.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * A line series; Mode offers only LINEAR, where MPAndroidChart also has stepped and Bezier modes.
 */
public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR }

    private Mode mMode = Mode.LINEAR;
    private int mCircleColor;
    private boolean mDrawCircles = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    public void setCircleColor(int color) { mCircleColor = color; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public int getCircleColor() { return mCircleColor; }
}
