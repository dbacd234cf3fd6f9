// Stand-in for MPAndroidChart's LineChart: draws each data set as straight lines between its points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                if (i > 0) {
                    Entry p = values.get(i - 1);
                    mPaint.setColor(set.getColor());
                    canvas.drawLine(px(p.getX()), py(p.getY()), px(e.getX()), py(e.getY()), mPaint);
                }
                // Circles are drawn solid; MPAndroidChart by default also draws a white hole in
                // each one.
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(px(e.getX()), py(e.getY()), 4f, mPaint);
                }
            }
        }
    }
}
