/*
 * Shows a paged list of card time records with a total amount, filtered through a side drawer.
 * getHttpParams builds one filter map from the fields held in the activity. loadData adds the page
 * number for the list request, and loadStatistics sends the same map without it for the total.
 * Applying the drawer updates those fields and calls query, which reloads both the total and the
 * list so that both use the same filters. Tapping the received-money icon in a row opens a detail
 * dialog for that record.
 */
package com.cynelio.waterer.operator.ui.activity.adv.expireDate

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityWaterRecordBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.record.CardTimeRecord
import com.cynelio.waterer.operator.model.record.WaterAndCashSum
import com.cynelio.waterer.operator.ui.activity.record.drawer.RecordDrawerController
import com.cynelio.waterer.operator.ui.adapter.adv.expireDate.TimeChargeRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.trade.RechargeDetailDialog
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TimeChargeRecordListActivity : BaseListViewBindingActivity<ActivityWaterRecordBinding, CardTimeRecord>() {

    companion object {
        fun start(context: Context, isECard: Boolean) {
            val intent = Intent(context, TimeChargeRecordListActivity::class.java)
            intent.putExtra("isECard", isECard)
            context.startActivity(intent)
        }
    }

    /**
     * Chooses which records are listed; it is sent as isEcard 1 or 0 in every request.
     */
    private val isECard: Boolean by lazy {
        this.intent.getBooleanExtra("isECard", false)
    }

    private val drawerController: RecordDrawerController by lazy {
        RecordDrawerController(this, RecordDrawerController.TYPE_INCOME_RECORD)
    }

    /**
     * Sent as tradePayType on every request, so 0 is used until the drawer returns a non-empty
     * payType.
     */
    private var payType: Int = 0
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Held as the text the drawer returns and converted only when the request params are built.
     */
    private var minCashStr: String? = null
    private var maxCashStr: String? = null

    /**
     * Each call rebuilds the filters from the current fields, so a page request after a filter
     * change uses the new filters.
     */
    override fun loadData(isRefresh: Boolean) {
        val map = getHttpParams()
        map["page"] = pageNo.toString()
        HttpManager.getInstance().get(
            "/operator/card_time_record/list", map,
            object : RequestCallback<Page<CardTimeRecord>>() {
                override fun onSuccess(t: Page<CardTimeRecord>) {
                    dismissLoading()
                    // isRefresh is passed on so that renderData can tell a fresh first page from a
                    // further page.
                    renderData(t.list, isRefresh)
                }

                override fun onFail(
                    httpCode: Int,
                    result: ResponseResult<*>?
                ) {
                    showToast(result?.errorMsg)
                    dismissLoading()
                }
            }
        )
    }

    override fun getViewBinding(): ActivityWaterRecordBinding {
        return ActivityWaterRecordBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.time_limit_recharge_record
    }

    override fun getAdapter(): BaseQuickAdapter<CardTimeRecord, BaseViewHolder> {
        return TimeChargeRecordAdapter()
    }

    override fun initView() {
        super.initView()
        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        header.setRightListener {
            binding.drawerLayout.openDrawer(Gravity.END)
            false
        }
        // The total water row is hidden, so only the money total filled by loadStatistics is
        // shown.
        binding.linTotalWater.visibility = View.GONE
        // Sets up the drawer for income records with no preset dates and allows open-ended date
        // ranges. It also removes the trade type and slot pay type filters.
        drawerController.init()
        drawerController.clearTextDate()
        drawerController.setSupportUnlimitedDate(true)
        drawerController.hideTradeType()
        drawerController.removeSlotPayType()
        // Drawer results merge into the current filters. An empty payType keeps its earlier value;
        // an empty date clears it. minCash and maxCash are always replaced, even with null.
        drawerController.setQueryClickListener { result ->
            if (!TextUtils.isEmpty(result["payType"])) {
                payType = result["payType"]!!.toInt()
            }
            if (!TextUtils.isEmpty(result["startDate"])) {
                startDate = result["startDate"]
            } else {
                startDate = null
            }
            if (!TextUtils.isEmpty(result["endDate"])) {
                endDate = result["endDate"]
            } else {
                endDate = null
            }
            minCashStr = result["minCash"]
            maxCashStr = result["maxCash"]
            binding.drawerLayout.closeDrawers()
            query()
        }
    }

    override fun initData() {
        query()
    }

    /**
     * Starts the total and list requests independently, so neither waits for the other.
     */
    private fun query() {
        loadStatistics()
        refresh()
    }

    private fun loadStatistics() {
        HttpManager.getInstance().get(
            "/operator/card_time_record/total", getHttpParams(),
            object : RequestCallback<WaterAndCashSum>() {
                override fun onSuccess(t: WaterAndCashSum) {
                    // totalAmount is formatted through fen2yuan; on failure only a toast is shown
                    // and the previous total stays on screen.
                    binding.txtTotalMoney.text = getString(
                        R.string.money_format,
                        fen2yuan(t.totalAmount)
                    )
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    showToast(result?.errorMsg)
                }
            }
        )
    }

    private fun getHttpParams(): HashMap<String, String> {
        val data = HashMap<String, String>()
        data["isEcard"] = if (isECard) "1" else "0"
        // Empty or null dates are left out of the map rather than sent blank.
        if (!TextUtils.isEmpty(startDate)) {
            data["startDate"] = startDate!!
        }
        if (!TextUtils.isEmpty(endDate)) {
            data["endDate"] = endDate!!
        }
        data["tradePayType"] = payType.toString()
        if (!TextUtils.isEmpty(minCashStr)) {
            // The drawer value goes through yuan2fen before it is sent; a cleared field is omitted
            // altogether.
            data["minCash"] = minCashStr?.let { yuan2fen(it) }.toString()
        }
        if (!TextUtils.isEmpty(maxCashStr)) {
            data["maxCash"] = maxCashStr?.let { yuan2fen(it) }.toString()
        }
        return data
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Looks up the tapped row in the adapter's data by its position.
        val item = mAdapter.data[position] as CardTimeRecord
        if (view.id == R.id.txtReceivedMoneyIcon) {
            // Passes 0 for deductionCash when the record has no extra, and passes 0 for the last
            // argument in every case.
            val rechargeDetailDialog = RechargeDetailDialog(
                this,
                item.cardNo,
                item.cash,
                item.presentCash,
                item.extra?.deductionCash ?: 0,
                0,
            )
            rechargeDetailDialog.show()
        }
    }
}
