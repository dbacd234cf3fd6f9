/*
 * Shows income or water-use statistics as a bar chart, by day or by month, depending on two intent
 * extras. initView fills the start and end date text views from the intent, sets up the chart, and
 * then loads data. Those two text views are the state the whole screen shares: the pickers write
 * into them, while checkInput and buildParams parse them with a pattern that depends on queryType.
 * loadData picks the trade or water endpoint, and both send the same parameters. On success, each
 * report becomes a bar at its list index, and an x-axis formatter maps that index back to the
 * report's date.
 */
package com.cynelio.waterer.operator.ui.activity.statistics

import android.graphics.Color
import android.graphics.Matrix
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityStatisticsBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.record.HistoryMonth
import com.cynelio.waterer.operator.model.statistics.ReportTrade
import com.cynelio.waterer.operator.model.statistics.ReportWater
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import com.cynelio.waterer.operator.ui.widget.chart.BarMakerView
import com.cynelio.waterer.operator.util.Tools
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * 收入/用水统计报表
 */
class StatisticsActivity : BaseViewBindingActivity<ActivityStatisticsBinding>() {
    /**
     * A value of 0 selects the income (trade) report and every other value selects the water
     * report. It is read lazily because the intent is only needed on first use.
     */
    private val dataType by lazy {
        intent.getIntExtra("dataType", 0)
    }
    //type 1--日报 3--月报
    private val queryType by lazy {
        intent.getIntExtra("queryType", 1)
    }

    /**
     * scaleNum multiplies this by the number of points, so 15 points give a vertical scale of
     * about 2.0.
     */
    private val scalePercent = 0.13333334f

    override fun getViewBinding(): ActivityStatisticsBinding {
        return ActivityStatisticsBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        // Four titles come from the two extras: income or water, each split into daily or other.
        return if (dataType == 0) {
            if (queryType == 1) R.string.income_daliy_report else R.string.income_month_report
        } else {
            if (queryType == 1) R.string.water_daliy_report else R.string.water_month_report
        }
    }

    override fun initData() {
    }

    override fun initView() {
        val startDate = intent.getStringExtra("startDate")
        val endDate = intent.getStringExtra("endDate")
        binding.txtStartDate.text = startDate
        binding.txtEndDate.text = endDate

        // The money unit shows only when Tools.isChinese() returns true, and income hides the
        // label otherwise. Water always sets the litre text without changing visibility.
        if (dataType == 0) {
            if (!Tools.isChinese()) {
                binding.txtUnit.visibility = View.GONE
            } else {
                binding.txtUnit.visibility = View.VISIBLE
                binding.txtUnit.text =
                    getString(R.string.unit_colon) + getString(R.string.unit_of_money)
            }
        } else {
            binding.txtUnit.text = getString(R.string.unit_colon) + getString(R.string.unit_of_litre)
        }

        // The axes and the marker are configured before loadData, so the formatter and data set on
        // success apply to an already configured chart.
        setChart(binding.barChart)
        setListener()
        loadData()
    }

    private fun setListener() {
        binding.txtStartDate.setOnClickListener {
            if (queryType == 1) {
                // The latest date the picker allows is 24 hours before now, so it cannot go past
                // yesterday.
                showTimerPicker(binding.txtStartDate, System.currentTimeMillis() - 24 * 60 * 60 * 1000)
            } else {
                showMonthSelect(binding.txtStartDate)
            }
        }
        binding.txtEndDate.setOnClickListener {
            if (queryType == 1) {
                showTimerPicker(binding.txtEndDate, System.currentTimeMillis() - 24 * 60 * 60 * 1000)
            } else {
                showMonthSelect(binding.txtEndDate)
            }
        }
        binding.txtQuery.setOnClickListener {
            if (checkInput()) {
                loadData()
            }
        }
    }

    /**
     * Parses both date texts with the pattern for the current mode. It shows a toast and returns
     * false if start is after end, if a daily range spans more than 31 days, or if a monthly range
     * spans more than 12 months.
     */
    private fun checkInput(): Boolean {
        val startDateStr = binding.txtStartDate.text.toString()
        val endDateStr = binding.txtEndDate.text.toString()
        val pattern = if (queryType == 3) "yyyy-MM" else "yyyy-MM-dd"
        val startDate = UIUtil.localStr2Date(startDateStr, pattern).time
        val endDate = UIUtil.localStr2Date(endDateStr, pattern).time
        if (startDate > endDate) {
            UIUtil.showToast(this, R.string.start_time_will_before_end_time)
            return false
        }
        if (queryType == 1) {
            // The 31L keeps the product a Long. 31 days is 2,678,400,000 ms, which is more than
            // Int's maximum of 2,147,483,647, so Int arithmetic would overflow. The test is
            // strict, so exactly 31 days passes.
            if (endDate - startDate > 31L * 24 * 3600 * 1000) {
                UIUtil.showToast(getString(R.string.record_query_time_max_range_hint, 31))
                return false
            }
        }
        if (queryType == 3) {
            //按月报查询时最大跨度为1年
            val startVsTime = Calendar.getInstance().apply {
                timeInMillis = startDate
                add(Calendar.MONTH, 12)
            }
            val endVsTime = Calendar.getInstance().apply {
                timeInMillis = endDate
            }
            if (startVsTime.timeInMillis < endVsTime.timeInMillis) {
                UIUtil.showToast(this, R.string.statistics_max_month_range)
                return false
            }
        }
        return true
    }

