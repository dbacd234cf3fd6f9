/*
 * Shows a monthly card consumption ranking for one device, fetched from the statistics
 * consume_ranking endpoint. Two pickers shape the query: the month picker updates time and the
 * shown label, and the sort picker updates orderType, the column heading and the adapter's sort
 * mode. Each choice calls refresh(), which leads to loadData, and loadData rebuilds its request
 * parameters from time, orderType and the deviceNo extra on every call. Paging is switched off, so
 * each load renders the whole returned list.
 */
package com.cynelio.waterer.operator.ui.activity.statistics.card

import android.graphics.Color
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityStatisticsCardConsumeRankBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.record.HistoryMonth
import com.cynelio.waterer.operator.model.record.WaterRecord
import com.cynelio.waterer.operator.ui.adapter.statistics.CardConsumeRankingAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.util.Tools
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.millis2YMD
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Calendar

/**
 * 消费排行界面
 */
class ConsumeRankActivity : BaseListViewBindingActivity<ActivityStatisticsCardConsumeRankBinding, WaterRecord>() {
    //上一次选中时间
    private var time = Calendar.getInstance().timeInMillis.millis2YMD("yyyy-MM", false)
    //上一次选中的排序类型
    private var orderType = 1

    //国际化的时间格式
    private val pattern = if (Tools.isChinese()) "yyyy年M月" else "yyyy-MM"

    //设备编号
    private val deviceNo by lazy {
        // The screen expects a deviceNo extra; params reads it with !!, so a launch without it
        // throws as soon as data loads.
        intent.getStringExtra("deviceNo")
    }

    override fun getViewBinding() = ActivityStatisticsCardConsumeRankBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.card_month_consume_rank

    override fun getAdapter(): BaseQuickAdapter<WaterRecord, BaseViewHolder> {
        // The adapter takes orderType at creation, which is 1 by default; later sort changes reach
        // it through setOrderType.
        return CardConsumeRankingAdapter(orderType).apply {
            // Load more stays off because no page parameter is sent, so one response holds the
            // whole ranking.
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.isAutoLoadMore = false
        }
    }

    override fun initView() {
        super.initView()
        header.setBackground(Color.WHITE)
        // The label starts at the current month in the localized pattern, matching time, which
        // holds the same month as yyyy-MM.
        binding.txtTime.text = Calendar.getInstance().timeInMillis.millis2YMD(pattern)
        binding.linTime.setOnClickListener {
            showTimePicker()
        }
        binding.linOrderType.setOnClickListener {
            showOrderTypePicker()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = Unit

    private fun showTimePicker() {
        var timePick = 0
        val timeList = mutableListOf<HistoryMonth>()
        val curMonth = Calendar.getInstance()
        //保存一下合理的年份
        val reasonEndTime = Calendar.getInstance()
        //2018年1月为合理的年
        reasonEndTime.time = UIUtil.str2Date("2018-01", "yyyy-MM")

        // Walks back one month per step from now and stops once the calendar is no longer after
        // 2018-01-01 00:00. Because the current day and time are kept, January 2018 is still
        // included; for example, the 15th of that month is after the cutoff.
        while (curMonth.timeInMillis > reasonEndTime.timeInMillis) {
            val historyMonth = HistoryMonth(curMonth.timeInMillis, pattern)
            // Remembers the index of the month now shown so the picker opens on it; the match
            // compares formatted text, so both sides must use pattern.
            if (historyMonth.pickerViewText == binding.txtTime.text) {
                timePick = timeList.size
            }
            timeList.add(historyMonth)
            //逐月递减
            curMonth.add(Calendar.MONTH, -1)
        }
        val view = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            binding.txtTime.text = timeList[options1].pickerViewText
            // Parses the picked label back with pattern and formats it as yyyy-MM, the form sent
            // as reportDate.
            time = UIUtil.localStr2Date(timeList[options1].pickerViewText, pattern).time.millis2YMD("yyyy-MM", false)
            // The refresh is deferred by about 300 ms on a short-lived background thread, then
            // posted back to the UI thread.
            Thread {
                Thread.sleep(300)
                runOnUiThread { refresh() }
            }.start()
        }.setTitleText(getString(R.string.select_time)).build<HistoryMonth>()
        view.setNPicker(timeList, null, null)
        view.setSelectOptions(timePick)
        view.show()
    }

    private fun showOrderTypePicker() {
        // orderType is 1-based while picker indices are 0-based, so the preselection subtracts one
        // and the callback adds one.
        val sortTypePick = orderType
        val orderTypeList = arrayListOf(getString(R.string.consume_amount_ranking),
                getString(R.string.get_water_volume_ranking),
                getString(R.string.get_water_count_ranking))
        val view = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            Thread {
                Thread.sleep(300)
                runOnUiThread {
                    binding.txtOrderType.text = orderTypeList[options1]
                    // Picker items 0, 1 and 2 become orderType 1, 2 and 3 (amount, water volume,
                    // water count); for example, choosing the second item sends orderType=2 and
                    // shows the water volume heading.
                    orderType = options1 + 1
                    binding.txtStatisticsName.setText(when (orderType) {
                        1 -> R.string.consume_amount_yuan
                        2 -> R.string.get_water_volume
                        3 -> R.string.get_water_count
                        else -> R.string.other
                    })
                    // The new request reads orderType, which is already set above, even though the
                    // adapter is told about it only afterwards.
                    refresh()
                    (mAdapter as CardConsumeRankingAdapter).setOrderType(orderType)
                    rvList.scrollToPosition(0)
                }
            }.start()

        }.build<String>()
        view.setNPicker(orderTypeList, null, null)
        view.setSelectOptions(sortTypePick - 1)
        view.show()
    }

    override fun loadData(isRefresh: Boolean) {
        // The params getter is read fresh for each request, so the latest picker choices are
        // always sent.
        HttpManager.getInstance().get("/operator/statistics/consume_ranking", params, object : RequestCallback<List<WaterRecord>>() {
            override fun onSuccess(rankingList: List<WaterRecord>) {
                //获取成功,渲染数据
                renderData(rankingList, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * Builds a new map on each access from orderType, time and deviceNo.
     */
    val params: Map<String, String>
        get() {
            val params = HashMap<String, String>()
            params["orderType"] = orderType.toString()
            params["reportDate"] = time
            params["deviceNo"] = deviceNo!!
            return params
        }
}
