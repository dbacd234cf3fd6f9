/*
 * Lists rebate records with a totals header and a filter drawer. Values chosen in the drawer are
 * stored in this activity's fields. getHttpParams turns them into the parameters shared by the
 * totals request and the paged list request, so both use the same filter. Each drawer query
 * reloads the totals and refreshes the list. Cash amounts are entered and shown in yuan but sent
 * and received in fen.
 */
package com.cynelio.waterer.operator.ui.activity.adv.marketing

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.view.GravityCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityAdvMarketingRebateRecordBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.RebateRecord
import com.cynelio.waterer.operator.model.record.WaterAndCashSum
import com.cynelio.waterer.operator.ui.activity.record.drawer.RecordDrawerController
import com.cynelio.waterer.operator.ui.adapter.adv.marketing.RebateRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar

class RebateRecordActivity : BaseListViewBindingActivity<ActivityAdvMarketingRebateRecordBinding, RebateRecord>() {

    /**
     * These fields hold the filter state. They are written only by the drawer query listener and
     * read by getHttpParams; type and payType stay 0 until the drawer supplies values.
     */
    private var queryType = 0
    private var payType = 0
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Raw yuan strings from the drawer; they are converted to fen only when the parameters are
     * built.
     */
    private var minCashStr: String? = null
    private var maxCashStr: String? = null

    /**
     * Built lazily on first use in initView, configured for the invite rebate record type.
     */
    private val drawerController: RecordDrawerController by lazy {
        RecordDrawerController(this, RecordDrawerController.TYPE_INVITE_REBATE_RECORD)
    }

    override fun getViewBinding(): ActivityAdvMarketingRebateRecordBinding = ActivityAdvMarketingRebateRecordBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<RebateRecord, BaseViewHolder> = RebateRecordAdapter()

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).keyboardEnable(true).init()
        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        // The filter button in the header opens the drawer from the end side.
        header.setRightListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
            false
        }
        drawerController.init()
        drawerController.clearTextDate()
        // Receives the drawer's values as a map. Trade type and pay type are overwritten only when
        // non-empty, so an empty entry keeps the earlier choice. Dates and cash bounds are
        // replaced every time, even with empty or null values.
        drawerController.setQueryClickListener {
            if (!TextUtils.isEmpty(it["tradeType"])) {
                queryType = it["tradeType"]?.toInt() ?: 0
            }
            if (!TextUtils.isEmpty(it["payType"])) {
                payType = it["payType"]?.toInt() ?: 0
            }
            // the drawer gives dates to the minute; complete them with seconds
            if (!TextUtils.isEmpty(it["startDate"])) {
                // A start ending in hh:mm becomes hh:mm:00, and an end ending in hh:mm becomes
                // hh:mm:59, so the whole end minute is included.
                startDate = it["startDate"] + ":00"
            } else {
                startDate = null
            }
            if (!TextUtils.isEmpty(it["endDate"])) {
                endDate = it["endDate"] + ":59"
            } else {
                endDate = null
            }
            minCashStr = it["minCash"]
            maxCashStr = it["maxCash"]
            binding.drawerLayout.closeDrawers()
            query()
        }
    }

    /**
     * Adds the totals request to whatever loading the base initData performs.
     */
    override fun initData() {
        super.initData()
        loadStatistics()
    }

    /**
     * Both requests are sent again so that they match the new filter. They run independently, so
     * either one can fail on its own.
     */
    private fun query() {
        loadStatistics()
        refresh()
    }

    private fun loadStatistics() {
        HttpManager.getInstance().get("/operator/rebate_record/total", getHttpParams(),
            object : RequestCallback<WaterAndCashSum>() {
                override fun onSuccess(t: WaterAndCashSum) {
                    // Totals arrive in fen and are formatted in yuan through the money_format
                    // string.
                    binding.txtReceivedAmount.text = getString(R.string.money_format, t.totalCash.fen2yuan())
                    binding.txtRewardAmount.text = getString(R.string.money_format, t.totalRewardCash.fen2yuan())
                }

                // A failed totals request only shows a toast, and the previous totals text stays
                // on screen.
                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    showToast(result.errorMsg)
                }
            })
    }

    override fun loadData(isRefresh: Boolean) {
        // Starts from the same filter map as the totals request and adds the page number, so only
        // the list request is paged.
        val params = getHttpParams()
        params["page"] = pageNo.toString()
        HttpManager.getInstance().get("/operator/rebate_record/list", params,
            object : RequestCallback<Page<RebateRecord>>() {
                override fun onSuccess(t: Page<RebateRecord>) {
                    renderData(t.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }

    /**
     * Returns a new map on each call. Dates and cash bounds are left out when empty, while type
     * and payType are always sent, as 0 when unset. Cash bounds are converted from yuan strings to
     * fen before sending.
     */
    private fun getHttpParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        if (!TextUtils.isEmpty(startDate)) params["startDate"] = startDate!!
        if (!TextUtils.isEmpty(endDate)) params["endDate"] = endDate!!
        params["type"] = queryType.toString()
        params["payType"] = payType.toString()
        if (!TextUtils.isEmpty(minCashStr)) params["minCash"] = minCashStr!!.yuan2fen().toString()
        if (!TextUtils.isEmpty(maxCashStr)) params["maxCash"] = maxCashStr!!.yuan2fen().toString()
        return params
    }

    override fun getTitleResId(): Int = R.string.charge_rebate_record

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
