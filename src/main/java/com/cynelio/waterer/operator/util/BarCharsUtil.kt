/*
 * Configures MPAndroidChart bar charts in two variants: a single series, and two series grouped
 * side by side. Both public setters first apply setBarChartStyle for the legend, axes, offsets and
 * gestures. Then they set the Y range, build the entries at integer x indices and either create
 * the chart data or reuse the data already on the chart. When the chart already has data, only the
 * entries are replaced, so the title, formatter and (for one series) bar width from the first call
 * stay in effect. Both variants raise the minimum X zoom when there are many categories, so the
 * bars scroll horizontally. CustomXAxisRenderer splits X labels on newlines and stacks the pieces
 * downward.
 */
package com.cynelio.waterer.operator.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import java.util.Collections

object BarCharsUtil {
    //坐标轴字体大小
    private const val AXIS_TEXT_SIZE = 13f
    //坐标轴字体及轴线颜色
    private const val AXIS_TEXT_COLOR = Color.GRAY
    //设置坐标轴其他样式
    private fun setBarChartStyle(barChart: BarChart) {

        barChart.extraBottomOffset = 5f
        // The top offset leaves room above the plot for the legend, which is placed at the top and
        // outside the chart area.
        barChart.extraTopOffset = 20f
        barChart.extraLeftOffset = 10f
        //设置图例
        val legend = barChart.legend
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        legend.form = Legend.LegendForm.SQUARE
        legend.textSize = AXIS_TEXT_SIZE
        legend.textColor = AXIS_TEXT_COLOR
        //除了bar图决定统计的字段外，左上角多余的内容
        barChart.description.isEnabled = false
        // With pinch zoom and Y scaling off, only X scaling remains; setScaleMinima later uses it
        // to make crowded charts scroll.
        barChart.setPinchZoom(false)//捏住放大
        barChart.setScaleYEnabled(false)//比例不关注y轴
        barChart.setNoDataText("无数据")
        barChart.axisRight.isEnabled = false
        // The animation is started inside the style step, so it replays on every setOneBarChart or
        // setTwoBarChart call.
        barChart.animateX(500)

        //X轴
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)// 是否绘制X轴上的网格线
        xAxis.setDrawLabels(true)
        // A granularity of 1 keeps labels on whole x values, because entries sit at integer
        // indices that IndexAxisValueFormatter maps to list positions.
        xAxis.granularity = 1f    // 3、设置X轴坐标之间的最小间隔
        xAxis.textSize = AXIS_TEXT_SIZE       //4、设置标签字体大小
        xAxis.axisLineColor = AXIS_TEXT_COLOR    //7、设置X轴线颜色
        xAxis.textColor = AXIS_TEXT_COLOR   //8、设置X轴刻度字体的颜色

