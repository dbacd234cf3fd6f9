/*
 * Shows two trend charts for either income or water use, picked by the "type" intent extra: a line
 * chart of the last seven days and a bar chart of the last seven whole months. initView styles
 * both charts and wires the two "view more" links. initData then sends two independent HTTP
 * requests, and their callbacks turn each report list into chart entries at x = 0, 1, 2 and so on.
 * Each x-axis formatter maps that index back to a report date: the daily chart reads
 * reportDateList, which renderIncome and renderWater refill, and the monthly chart reads the list
 * its formatter captured when it was built.
 */
package com.cynelio.waterer.operator.ui.activity.statistics

import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityStatTrendBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.statistics.ReportTrade
import com.cynelio.waterer.operator.model.statistics.ReportWater
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.widget.chart.LineMarkerView
import com.cynelio.waterer.operator.util.millis2DateStr
import com.cynelio.waterer.operator.util.millis2YMD
import com.cynelio.waterer.operator.util.NumberUtil
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.utc8
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class TrendStatActivity : BaseViewBindingActivity<ActivityStatTrendBinding>() {

    /**
     * Defaults to 0 when the extra is absent; any value other than 0 takes the water branch
     * everywhere below.
     */
    private val type by lazy { intent.getIntExtra("type", 0) } //0收入 1用水量

    /**
     * Holds the daily chart's report dates, one per entry at the same index. Each daily render
     * clears and refills it, and the day chart's x-axis formatter reads it.
     */
    private val reportDateList = mutableListOf<String>()

    override fun getViewBinding(): ActivityStatTrendBinding =
        ActivityStatTrendBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return if (type == 0) R.string.income_trend else R.string.water_trend
    }

    override fun initView() {
        if (type == 0) {
            binding.txtSevenDay.setText(R.string.last_seven_days_income)
            binding.txtSevenMonth.setText(R.string.last_seven_month_income)
        } else {
            binding.txtSevenDay.setText(R.string.last_seven_days_water)
            binding.txtSevenMonth.setText(R.string.last_seven_month_water)
        }

        // Both charts get the same styling; setLineChart takes BarLineChartBase, so it also fits
        // the monthly BarChart.
        setLineChart(binding.chartSevenDay)
        setLineChart(binding.chartSevenMonth)

        // Turns an x value into an entry index and reformats that report date from yyyy-MM-dd to
        // MM-dd. An x of 2.0 labels the third stored date. Indexes at or past the list size give
        // an empty label, which also covers ticks drawn before the response arrives.
        binding.chartSevenDay.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val i = value.toInt()
                if (i >= reportDateList.size) return ""
                val date = UIUtil.str2Date(reportDateList[i], "yyyy-MM-dd")
                return UIUtil.millisToDataStr(date.time, "MM-dd")
            }
        }


        // Opens StatisticsActivity with queryType 1 for the same window the daily request uses,
        // from seven days ago to yesterday. The dates here are yyyy-MM-dd, not the request's
        // yyyy/MM/dd.
        binding.txtViewMoreByDay.setOnClickListener {
            val intent = Intent(this, StatisticsActivity::class.java)
            intent.putExtra("dataType", type)
            intent.putExtra("queryType", 1)
            val startDate =
                UIUtil.millisToDataStr(System.currentTimeMillis() - 7 * 86400000L, "yyyy-MM-dd")
            val endDate =
                UIUtil.millisToDataStr(System.currentTimeMillis() - 86400000L, "yyyy-MM-dd")
            intent.putExtra("startDate", startDate)
            intent.putExtra("endDate", endDate)
            startActivity(intent)
        }

        binding.txtViewMoreByMonth.setOnClickListener {
            val intent = Intent(this, StatisticsActivity::class.java)
            intent.putExtra("dataType", type)
            intent.putExtra("queryType", 3)
            // End is the first day of last month, and start is six months before that, so seven
            // months are covered. Run in month 10, this sends months 3 to 9 as yyyy-MM.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            calendar.set(Calendar.DAY_OF_MONTH, 1)

            val endDate = UIUtil.millisToDataStr(calendar.timeInMillis, "yyyy-MM")
            calendar.add(Calendar.MONTH, -6)

            val startDate = UIUtil.millisToDataStr(calendar.timeInMillis, "yyyy-MM")

            intent.putExtra("startDate", startDate)
            intent.putExtra("endDate", endDate)
            startActivity(intent)
        }
    }

    /**
     * Exactly two requests go out for either type, one per chart. They run independently, so a
     * failure in both shows two toasts.
     */
    override fun initData() {
        if (type == 0) {
            loadDayIncomeReportData()
            loadMonthIncomeReportData()
        } else {
            loadDayWaterReportData()
            loadMonthWaterReportData()
        }
    }

    /**
     * Both dates are fixed 86400000 ms steps back from now, formatted yyyy/MM/dd. Run on the 10th,
     * this asks for the 3rd through the 9th, seven days ending yesterday.
     */
    private fun loadDayIncomeReportData() {
        val params = HashMap<String, String>()
        params["type"] = "1"
        params["mode"] = "new"
        params["startDate"] =
            millis2YMD(System.currentTimeMillis() - 7 * 86400000L, "yyyy/MM/dd", false, false)
        params["endDate"] =
            millis2YMD(System.currentTimeMillis() - 1 * 86400000L, "yyyy/MM/dd", false, false)
        // Logs the current time through utc8 and millis2DateStr; the request never uses these
        // values.
        Log.d("--------system-utc8-", utc8(System.currentTimeMillis()))
        Log.d("--------system--local-", millis2DateStr(System.currentTimeMillis()))
        HttpManager.getInstance()
            .get("/operator/statistics/report_trade", params, object : RequestCallback<List<ReportTrade>>() {
                override fun onSuccess(statistics: List<ReportTrade>) {
                    renderIncome(statistics)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * Uses the same seven-month window as the month "view more" link, but sends full days as
     * yyyy/MM/dd.
     */
    private fun loadMonthIncomeReportData() {
        val params = HashMap<String, String>()
        params["type"] = "3"
        params["mode"] = "new"
        val calendar = Calendar.getInstance()
        Log.d("-------Calendar-utc8-", utc8(calendar.timeInMillis))
        Log.d("-------Calendar--local-", millis2DateStr(calendar.timeInMillis))

        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        params["endDate"] = millis2YMD(calendar.timeInMillis, "yyyy/MM/dd", false, false)

        calendar.add(Calendar.MONTH, -6)
        params["startDate"] = millis2YMD(calendar.timeInMillis, "yyyy/MM/dd", false, false)

        HttpManager.getInstance()
            .get("/operator/statistics/report_trade", params, object : RequestCallback<List<ReportTrade>>() {
                override fun onSuccess(statistics: List<ReportTrade>) {
                    renderMonthIncome(statistics)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * Takes the same daily parameters as the income request, but calls report_water and hands the
     * result to renderWater.
     */
    private fun loadDayWaterReportData() {
        val params = HashMap<String, String>()
        params["type"] = "1"
        params["mode"] = "new"
        params["startDate"] =
            millis2YMD(System.currentTimeMillis() - 7 * 86400000L, "yyyy/MM/dd", false, false)
        params["endDate"] =
            millis2YMD(System.currentTimeMillis() - 1 * 86400000L, "yyyy/MM/dd", false, false)
        HttpManager.getInstance()
            .get("/operator/statistics/report_water", params, object : RequestCallback<List<ReportWater>>() {
                override fun onSuccess(statistics: List<ReportWater>) {
                    renderWater(statistics)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * Builds the same monthly window as loadMonthIncomeReportData, against report_water.
     */
    private fun loadMonthWaterReportData() {
        val params = HashMap<String, String>()
        params["type"] = "3"
        params["mode"] = "new"
        val calendar = Calendar.getInstance()

        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        params["endDate"] = millis2YMD(calendar.timeInMillis, "yyyy/MM/dd", false, false)

        calendar.add(Calendar.MONTH, -6)
        params["startDate"] = millis2YMD(calendar.timeInMillis, "yyyy/MM/dd", false, false)
        HttpManager.getInstance()
            .get("/operator/statistics/report_water", params, object : RequestCallback<List<ReportWater>>() {
                override fun onSuccess(statistics: List<ReportWater>) {
                    renderMonthWater(statistics)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * Turns each daily trade report into a point at x = list index, with y the fen2yuan result as
     * a Float; the value before conversion rides along as the entry's data. The clear keeps a new
     * response from appending labels after the old ones.
     */
    private fun renderIncome(statistics: List<ReportTrade>) {
        reportDateList.clear()
        val entries = ArrayList<Entry>()
        for (i in statistics.indices) {
            val money = NumberUtil.fen2yuan(statistics[i].newCash)
            val value = money.toFloat()
            entries.add(Entry(i.toFloat(), value, money))
            val reportDate = statistics[i].reportDate
            reportDateList.add(reportDate)
        }
        setLineDataSet(entries, binding.chartSevenDay)
    }

    private fun renderWater(statistics: List<ReportWater>) {
        reportDateList.clear()
        val entries = ArrayList<BarEntry>()
        for (i in statistics.indices) {
            val ml = statistics[i].newVolume
            // Float division keeps fractions, so 2500 gives y 2.5 while the entry's data holds the
            // truncated 2. BarEntry extends Entry, so this list can still feed the daily line
            // chart.
            val l = ml / 1000f
            entries.add(BarEntry(i.toFloat(), l, l.toInt()))
            val reportDate = statistics[i].reportDate
            reportDateList.add(reportDate)
        }
        setLineDataSet(entries, binding.chartSevenDay)
    }


    /**
     * Turns off the description, the legend, drag and zoom, so every point stays in view. It then
     * attaches a LineMarkerView built from view_chart_marker to this chart.
     */
    private fun setLineChart(lineChart: BarLineChartBase<*>) {
        lineChart.setBorderColor(Color.GRAY)
        lineChart.description.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.setDragEnabled(false)
        lineChart.setScaleEnabled(false)

        val lineMarkerView = LineMarkerView(this, R.layout.view_chart_marker)
        lineMarkerView.setChartView(lineChart)
        lineChart.marker = lineMarkerView

        setYAxis(lineChart)
        setXAxis(lineChart)
    }

    private fun setXAxis(lineChart: BarLineChartBase<*>) {
        val xAxis = lineChart.xAxis
        xAxis.textSize = 12f
        xAxis.yOffset = 1f
        xAxis.textColor = ContextCompat.getColor(this, R.color.black_34)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Only line charts avoid clipping the first and last labels; bar charts keep the library
        // default.
        if (lineChart is LineChart) {
            xAxis.setAvoidFirstLastClipping(true)
        }
        // A granularity of 2 keeps x labels at least two index units apart, so seven points get
        // roughly every other one labelled.
        xAxis.granularity = 2f
    }

    private fun setYAxis(lineChart: BarLineChartBase<*>) {
        lineChart.axisRight.isEnabled = false
        val yAxis = lineChart.axisLeft
        yAxis.textSize = 14f
        yAxis.textColor = ContextCompat.getColor(this, R.color.black_34)
        // Forces exactly four evenly spaced labels starting from the fixed minimum of 0.
        yAxis.setLabelCount(4, true)
        yAxis.axisMinimum = 0f
    }


    /**
     * The parameter type requires a chart holding LineData, which here means chartSevenDay.
     * Assigning data replaces any earlier set, and invalidate redraws. The null label is never
     * shown because the legend is off.
     */
    private fun setLineDataSet(entries: List<Entry>, lineChart: BarLineChartBase<LineData>) {
        val lineDataSet = LineDataSet(entries, null)
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        lineDataSet.color = ContextCompat.getColor(this, R.color.colorPrimary)
        lineDataSet.setCircleColor(ContextCompat.getColor(this, R.color.colorPrimary))
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)

        val lineData = LineData(lineDataSet)
        lineChart.data = lineData
        lineChart.invalidate()
    }

    /**
     * Monthly entries also use x = index and the fen2yuan value, but skip reportDateList. The
     * formatter set below captures this statistics list, so each response replaces the labels
     * together with the data.
     */
    private fun renderMonthIncome(statistics: List<ReportTrade>) {
        val entries = ArrayList<BarEntry>()
        for (i in statistics.indices) {
            val money = NumberUtil.fen2yuan(statistics[i].newCash)
            val value = money.toFloat()
            entries.add(BarEntry(i.toFloat(), value, money))
        }
        // Parses each report date as yyyy-MM and prints it back as yyyy-MM. Indexes at or past the
        // list size give an empty label.
        binding.chartSevenMonth.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val i = value.toInt()
                if (i >= statistics.size) return ""
                val reportDate = statistics[i].reportDate
                val date = UIUtil.str2Date(reportDate, "yyyy-MM")
                return UIUtil.millisToDataStr(date.time, "yyyy-MM")
            }
        }
        setBarData(entries, binding.chartSevenMonth)
    }

    private fun renderMonthWater(statistics: List<ReportWater>) {
        val entries = ArrayList<BarEntry>()
        for (i in statistics.indices) {
            // Volume divided by 1000 becomes the bar's y, and the same value as an Int becomes the
            // entry's data.
            val l = (statistics[i].newVolume / 1000).toFloat()
            entries.add(BarEntry(i.toFloat(), l, l.toInt()))
        }
        binding.chartSevenMonth.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val i = value.toInt()
                if (i >= statistics.size) return ""
                val reportDate = statistics[i].reportDate
                val date = UIUtil.str2Date(reportDate, "yyyy-MM")
                return UIUtil.millisToDataStr(date.time, "yyyy-MM")
            }
        }
        setBarData(entries, binding.chartSevenMonth)
    }

    /**
     * Builds one bar set in colorPrimary without value labels, replaces the chart's data and
     * redraws.
     */
    private fun setBarData(entries: List<BarEntry>, barChart: BarChart) {
        val barDataSet = BarDataSet(entries, null)
        barDataSet.color = ContextCompat.getColor(this, R.color.colorPrimary)
        barDataSet.setDrawValues(false)

        val barData = BarData(barDataSet)
        barChart.data = barData
        barChart.invalidate()
    }
}