    /**
     * Turns off the description, legend, drag and scaling, so the chart is fixed in size. Touching
     * a bar shows the BarMakerView marker bound to this chart.
     */
    private fun setChart(lineChart: BarLineChartBase<*>) {
        lineChart.setBorderColor(Color.GRAY)
        lineChart.description.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.isDragEnabled = false
        lineChart.setScaleEnabled(false)
        val makerView = BarMakerView(this@StatisticsActivity, R.layout.view_chart_marker)
        makerView.setChartView(lineChart)
        lineChart.marker = makerView
        setYAxis(lineChart)
        setXAxis(lineChart)
    }

    private fun setXAxis(lineChart: BarLineChartBase<*>) {
        val xAxis = lineChart.xAxis
        xAxis.textSize = 14f
        xAxis.textColor = ContextCompat.getColor(this, R.color.black_34)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // initView passes a BarChart, so this LineChart-only clipping setting is skipped there.
        if (lineChart is LineChart) {
            xAxis.setAvoidFirstLastClipping(true)
        }
        // Labels must be at least 2 x units apart, so at most every other bar gets a date label.
        xAxis.granularity = 2f
    }

    private fun setYAxis(lineChart: BarLineChartBase<*>) {
        val rightAxis = lineChart.axisRight
        rightAxis.isEnabled = false
        val leftAxis = lineChart.axisLeft
        leftAxis.textSize = 14f
        leftAxis.textColor = ContextCompat.getColor(this, R.color.black_34)
        leftAxis.labelCount = 4
        leftAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        // The left axis starts at 0 so bar heights are measured from zero. The right axis is
        // hidden.
        leftAxis.axisMinimum = 0f
    }

