/*
 * Lists devices ranked for one month by a chosen measure, fetched with a single GET from the
 * device water ranking endpoint. Two fields drive every request: time, the month in yyyy-MM form,
 * and orderType, 1 to 3 in the order picker's row order. The month and order pickers update these
 * fields and the on-screen labels, then call refresh on the UI thread about 300 ms later. refresh,
 * rvList and mAdapter come from BaseListViewBindingActivity. The overridden loadData sends
 * buildParams and hands the result to renderData. Load-more is switched off and no page parameter
 * is sent.
 */
package com.cynelio.waterer.operator.ui.activity.statistics

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityStatisticsDeviceWaterRankingBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.record.HistoryMonth
import com.cynelio.waterer.operator.model.statistics.DeviceWaterRanking
import com.cynelio.waterer.operator.ui.adapter.statistics.DeviceWaterRankingAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.util.Tools
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.millis2YMD
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class DeviceWaterRankingActivity : BaseListViewBindingActivity<ActivityStatisticsDeviceWaterRankingBinding, DeviceWaterRanking>() {
    /**
     * Request month, always in yyyy-MM form whatever the display language. It starts at the
     * current month, the same month initView shows in txtTime.
     */
    private var time = millis2YMD(Calendar.getInstance().getTimeInMillis(), "yyyy-MM", false)
    /**
     * 1-based index into the order picker's rows: consume amount, water volume, water count.
     */
    private var orderType = 1
    override fun getViewBinding(): ActivityStatisticsDeviceWaterRankingBinding {
        return ActivityStatisticsDeviceWaterRankingBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.device_month_get_water_ranking
    }

    override fun initView() {
        super.initView()
        header.setBackground(-0x1)
        binding.txtTime.text = millis2YMD(Calendar.getInstance().getTimeInMillis(), pattern, false)
        binding.linTime.setOnClickListener(View.OnClickListener { v: View? -> showTimePicker() })
        binding.linOrderType.setOnClickListener(View.OnClickListener { v: View? -> showOrderTypePicker() })
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getAdapter(): BaseQuickAdapter<DeviceWaterRanking, BaseViewHolder> {
        // The adapter takes the order type when created; later changes reach it through
        // setOrderType in the order picker.
        val adapter: BaseQuickAdapter<DeviceWaterRanking, BaseViewHolder> = DeviceWaterRankingAdapter(orderType)
        // Both load-more switches are off because the whole ranking arrives in one response, and
        // buildParams carries no page.
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.loadMoreModule.isAutoLoadMore = false
        return adapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    private fun showTimePicker() {
        val list = ArrayList<HistoryMonth>()
        val now = Calendar.getInstance()
        val min: Calendar = Calendar.getInstance()
        // Lower bound for the month list. Each pass adds one entry and moves now back one month,
        // until now is no longer later than this moment.
        min.setTime(UIUtil.str2Date("2023-11", "yyyy-MM"))
        var firstIndex = 0
        // List months from now back to 2023-11, preselecting the shown month
        while (now.getTimeInMillis() > min.getTimeInMillis()) {
            // Entries are labelled in the display pattern, the same format as txtTime, so the
            // shown month can be matched. If nothing matches, firstIndex stays 0, which is the
            // current month.
            val h = HistoryMonth(now.getTimeInMillis(), pattern)
            if (h.getPickerViewText() == binding.txtTime.text) {
                firstIndex = list.size
            }
            list.add(h)
            now.add(Calendar.MONTH, -1)
        }
        val pvCustomOptions = OptionsPickerBuilder(this) { options1: Int, optionsParam2: Int, options3: Int, v: View? ->
            binding.txtTime.text = list[options1].getPickerViewText()
            // The chosen label is parsed back with the display pattern and reformatted as yyyy-MM.
            // The request value therefore has the same form whether the label is shown as yyyy年M月
            // or yyyy-MM.
            time = millis2YMD(UIUtil.localStr2Date(list[options1].pickerViewText, pattern).getTime(), "yyyy-MM", false)
            // refresh runs on the UI thread about 300 ms after the choice, from a short-lived
            // background thread.
            Thread {
                Thread.sleep(300)
                runOnUiThread(Runnable { refresh() })
            }.start()
        }.setTitleText(getString(R.string.select_time)).build<HistoryMonth>()
        pvCustomOptions.setNPicker(list, null, null)
        pvCustomOptions.setSelectOptions(firstIndex)
        pvCustomOptions.show()
    }

    private fun showOrderTypePicker() {
        val list = ArrayList<String>()
        list.add(getString(R.string.consume_amount_ranking))
        list.add(getString(R.string.get_water_volume_ranking))
        list.add(getString(R.string.get_water_count_ranking))
        val pvCustomOptions = OptionsPickerBuilder(this) { options1: Int, optionsParam2: Int, options3: Int, v: View? ->
            Thread {
                Thread.sleep(300)
                runOnUiThread {
                    binding.txtOrderType.text = list[options1]
                    // options1 is 0-based, so adding 1 maps the three rows to order types 1, 2 and
                    // 3 in list order.
                    orderType = options1 + 1
                    // The column header follows the new type.
                    binding.txtStatisticsName.setText(when (orderType) {
                        1 -> R.string.consume_amount_yuan
                        2 -> R.string.get_water_volume
                        3 -> R.string.get_water_count
                        else -> R.string.other
                    })
                    // The list refreshes with the new type. Next, the adapter, which getAdapter
                    // created as a DeviceWaterRankingAdapter, gets the same type, and the list
                    // scrolls back to the top.
                    refresh()
                    (mAdapter as DeviceWaterRankingAdapter).setOrderType(orderType)
                    rvList.scrollToPosition(0)
                }
            }.start()
        }.build<String>()
        pvCustomOptions.setNPicker(list, null, null)
        // Preselects the current type by mapping types 1..3 back to rows 0..2.
        pvCustomOptions.setSelectOptions(orderType - 1)
        pvCustomOptions.show()
    }

    /**
     * Example: after choosing the water volume row while the current month is shown, the map holds
     * orderType "2" and reportDate as that month in yyyy-MM form.
     */
    fun buildParams(): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map["orderType"] = orderType.toString()
        map["reportDate"] = time
        return map
    }

    /**
     * Every call sends the same two parameters. isRefresh only passes through to renderData, and
     * failures go to handleHttpFail.
     */
    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance().get("/operator/statistics/device_water_ranking", buildParams(), object : RequestCallback<List<DeviceWaterRanking>>() {
                override fun onSuccess(deviceWaterRankings: List<DeviceWaterRanking>) {
                    renderData(deviceWaterRankings, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    /**
     * Display pattern for month labels. It is declared last, so it is set after the property
     * initializers above it; only methods that run after construction read it.
     */
    private val pattern: String = if (Tools.isChinese()) "yyyy年M月" else "yyyy-MM"
}