        //Y轴
        val leftAxis = barChart.axisLeft
        //1、设置y轴标签显示在外侧还是内侧，默认是左侧
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        // Draws dashes of length 1 with gaps of 1 and a phase of 1.
        leftAxis.enableGridDashedLine(1f, 1f, 1f)
        //2、设置Y轴网格线颜色
        leftAxis.gridColor = Color.argb(255, 237, 242, 253)
        //3、设置顶部留白比例
        leftAxis.spaceTop = 12f
        leftAxis.axisLineColor = AXIS_TEXT_COLOR   //7、设置Y轴线颜色
        leftAxis.textColor = AXIS_TEXT_COLOR   //8、设置Y轴刻度字体的颜色
        leftAxis.textSize = AXIS_TEXT_SIZE      //9、设置Y轴刻度字体大小
    }

    fun setOneBarChart(
        context: Context,
        barChart: BarChart,
        xAxisValueList: List<String>,
        yAxisValue1: List<Float>,
        title: String,
        yMaxValue: Int = 6
    ) {
        //设置Xy轴样式
        setBarChartStyle(barChart)
        val xAxis = barChart.xAxis
        //1、标签个数与X轴数据个数一致
        xAxis.setLabelCount(xAxisValueList.size)
        //数据迭代格式化成X轴标签
        xAxis.valueFormatter = IndexAxisValueFormatter(xAxisValueList)
        val leftAxis = barChart.axisLeft
        // Collections.max throws NoSuchElementException on an empty list, so at least one value is
        // required. When the maximum is 0, the auto range would collapse, so a fixed 0..10 range
        // with two labels is used instead.
        if (Collections.max(yAxisValue1) == 0f) {
            leftAxis.axisMinimum = 0f
            leftAxis.axisMaximum = 10f
            //此方法最后一个参数false表示不强制设置labelCount个数, 否则Y轴坐标间隔不等分
            leftAxis.setLabelCount(2, false)
        } else {
            // Resetting clears a fixed 0..10 range left by an earlier all-zero call. The library
            // then derives the bounds from the data and adds 12% headroom from spaceTop.
            leftAxis.resetAxisMinimum()
            leftAxis.resetAxisMaximum()
            leftAxis.setLabelCount(6, false)
        }
        //数据源
        val barEntries1: MutableList<BarEntry> = ArrayList()
        //画柱状图 就是添加数据
        for (i in yAxisValue1.indices) {
            // Each x value is the list index, which is the same index the X label formatter reads.
            barEntries1.add(BarEntry(i.toFloat(), yAxisValue1[i]))
        }
        val barDataSet1: BarDataSet
        //判断是否为空  画过一次图后再次调用setData()会转到这里 这次有数据的 只需要把上次的数据替换掉就好了不用再次new data
        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            barDataSet1 = barChart.data.getDataSetByIndex(0) as BarDataSet
            barDataSet1.values = barEntries1
            // This refreshes the data's cached min and max; the chart-level notifyDataSetChanged
            // near the end then rescales the axes.
            barChart.data.notifyDataChanged()
        } else {
            barDataSet1 = BarDataSet(barEntries1, title)
            barDataSet1.setDrawIcons(false)
            barDataSet1.isHighlightEnabled = false
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(barDataSet1)
            // 创建BarData，把BarDataSet对象放进去。
            val data = BarData(dataSets)
            data.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Float.toString prints whole values with a trailing ".0", for example "3.0".
                    return value.toString()
                }
            })
            data.setValueTextColor(Color.GRAY)
            data.setValueTextSize(10f)
            //控制barwidth大小
            val count = yAxisValue1.size
            // The bar width is a fraction of each 1-unit x slot. For example, 2 bars get 0.25, so
            // a few bars don't fill the whole width, and 5 or more bars get 0.55.
            var width = when (count) {
                1 -> 0.15f
                2 -> 0.25f
                3 -> 0.35f
                4 -> 0.45f
                else -> 0.55f
            }
            data.barWidth = width
            barChart.data = data
        }
        val count = yAxisValue1.size
        // The colors are set after both branches, so a reused dataset gets them again as well.
        barDataSet1.setGradientColor(Color.rgb(24, 152, 236), Color.rgb(104, 204, 255))
        barDataSet1.color = Color.rgb(24, 152, 236)
        var scrollWidth = 1f
        // For example, 12 values give 1 + 0.11 * 3 = 1.33. The chart then can't zoom out far
        // enough to fit all the bars and must be scrolled.
        if (yAxisValue1.size > 9) {
            //柱状图可以滚动
            //这个实现不够完美，但是有效，增大了zoomX，之后可以滚动了，X轴显示看不全每一个.
            scrollWidth = 1 + 0.11f * (count - 9)
        }
        barChart.setScaleMinima(scrollWidth, 1f)
        barChart.notifyDataSetChanged()
        barChart.invalidate()
    }


    fun setTwoBarChart(barChart: BarChart,xAxisValueList: List<String>,yAxisValue1: List<Float>,
        yAxisValue2: List<Float>,barTitle1: String,barTitle2: String
    ) {
        //设置Xy轴样式
        setBarChartStyle(barChart)
        //设置X轴
        val xAxis = barChart.xAxis
        //1、标签个数与X轴数据个数一致
        xAxis.setLabelCount(xAxisValueList.size)
        //X轴居中 默认Label值是居中到X轴上的  这个能让Label值居中到 分隔线上居中到X轴的一大段 能往前偏  也能往后偏
        xAxis.setCenterAxisLabels(true)
        //数据迭代格式化成X轴标签
        xAxis.valueFormatter = IndexAxisValueFormatter(xAxisValueList)
        val leftAxis = barChart.axisLeft
        var minCount: Float
        var maxCount: Float
        // 获取最小值
        val minValue1 = Collections.min(yAxisValue1).toFloat()
        val minValue2 = Collections.min(yAxisValue2).toFloat()
        // 获取最大值
        val maxValue1 = Collections.max(yAxisValue1).toFloat()
        val maxValue2 = Collections.max(yAxisValue2).toFloat()
        // Y轴下限取较小最小值的10%，上限取较大最大值的110%
        if(minValue1 < minValue2){
            // The lower bound is 10% of the smaller minimum and the upper bound is 110% of the
            // larger maximum. For example, minima 20 and 35 with maxima 80 and 50 give a range of
            // 2..88. Empty lists make Collections.min throw.
            minCount = (minValue1 * 0.1).toFloat()
        }else {
            minCount = (minValue2 * 0.1).toFloat()
        }
        if(maxValue1 > maxValue2){
            maxCount = (maxValue1 * 1.1).toFloat()
        }else {
            maxCount = (maxValue2 * 1.1).toFloat()
        }
        leftAxis.axisMaximum = maxCount
        leftAxis.axisMinimum = minCount

        // If both maxima are 0, then 0 * 1.1 is still 0, so the range is replaced by a fixed
        // 0..10.
        if (maxCount == 0f) {
            leftAxis.axisMinimum = 0f
            leftAxis.axisMaximum = 10f
            //此方法最后一个参数false表示不强制设置labelCount个数, 否则Y轴坐标间隔不等分
            leftAxis.setLabelCount(2, false)
        } else {
            // Unlike setOneBarChart, the bounds stay fixed to the computed values and are never
            // reset to auto.
            leftAxis.setLabelCount(6, false)
        }
        // 设置柱形数据
        setTwoBarChartData(barChart, xAxisValueList, yAxisValue1, yAxisValue2, barTitle1, barTitle2)
        //刷新图表
        barChart.invalidate()
    }


    /**
     * Builds or reuses the two datasets and spreads them into groups. The loop indexes yAxisValue2
     * by yAxisValue1's indices, so yAxisValue2 must be at least as long. The group count used for
     * the axis length and scrolling comes from xAxisValue's size.
     */
    private fun setTwoBarChartData(
        barChart: BarChart,
        xAxisValue: List<String>,
        yAxisValue1: List<Float>,
        yAxisValue2: List<Float>,
        barTitle1: String,
        barTitle2: String
    ) {
        val barEntries1: MutableList<BarEntry> = ArrayList()
        val barEntries2: MutableList<BarEntry> = ArrayList()
        //画柱状图 就是添加数据  循环柱数
        for (i in yAxisValue1.indices) {
            barEntries1.add(BarEntry(i.toFloat(), yAxisValue1[i]))
            barEntries2.add(BarEntry(i.toFloat(), yAxisValue2[i]))
        }
        //设置数据
        val data = barChart.data
        var barWidth: Float
        var groupSpace: Float
        // The reuse path reads datasets 0 and 1 as BarDataSet. It applies a fixed width of 0.24
        // and a group space of 0.5 whatever the count, while the table below applies only when the
        // data is first built.
        if (data != null && barChart.data.dataSetCount > 0) {
            //获取数据1
            val barDataSet1 = barChart.data.getDataSetByIndex(0) as BarDataSet
            //获取数据2
            val barDataSet2 = barChart.data.getDataSetByIndex(1) as BarDataSet
            barDataSet1.values = barEntries1
            barDataSet2.values = barEntries2
            barWidth = 0.24f
            groupSpace = 0.5f
        } else {
            val barDataSet1 = BarDataSet(barEntries1, barTitle1)
            val barDataSet2 = BarDataSet(barEntries2, barTitle2)
            barDataSet1.setDrawValues(true)
            barDataSet2.setDrawValues(true)
            //数值格式化
            barDataSet1.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toString()
                }
            })

            barDataSet2.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toString()
                }
            })


            barDataSet1.isHighlightEnabled = false
            barDataSet2.isHighlightEnabled = false
            val count = xAxisValue.size
            // 柱形渐变设置
            barDataSet1.setGradientColor(Color.rgb(0, 196, 98), Color.rgb(66, 226, 146))
            barDataSet2.setGradientColor(Color.rgb(24, 152, 236), Color.rgb(104, 204, 255))
            barDataSet1.color = Color.rgb(0, 196, 98)
            barDataSet2.color = Color.rgb(24, 152, 236)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(barDataSet1)
            dataSets.add(barDataSet2)
            //把两组柱装入BarData
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            data.setValueTextColor(Color.GRAY) //数值字体颜色
            // This width is replaced by the barWidth chosen below once the data is attached to the
            // chart.
            data.barWidth = 0.24f
            //根据组数决定柱宽和组间距
            when (count) {
                1 -> {
                    groupSpace = 0.92f
                    barWidth = 0.03f
                }
                2 -> {
                    groupSpace = 0.88f
                    barWidth = 0.05f
                }
                3 -> {
                    groupSpace = 0.42f
                    barWidth = 0.27f
                }
                4 -> {
                    groupSpace = 0.26f
                    barWidth = 0.35f
                }
                else -> {
                    groupSpace = 0.76f
                    barWidth = 0.11f
                }
            }
            barChart.data = data
        }
        //柱子之间的间距
        val groupsWidth = 0.02f
        //设置柱子宽度
        barChart.barData.barWidth = barWidth
        //设置x轴初始值
        barChart.xAxis.axisMinimum = 0f
        //所有组的总宽度
        val groupWidth =
            barChart.barData.getGroupWidth(groupSpace, groupsWidth) * xAxisValue.size
        //设置x轴最大值
        barChart.xAxis.axisMaximum = 0 + groupWidth
        // groupBars moves the entries so the groups start at x = 0, each spanning the group width.
        // This relies on the barWidth set above. With 5 groups of 1.02 each, the axis maximum is
        // 5.1, and the centered labels line up with the group middles.
        barChart.groupBars(0f, groupSpace, groupsWidth)
        //随着数量进度大小变化
        var scrollWidth = 1f
        // The threshold is lower than the single-series threshold of 9 because each group holds
        // two bars. For example, 7 groups give 1 + 0.17 * 3 = 1.51.
        if (xAxisValue.size > 4) {
            //这个实现不够完美，但是有效，增大了zoomX，之后可以滚动了，X轴显示看不全每一个.
            scrollWidth = 1 + 0.17f * (xAxisValue.size - 4)
        }
        // No notifyDataSetChanged is called here; setTwoBarChart calls invalidate after this
        // returns.
        barChart.setScaleMinima(scrollWidth, 1f)
    }


    /**自定义x轴标签的显示位置分成多行
     */
    class CustomXAxisRenderer(
        viewPortHandler: ViewPortHandler?,
        xAxis: XAxis?,
        trans: Transformer?
    ) : XAxisRenderer(viewPortHandler, xAxis, trans) {
        /**
         * Replaces the default single-line drawing: the label is split on "\n" and each piece is
         * drawn through Utils.drawXAxisValue with the same x, anchor and angle.
         */
        override fun drawLabel(
            c: Canvas,
            formattedLabel: String,
            x: Float,
            y: Float,
            anchor: MPPointF,
            angleDegrees: Float
        ) {
            val line = formattedLabel.split("\n").toTypedArray()
            for (i in line.indices) {
                // Line i is pushed down by i times the paint's text size. For example, "Mon\n3/1"
                // draws "Mon" at y and "3/1" at y + textSize, with no extra spacing between lines.
                val vOffset: Float = i * mAxisLabelPaint.textSize
                /*使用Utils.drawXAxisValue将Label内容打印到屏幕上 */
                Utils.drawXAxisValue(c, line[i], x, y + vOffset, mAxisLabelPaint, anchor, angleDegrees)
            }
        }
    }


}
