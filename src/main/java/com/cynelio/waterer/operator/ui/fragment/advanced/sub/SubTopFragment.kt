/*
 * Shows a ranking of members for sub cards, either by new-card amounts or by recharge amounts, for
 * the current day or month, and opens a detail screen for a tapped row. The two setters fix the
 * mode, and both loadData and getAdapter read it, so the setters must be called before the adapter
 * is built and the first load runs. The whole ranking arrives in one request: load-more is
 * switched off and pageNo is never sent.
 */
package com.cynelio.waterer.operator.ui.fragment.advanced.sub

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.advanced.sub.SubCardStatistics
import com.cynelio.waterer.operator.ui.activity.adv.sub.SubTopDetailActivity
import com.cynelio.waterer.operator.ui.adapter.adv.sub.SubCreateCardTopAdapter
import com.cynelio.waterer.operator.ui.adapter.adv.sub.SubRechargeTopAdapter
import com.cynelio.waterer.operator.ui.base.BaseListFragment
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.millis2YMD
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Calendar
import java.util.HashMap

class SubTopFragment : BaseListFragment<SubCardStatistics>() {

    /**
     * Period code sent as "type": 1 is the current day and 3 is the current month. With the
     * default 0, no reportDate is added.
     */
    private var timeType = 0
    /**
     * 0 selects the new-card endpoint and adapter; any other value selects the recharge ones.
     */
    private var actionType = 0


    override fun initView(view: View) {
        super.initView(view)
    }

    override fun loadData(isRefresh: Boolean) {
        val params: HashMap<String, String> = HashMap()
        params["type"] = timeType.toString()
        // 1-當日, 3-當月
        if (timeType == 1) {
            // The request uses dash-separated dates, while the detail screen receives
            // slash-separated ones.
            params["reportDate"] = millis2YMD(System.currentTimeMillis(), "yyyy-MM-dd", false)
        } else if (timeType == 3) {
            params["reportDate"] = UIUtil.millis2DateStr(System.currentTimeMillis(), "yyyy-MM", false)
        }

        val url = if (actionType == 0) "/operator/account/sub_card_top" else "/operator/account/sub_charge_top"
        // renderData replaces or extends the list according to isRefresh, and on failure the
        // server's error text goes to loadFailed.
        HttpManager.getInstance()[url, params, object : RequestCallback<List<SubCardStatistics>>() {
            override fun onSuccess(result: List<SubCardStatistics>) {
                renderData(result, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        }]
    }

    /**
     * @param action 0- 開新卡, 1- 加值
     */
    fun setActionType(action: Int) {
        actionType = action
    }

    /**
     * @param type 1- 當日, 3- 當月
     */
    fun setTimeType(type: Int) {
        timeType = type
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * The adapter is built from actionType and timeType as they stand at this call, so calling a
     * setter afterwards does not change the row layout.
     */
    override fun getAdapter(): BaseQuickAdapter<SubCardStatistics, BaseViewHolder> {
        // 0- 开新卡金额排行榜, 1- 加值金额排行榜
        val adapter: BaseQuickAdapter<SubCardStatistics, BaseViewHolder> =
            if (actionType == 0) SubCreateCardTopAdapter(timeType) else SubRechargeTopAdapter(timeType)
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.isEnableLoadMore = false
        return adapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(activity, SubTopDetailActivity::class.java)
        intent.putExtra("member_id", mAdapter.data[position].memberId)
        intent.putExtra("action", actionType)
        // For type 1, both ends of the range are today, from 00:00:00 to 23:59:59.
        if (timeType == 1) {
            val dateStr = millis2YMD(System.currentTimeMillis(), "yyyy/MM/dd", false)
            intent.putExtra("start_date", "$dateStr 00:00:00")
            intent.putExtra("end_date", "$dateStr 23:59:59")
        } else if (timeType == 3) {
            val calendar = Calendar.getInstance()
            // Adding zero months leaves the date unchanged, and day 1 then gives the first day of
            // this month.
            calendar.add(Calendar.MONTH, 0)
            calendar[Calendar.DAY_OF_MONTH] = 1
            val startDate = millis2YMD(calendar.timeInMillis, "yyyy/MM/dd", false)
            calendar.add(Calendar.MONTH, 1)
            // After moving one month ahead, day 0 makes the lenient Calendar roll back to the last
            // day of the current month, for example day 30 in a 30-day month.
            calendar[Calendar.DAY_OF_MONTH] = 0
            val endDate = millis2YMD(calendar.timeInMillis, "yyyy/MM/dd", false)
            intent.putExtra("start_date", "$startDate 00:00:00")
            intent.putExtra("end_date", "$endDate 23:59:59")
        }
        startActivity(intent)
    }

    override fun attachLayoutId(): Int {
        return R.layout.fragment_list
    }
}
