/*
 * Builds the drawer for financial statistics, with a start/end date range picked by day and preset
 * quick ranges. The init block turns off hour/minute picking and sets the yyyy-MM-dd date format
 * before any view work. setView shows a default range covering the last 180 days and a grid of
 * preset ranges. Tapping a preset calls setStartAndEndDate, which computes the range with Calendar
 * and writes it into the date text views. selectedPosition holds the chosen preset between these
 * calls. It is cleared whenever dates are rendered by other means or the drawer is reset.
 */
package com.cynelio.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.ui.adapter.RecordFilterAdapter
import com.cynelio.waterer.operator.util.UIUtil

import java.util.Calendar

/**
 * 财务统计
 */
class StatisticsDrawerController(activity: Activity) :
    RecordDrawerController(activity, TYPE_STATISTICS) {
    private lateinit var rvOtherTimeType: RecyclerView
    /**
     * Index of the checked preset; -1 means no preset is selected.
     */
    private var selectedPosition = -1
    private lateinit var otherTimeAdapter: RecordFilterAdapter

    init {
        timePickerHourAndMinEnable = false
        dateFormat = "yyyy-MM-dd"
        setSupportUnlimitedDate(false)
    }

    override fun setView() {
        hideWaterCount()
        hideWaterType()
        hideIncomeType()
        hideScopeQuery()
        txtTimeDesc.setText(R.string.start_end_time)

        rvOtherTimeType = activity.findViewById(R.id.rvOtherTime)
        activity.findViewById<LinearLayout>(R.id.linOtherTime).visibility = View.VISIBLE
        initOtherTime()

        // Default range: the end is today at 23:59:59, and the start is 180 days earlier (field 5
        // is Calendar.DATE) at 00:00:00.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val endTime = calendar.timeInMillis

        val endTimeStr = UIUtil.millisToDataStr(endTime, "yyyy/MM/dd")
        calendar.add(5, -180)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val startTimeStr = UIUtil.millisToDataStr(calendar.timeInMillis, "yyyy/MM/dd")
        initTime(startTimeStr, endTimeStr)
    }

    private fun initOtherTime() {
        val otherTime = arrayListOf<Pair<Int, String>>()
        val pair1 = Pair.create(0, activity.getString(R.string.yesterday))
        otherTime.add(pair1)
        val pair2 = Pair.create(1, activity.getString(R.string.last_week))
        otherTime.add(pair2)
        val pair3 = Pair.create(2, activity.getString(R.string.last_month))
        otherTime.add(pair3)
        val pair4 = Pair.create(3, activity.getString(R.string.last_seven_day))
        otherTime.add(pair4)
        otherTimeAdapter = RecordFilterAdapter(otherTime)

        rvOtherTimeType.layoutManager = GridLayoutManager(activity, 3)
        rvOtherTimeType.adapter = otherTimeAdapter

        // Posted so the check is applied after the grid has laid out its item views; on first
        // setup selectedPosition is still -1.
        rvOtherTimeType.post { setRvItemChecked(rvOtherTimeType, selectedPosition, true) }

        // The adapter position doubles as the preset key, because the pairs above are added in key
        // order 0 to 3.
        otherTimeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (selectedPosition == position) return@setOnItemChildClickListener
            // Tapping the already selected preset returns early, so the range is not recomputed.
            clearMonthSelect()
            setRvItemChecked(rvOtherTimeType, selectedPosition, false)
            val radioButton = view.findViewById<RadioButton>(R.id.radioButton)
            radioButton.isChecked = true
            selectedPosition = position
            setStartAndEndDate()
        }
    }

    private fun setStartAndEndDate() {
        // Returns before touching the dates when no preset is chosen.
        if (selectedPosition < 0) {
            Log.d(
                "Drawerlayout",
                "postion=${selectedPosition}; startDate=${!txtStartDate.isShown}; endDate=${!txtEndDate.isShown}"
            )
            return
        }
        val startTime: Long
        val endTime: Long
        // Starts from now with the hour and minute set to 0; every branch builds on this
        // start-of-day value.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)

        when (selectedPosition) {
            0 -> {//昨天
                calendar.add(Calendar.DATE, -1)
                startTime = calendar.timeInMillis
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                endTime = calendar.timeInMillis
            }
            1 -> {//上周
                calendar.firstDayOfWeek = Calendar.MONDAY
                // Going back 7 days and then setting DAY_OF_WEEK to 2 (Monday), with Monday as the
                // first day, gives last week's Monday; for example, from a Wednesday it moves to
                // the previous Wednesday, then to that week's Monday. Adding 6 days then reaches
                // Sunday.
                calendar.add(Calendar.DATE, -7)
                calendar.set(Calendar.DAY_OF_WEEK, 2)
                startTime = calendar.timeInMillis
                calendar.add(Calendar.DATE, 6)
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                endTime = calendar.timeInMillis
            }
            2 -> {//上月
                calendar.add(Calendar.MONTH, -1)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                startTime = calendar.timeInMillis

                // getActualMaximum gives the last day of the previous month, so the end is its
                // 28th to 31st day.
                calendar.set(
                    Calendar.DAY_OF_MONTH,
                    calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                )
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                endTime = calendar.timeInMillis
            }
            3 -> {//最近7天
                // Today plus the six previous days make seven days, ending at the current moment.
                calendar.add(Calendar.DATE, -6)
                startTime = calendar.timeInMillis
                endTime = System.currentTimeMillis()
            }
            4 -> {//最近6个月
                calendar.add(Calendar.MONTH, -6)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                startTime = calendar.timeInMillis
                endTime = System.currentTimeMillis()
            }
            else -> {
                Log.e("StatisticsDrawer", "setStartAndEndDate illegal")
                return
            }
        }
        // Dates are formatted with dateFormat (yyyy-MM-dd), so the time parts set above do not
        // show in the text views.
        val startTimeStr = UIUtil.millisToDataStr(startTime, dateFormat)
        val endTimeStr = UIUtil.millisToDataStr(endTime, dateFormat)
        txtStartDate.text = startTimeStr
        txtEndDate.text = endTimeStr
    }

    override fun renderTxtTime(startDate: String?, endDate: String?) {
        // Any range rendered by the base class clears the preset, so a manually picked range never
        // stays paired with a checked quick option.
        super.renderTxtTime(startDate, endDate)
        resetOtherTimeRv()
    }

    override fun reset() {
        resetOtherTimeRv()
    }

    private fun resetOtherTimeRv() {
        // The guard is needed because reset or renderTxtTime can run before setView has assigned
        // the list.
        if (::rvOtherTimeType.isInitialized) {
            if (rvOtherTimeType.isShown) {
                setRvItemChecked(rvOtherTimeType, selectedPosition, false)
                selectedPosition = -1
            }
        }
    }

}