    /**
     * Seeds the dialog with the date currently shown in txtDate, parsed as "yyyy-MM-dd". On
     * confirm, it writes the selected date back into that same view. Cancel leaves the view
     * unchanged.
     */
    private fun showTimerPicker(txtDate: TextView, maxDate: Long? = null) {
        val startCalendar = Calendar.getInstance()
        val startDate = UIUtil.localStr2Date(txtDate.text.toString(), "yyyy-MM-dd")
        startCalendar.timeInMillis = startDate.time
        val timePickerDialog = TimePickerDialog(this)
        timePickerDialog.showDatePickerDialog()
        maxDate?.let {
            timePickerDialog.setMaxDate(it)
        }
        timePickerDialog.setCurrentTime(startCalendar)
        timePickerDialog.setTimePickerDialogInterface(object :
            TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                txtDate.text = millis2YMD(timePickerDialog.selectedDateTime)
            }

            override fun negativeListener() {

            }
        })
    }

    /**
     * Builds the month list from the current month backward, newest first, until it passes the
     * fixed first month. Each entry keeps the current day and time, so that first month is
     * normally included too.
     */
    private fun showMonthSelect(txtDate: TextView) {
        val monthList: MutableList<HistoryMonth> = ArrayList()
        val endMonth = Calendar.getInstance()
        val startMonth = Calendar.getInstance()
        startMonth.time = UIUtil.str2Date("2018-01", "yyyy-MM")
        while (endMonth.timeInMillis > startMonth.timeInMillis) {
            monthList.add(HistoryMonth(endMonth.timeInMillis))
            endMonth.add(Calendar.MONTH, -1)
        }
        val pvOption: OptionsPickerView<HistoryMonth> = OptionsPickerBuilder(this
        ) { options1, option2, _, _ ->
            txtDate.text = monthList[options1].pickerViewText
        }
            .setTitleText(getString(R.string.select_time))
            .build<HistoryMonth>()
        pvOption.setNPicker(monthList, null, null)
        pvOption.show()
    }

    /**
     * Sends the request that matches dataType. It uses the dates already in the text views and
     * does not validate them.
     */
    private fun loadData() {
        if (dataType == 0) {
            loadTradeReport()
        } else {
            loadWaterReport()
        }
    }

    private fun loadTradeReport() {
        val params = buildParams()
        HttpManager.getInstance()
            .get(
                "/operator/statistics/report_trade",
                params,
                object : RequestCallback<List<ReportTrade>>() {
                    override fun onSuccess(statistics: List<ReportTrade>) {
                        renderMonthIncome(statistics)
                    }

                    // On failure, loading is dismissed and the server error is shown, and the
                    // chart keeps its previous data.
                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        dismissLoading()
                        showToast(result.errorMsg)
                    }
                }
            )
    }

    private fun loadWaterReport() {
        val params = buildParams()
        HttpManager.getInstance()
            .get(
                "/operator/statistics/report_water",
                params,
                object : RequestCallback<List<ReportWater>>() {
                    override fun onSuccess(statistics: List<ReportWater>) {
                        renderMonthWater(statistics)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        dismissLoading()
                        showToast(result.errorMsg)
                    }
                }
            )
    }

    /**
     * Both endpoints receive the same four parameters. The displayed dates are parsed with the
     * mode's pattern and sent as "yyyy/MM/dd". In monthly mode, "yyyy-MM" parses to the first day
     * of that month, so month 03 is sent as day 01 of month 03.
     */
    private fun buildParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params["type"] = queryType.toString()
        params["mode"] = "new"
        val startDateStr = binding.txtStartDate.text.toString()
        val endDateStr = binding.txtEndDate.text.toString()
        val pattern = if (queryType == 3) "yyyy-MM" else "yyyy-MM-dd"
        val startDate = UIUtil.localStr2Date(startDateStr, pattern).time
        val endDate = UIUtil.localStr2Date(endDateStr, pattern).time
        params["startDate"] = millis2YMD(startDate, "yyyy/MM/dd", false, false)
        params["endDate"] = millis2YMD(endDate, "yyyy/MM/dd", false, false)
        return params
    }

    /**
     * Each trade report becomes a bar at x = its index, with height = newCash converted by
     * fen2yuan. The converted value is attached as the entry's data for the marker.
     */
    private fun renderMonthIncome(statistics: List<ReportTrade>) {
        val barEntries = ArrayList<BarEntry>()
        for (i in statistics.indices) {
            val tradeMonth = statistics[i]
            val cash = fen2yuan(tradeMonth.newCash)
            barEntries.add(BarEntry(i.toFloat(), cash.toFloat(), cash))
        }

        binding.barChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Values past the last index return an empty label. Without this guard, an axis
                // position beyond the list would throw an index error.
                if (value.toInt() >= statistics.size) return ""
                val strDate = statistics[value.toInt()].reportDate
                // Daily reportDate strings are parsed as "yyyy-MM-dd" and reformatted with
                // millis2YMD's default pattern. Monthly ones are parsed as "yyyy-MM" and shown as
                // "yyyyMM".
                return if (queryType == 1) {
                    millis2YMD(UIUtil.str2Date(strDate, "yyyy-MM-dd").time)
                } else {
                    millis2YMD(
                        UIUtil.str2Date(strDate, "yyyy-MM").time,
                        pattern = "yyyyMM",
                        isLocalPattern = false
                    )
                }
            }
        }
        setBarData(barEntries, binding.barChart)
    }

    private fun renderMonthWater(statistics: List<ReportWater>) {
        val barEntries = ArrayList<BarEntry>()
        for (i in statistics.indices) {
            val waterMonth = statistics[i]
            // Height is newVolume divided by 1000 as a float, while the entry data keeps the
            // truncated Int. For example, 2500 gives a bar of 2.5 with data 2.
            val volume = waterMonth.newVolume / 1000.0f
            barEntries.add(BarEntry(i.toFloat(), volume, volume.toInt()))
        }
        binding.barChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (value.toInt() >= statistics.size) return ""
                val strDate = statistics[value.toInt()].reportDate
                return if (queryType == 1) {
                    millis2YMD(UIUtil.str2Date(strDate, "yyyy-MM-dd").time)
                } else {
                    millis2YMD(
                        UIUtil.str2Date(strDate, "yyyy-MM").time,
                        pattern = "yyyyMM",
                        isLocalPattern = false
                    )
                }
            }
        }
        setBarData(barEntries, binding.barChart)
    }

    private fun setBarData(entries: List<BarEntry>, barChart: BarChart) {
        // A single data set without a label and with bar values not drawn. Setting data replaces
        // whatever the chart showed before, and invalidate redraws it.
        val barDataSet = BarDataSet(entries, null)
        barDataSet.color = ContextCompat.getColor(this, R.color.colorPrimary)
        barDataSet.setDrawValues(false)
        barDataSet.valueTextSize = 12f
        val data = BarData(barDataSet)
        barChart.data = data
        barChart.invalidate()
    }

    /**
     * Scales the chart viewport vertically by scaleNum(count) and then animates the x direction
     * over 1000 ms.
     */
    private fun setChartData(count: Int) {
        val matrix = Matrix()
        //按X轴点数纵向缩放
        matrix.postScale(1f, scaleNum(count))
        binding.barChart.viewPortHandler.refresh(matrix, binding.barChart, false)
        //图表显示自定加载效果
        binding.barChart.animateX(1000)
    }

    /**
     * The scale grows linearly with the point count, for example 30 points give about 4.0.
     */
    private fun scaleNum(xCount: Int): Float {
        return xCount * scalePercent
    }
}
