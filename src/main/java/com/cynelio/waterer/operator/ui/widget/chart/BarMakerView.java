/*
 * Shows a chart marker whose text is the highlighted entry's attached data object, placed beside
 * the touched point. getOffsetForDrawingAtPoint and draw use the same test: would the marker plus
 * a 6 dp gap pass the chart's right edge? If so, the marker sits left of the point with white
 * text; otherwise it sits right of it with black text.
 */
package com.cynelio.waterer.operator.ui.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cynelio.waterer.operator.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class BarMakerView extends MarkerView {
    private TextView tvContent;

    public BarMakerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // getData is the object attached to the entry, not its y value, and String.valueOf turns a
        // missing object into the text "null".
        tvContent.setText(String.valueOf(e.getData()));
        // The base call runs after setText, so the marker is measured with the new text and
        // getWidth below matches it.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF mPoint = getOffset();
        Chart chart = getChartView();
        float bgWidth = getWidth();
        float bgHeight = getHeight();

        int padding = ConvertUtils.dp2px(6);//边距

        //针对图表中的Index 覆盖的宽度的点 x轴方向
        if (posX > chart.getWidth() - bgWidth - padding) {
            //x 轴向左移动 -(bgWidth)
            mPoint.x = -(bgWidth) - padding;
        } else {
            // Example: a 1000 px chart, a 200 px marker and an 18 px gap give a limit of 782. posX
            // 800 sets x to -218, so the marker ends 18 px left of the point. posX 500 starts it
            // 18 px to the right.
            mPoint.x = padding;
        }

        // Centres the marker vertically on the point.
        mPoint.y = -bgHeight / 2f;
        return mPoint;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        float bgWidth = getWidth();
        int padding = ConvertUtils.dp2px(6);
        Chart chart = getChartView();

        //针对图表中的Index 覆盖的宽度的点 切换文字颜色
        if (posX > chart.getWidth() - bgWidth - padding) {
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
        // The colour must be set before the base draw renders the text.
        super.draw(canvas, posX, posY);
    }
}
