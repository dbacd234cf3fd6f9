/*
 * Shows a paged list of partner bills, filtered from a side drawer, below a header with the
 * unsettled balance, the settled amount and a button to apply for settlement. The "type" intent
 * extra chooses between the offline and slot figures and is sent with every request. Applying
 * takes two server calls. A pre-withdraw call creates an order and its id is kept in
 * preSettlementOrderId. A confirm dialog then shows the order's amount, and only after
 * confirmation does the withdraw call submit that id. On success the list and the balance reload
 * and a RefreshPartnerEvent is posted.
 */
package com.cynelio.waterer.operator.ui.activity.partner

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.adv.partner.RefreshPartnerEvent
import com.cynelio.waterer.operator.databinding.ActivityPartnerSettlementApplyBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.partner.Partner
import com.cynelio.waterer.operator.model.advanced.partner.PartnerBill
import com.cynelio.waterer.operator.model.advanced.partner.PartnerPreSettlementOrder
import com.cynelio.waterer.operator.ui.activity.record.drawer.PartnerSettlementDrawerController
import com.cynelio.waterer.operator.ui.adapter.partner.PartnerSettlementApplyAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.EventBus

class PartnerSettlementApplyActivity : BaseListViewBindingActivity<ActivityPartnerSettlementApplyBinding, PartnerBill>() {
    private val drawerController: PartnerSettlementDrawerController by lazy {
        PartnerSettlementDrawerController(this)
    }
    /**
     * Set only by a successful pre-withdraw call and read by applySettlement; it stays null until
     * then.
     */
    private var preSettlementOrderId: Int? = null
    /**
     * reviewStatus, the dates and the cash bounds are drawer filters that getHttpParams reads each
     * time a page loads; a null or 0 reviewStatus sends no reviewStatus parameter.
     */
    private var reviewStatus: Int? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var minCashStr: String? = null
    private var maxCashStr: String? = null
    override fun loadData(isRefresh: Boolean) {
        // Parameters are rebuilt from the current filters and pageNo on every load; a null page
        // passes a null list to renderData along with isRefresh.
        HttpManager.getInstance().get("/operator/partner/bill_list", getHttpParams(), object : RequestCallback<Page<PartnerBill>>() {
            override fun onSuccess(result: Page<PartnerBill>?) {
                renderData(result?.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                loadFailed(result?.errorMsg)
            }

        })
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun getViewBinding() = ActivityPartnerSettlementApplyBinding.inflate(layoutInflater)

    /**
     * Sets the header title from the "title" extra itself and returns -1 instead of a string
     * resource id.
     */
    override fun getTitleResId(): Int {
        initHeader(intent.getStringExtra("title"))
        return -1
    }

    override fun getAdapter(): BaseQuickAdapter<PartnerBill, BaseViewHolder> = PartnerSettlementApplyAdapter()

    override fun initData() {
        super.initData()
        loadBalance()
    }

    @SuppressLint("InflateParams")
    lateinit var txtUnSettlementAmount: TextView
    lateinit var txtSettlementedAmount: TextView
    override fun initView() {
        super.initView()
        header.setBackground(R.mipmap.wallet_header_bg)
        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        header.setRightListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
            false
        }
        drawerController.init()
        drawerController.hideApplicant()
        drawerController.setQueryClickListener {
            // An empty reviewStatus leaves the earlier value in place, while the dates and cash
            // bounds are always replaced, possibly by null; the list then reloads with the new
            // filters.
            if (!TextUtils.isEmpty(it["reviewStatus"])) {
                reviewStatus = it["reviewStatus"]!!.toInt()
            }
            startDate = it["startDate"]
            endDate = it["endDate"]
            minCashStr = it["minCash"]
            maxCashStr = it["maxCash"]
            binding.drawerLayout.closeDrawers()
            refresh()
        }

        // The header is inflated without a parent and added to the adapter, so it scrolls with the
        // bills; its two amount views are kept in fields that loadBalance and
        // createPreWithdrawOrder update later.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_partner_settlement_apply_header, null)
        txtUnSettlementAmount = view.findViewById(R.id.txtAmount)
        txtSettlementedAmount = view.findViewById(R.id.txtSettlementedAmount)
        view.findViewById<TextView>(R.id.txtApplySettlement).setOnClickListener {
            createPreWithdrawOrder()
        }
        mAdapter.addHeaderView(view)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    private fun getHttpParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["page"] = pageNo.toString()
        // "offline" maps to type 1, and any other value, including a missing extra, maps to 2.
        map["type"] = if (intent.getStringExtra("type") == "offline") "1" else "2"
        if (reviewStatus != null && reviewStatus != 0) {
            map["reviewStatus"] = reviewStatus.toString()
        }
        if (!TextUtils.isEmpty(startDate)) {
            // The start gets ":00" and the end gets ":59" appended, so the end bound covers the
            // whole of its last unit.
            map["startTime"] = "$startDate:00"
        }
        if (!TextUtils.isEmpty(endDate)) {
            map["endTime"] = "$endDate:59"
        }
        if (!TextUtils.isEmpty(minCashStr)) {
            // Bounds typed in yuan are sent converted to fen.
            map["minMoney"] = minCashStr?.yuan2fen().toString()
        }
        if (!TextUtils.isEmpty(maxCashStr)) {
            map["maxMoney"] = maxCashStr?.yuan2fen().toString()
        }
        return map
    }

    private fun loadBalance() {
        val map = HashMap<String, String>()
        map["uid"] = "0"
        HttpManager.getInstance().get("/operator/partner/get", map, object : RequestCallback<Partner>() {
            override fun onSuccess(result: Partner) {
                // Chooses the offline or the slot balance and cash to match the type extra, and
                // converts each from fen to yuan for display.
                if (intent.getStringExtra("type") == "offline") {
                    txtUnSettlementAmount.text = (result.offlineBalance).fen2yuan()
                    txtSettlementedAmount.text = getString(R.string.settlemented_amount_colon_format, result.offlineCash.fen2yuan())
                } else {
                    txtUnSettlementAmount.text = (result.slotBalance).fen2yuan()
                    txtSettlementedAmount.text = getString(R.string.settlemented_amount_colon_format, result.slotCash.fen2yuan())
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                showToast(result?.errorMsg)
            }

        })
    }

    private fun createPreWithdrawOrder() {
        showLoading()
        // Sends the raw type extra as mode, not the 1/2 code used for the bill list.
        val map = mutableMapOf("mode" to intent.getStringExtra("type"))
        HttpManager.getInstance().post("/operator/partner/pre_withdraw", map, object : RequestCallback<PartnerPreSettlementOrder>() {
            override fun onSuccess(result: PartnerPreSettlementOrder?) {
                dismissLoading()
                preSettlementOrderId = result?.id
                // Overwrites the header with the amounts of the new order;
                // showApplySettlementDialog reads its amount back from txtUnSettlementAmount, so
                // these lines must run before it.
                txtUnSettlementAmount.text = result?.money?.fen2yuan()
                txtSettlementedAmount.text = getString(R.string.settlemented_amount_colon_format, result?.cash?.fen2yuan())
                showApplySettlementDialog()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }

        })
    }

    private fun showApplySettlementDialog() {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_settlement)
        // The confirm text shows whatever txtUnSettlementAmount currently holds, which is the
        // pre-withdraw order's money.
        dialog.addContent(getString(R.string.money_format, txtUnSettlementAmount.text))
        dialog.setOnClickListener {
            dialog.dismiss()
            applySettlement()
        }
    }

    private fun applySettlement() {
        showLoading()
        // Submits the id of the most recent pre-withdraw order.
        val map = mutableMapOf("id" to preSettlementOrderId?.toString())
        HttpManager.getInstance().post("/operator/partner/withdraw", map, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int?) {
                // After success the bill list, the header balance and any RefreshPartnerEvent
                // subscribers all refresh.
                showToastSuccess()
                refresh()
                loadBalance()
                EventBus.getDefault().post(RefreshPartnerEvent())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }

        })
    }

}
