/*
 * MPAndroidChart calls refreshContent with the highlighted entry before drawing the marker, then
 * asks getOffsetForDrawingAtPoint where to put the marker relative to the point. The offset
 * centres the marker over the point and lifts its bottom edge to the point's height. The same
 * MPPointF from getOffset is rewritten and returned on each call.
 */
package com.cynelio.waterer.operator.ui.widget.chart;

import android.content.Context;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Marker for MPAndroidChart line points that shows the entry's attached data object as text above
 * the point, kept inside the chart's width.
 */
public class LineMarkerView extends MarkerView {
    private TextView tvContent;

    public LineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // String.valueOf turns a missing data object into the text "null" rather than throwing.
        tvContent.setText(String.valueOf(e.getData()));
        // The text is set before the superclass call, which measures and lays out the marker, so
        // getWidth in the offset already fits the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF mPoint = getOffset();
        Chart chart = getChartView();
        float bgWidth = getWidth();

        //居中于点上方，靠近左右边缘时不超出图表
        mPoint.x = -bgWidth / 2f;
        // With a 100 px marker and a point at x 30, centring would start it at -20, so the offset
        // becomes -30 and the marker starts at the chart's left edge.
        if (posX + mPoint.x < 0) {
            mPoint.x = -posX;
        } else if (chart != null && posX + bgWidth / 2f > chart.getWidth()) {
            // With a 300 px chart, a 100 px marker and a point at 280, the right edge would reach
            // 330, so the offset becomes 300 - 280 - 100 = -80 and the marker ends at 300; with no
            // chart this clamp is skipped.
            mPoint.x = chart.getWidth() - posX - bgWidth;
        }
        // A negative height lifts the whole marker above the point.
        mPoint.y = -getHeight();
        return mPoint;
    }
}
