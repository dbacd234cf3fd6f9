// Stand-in for MPAndroidChart's BarLineChartBase: keeps the axes and touch settings, and draws a plain
// frame: y range from the data and axis limits, grid lines, x labels; subclasses draw the series.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, null);
    protected final RectF mContent = new RectF();
    protected float mMinX, mMaxX, mMinY, mMaxY;
    protected int mBorderColor;
    /**
     * Stored only: this view handles no touches, so it never drags or zooms the way MPAndroidChart
     * does.
     */
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true, mScaleYEnabled = true, mPinchZoom;
    protected float mScaleMinX = 1f, mScaleMinY = 1f;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setBorderColor(int color) { mBorderColor = color; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        mScaleMinX = scaleX;
        mScaleMinY = scaleY;
    }

    /** Half the room an entry takes on the x axis (half a bar for bar charts). */
    protected float xPadding() {
        return 0f;
    }

    protected float px(float x) {
        return mContent.left + (x - mMinX) / Math.max(mMaxX - mMinX, 1e-6f) * mContent.width();
    }

    protected float py(float y) {
        return mContent.bottom - (y - mMinY) / Math.max(mMaxY - mMinY, 1e-6f) * mContent.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        // The y range always takes in 0 and gets no bottom space, whereas MPAndroidChart starts it
        // at the data minimum less a bottom margin.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (IDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) { minX = 0f; maxX = 1f; }
        mMinX = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : minX - xPadding();
        mMaxX = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : maxX + xPadding();
        // Only the left axis sets the y range; MPAndroidChart scales data sets bound to the right
        // axis by that axis.
        mMinY = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : minY;
        mMaxY = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum()
                : maxY + (maxY - minY) * mAxisLeft.getSpaceTop() / 100f;
        float text = Utils.convertDpToPixel(mXAxis.getTextSize());
        mContent.set(getPaddingLeft() + Utils.convertDpToPixel(mExtraLeftOffset),
                getPaddingTop() + Utils.convertDpToPixel(mExtraTopOffset),
                getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - Utils.convertDpToPixel(mExtraBottomOffset) - text * 1.5f);
        // Only isEnabled decides whether grid lines are drawn; setDrawGridLines is not read,
        // unlike MPAndroidChart.
        if (mAxisLeft.isEnabled()) {
            mPaint.setColor(mAxisLeft.getGridColor());
            int count = Math.max(mAxisLeft.getLabelCount(), 2);
            for (int i = 0; i < count; i++) {
                float y = py(mMinY + (mMaxY - mMinY) * i / (count - 1));
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
        mPaint.setColor(mXAxis.getAxisLineColor());
        canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
        drawData(canvas);
        if (mXAxis.isEnabled()) {
            float step = Math.max(mXAxis.getGranularity(), 1f);
            for (float x = (float) Math.ceil(mMinX); x <= mMaxX; x += step) {
                mXAxisRenderer.renderLabel(canvas, x, px(x), mContent.bottom + text * 0.25f);
            }
        }
    }

    /** Draws the data sets inside mContent. */
    protected abstract void drawData(Canvas canvas);
}
