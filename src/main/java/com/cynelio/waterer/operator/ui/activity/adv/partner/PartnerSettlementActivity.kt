/*
 * Shows a paged list of partner bills that can be passed or rejected, with a header row showing
 * totals. The filter drawer's query fills the filter fields and calls refresh(). getHttpParams
 * turns those fields into the bill_list request on each load. loadTotal fills the header's two
 * lateinit TextViews, which initView assigns when it inflates the header. A pass or reject goes
 * through a confirm dialog and a POST, then changes only that row's reviewStatus in place.
 */
package com.cynelio.waterer.operator.ui.activity.adv.partner

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityAdvPartnerTradeListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.partner.PartnerBill
import com.cynelio.waterer.operator.model.advanced.partner.PartnerSettlementTotal
import com.cynelio.waterer.operator.ui.activity.record.drawer.PartnerSettlementDrawerController
import com.cynelio.waterer.operator.ui.adapter.adv.partner.PartnerSettlementCheckAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PartnerSettlementActivity : BaseListViewBindingActivity<ActivityAdvPartnerTradeListBinding, PartnerBill>() {
    private val drawerController by lazy { PartnerSettlementDrawerController(this) }
    /**
     * Null until the drawer sends a non-empty reviewStatus. A value of 0 is kept but sends no
     * filter.
     */
    private var reviewStatus:Int? = null
    private var startDate:String? = null
    private var endDate:String? = null
    private var partnerUid:String? = null
    /**
     * The drawer's amount strings are stored as they come. getHttpParams converts them with
     * yuan2fen only when it builds a request.
     */
    private var minCashStr:String? = null
    private var maxCashStr:String? = null
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun loadData(isRefresh: Boolean) {
        // The page number and all filters come from getHttpParams, so each page load reads the
        // current filter fields.
        HttpManager.getInstance().get("/operator/partner/bill_list", getHttpParams(), object : RequestCallback<Page<PartnerBill>>() {
            override fun onSuccess(result: Page<PartnerBill>?) {
                renderData(result?.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                loadFailed(result?.errorMsg)
            }

        })
    }

    override fun getViewBinding(): ActivityAdvPartnerTradeListBinding {
        return ActivityAdvPartnerTradeListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        // The title comes from the "title" intent extra and is applied here through initHeader,
        // not through a returned resource id.
        val title = intent.getStringExtra("title")
        initHeader(title)
        return -1
    }

    override fun getAdapter():BaseQuickAdapter<PartnerBill, BaseViewHolder>  {
        return PartnerSettlementCheckAdapter()
    }

    override fun initData() {
        super.initData()
        // Totals load only here, and the filter query calls only refresh(), so the header totals
        // do not follow the drawer filters.
        loadTotal()
    }

    override fun initView() {
        super.initView()
        header.setBackground(R.mipmap.wallet_header_bg)
        header.txtRight.apply {
            setText(R.string.filter)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setDrawEnd(R.string.icon_font_filter, 16f)
        }
        header.setRightListener {
            binding.drawerLayout.openDrawer(Gravity.END)
            false
        }
        drawerController.init()
        drawerController.setQueryClickListener { params ->
            // An empty review status keeps the previously selected one
            if (!TextUtils.isEmpty(params["reviewStatus"]))
                reviewStatus = params["reviewStatus"]!!.toInt()
            // These fields are overwritten on every query, with null when a key is missing, so a
            // cleared drawer field drops out of the next request.
            partnerUid = params["partnerUid"]
            startDate = params["startDate"]
            endDate = params["endDate"]
            minCashStr = params["minCash"]
            maxCashStr = params["maxCash"]
            binding.drawerLayout.closeDrawers()
            refresh()
        }
        // The apply button in this header is hidden. Because the header takes an adapter slot, row
        // updates add headerLayoutCount to the data index.
        val headerView = LayoutInflater.from(this).inflate(R.layout.layout_partner_settlement_apply_header, null)
        txtUnSettlementAmount = headerView.findViewById(R.id.txtAmount)
        txtSettlementedAmount = headerView.findViewById(R.id.txtSettlementedAmount)
        headerView.findViewById<TextView>(R.id.txtApplySettlement).visibility = View.GONE
        mAdapter.addHeaderView(headerView)
    }

    private fun getHttpParams():HashMap<String, String> {
        val params = HashMap<String, String>()
        params["page"] = pageNo.toString()
        val type = intent.getStringExtra("type")
        // An "offline" type extra sends "1". Any other value, including a missing extra, sends
        // "2".
        params["type"] = if (type == "offline") "1" else "2"
        // A review status of 0 means no status filter
        reviewStatus?.let {
            if (reviewStatus != 0)
                params["reviewStatus"] = reviewStatus.toString()
        }
        if (!TextUtils.isEmpty(partnerUid))
            params["uid"] = partnerUid?:""
        if (!TextUtils.isEmpty(startDate))
            // The start bound gets ":00" appended and the end bound ":59" before they are sent.
            params["startTime"] = "$startDate:00"
        if (!TextUtils.isEmpty(endDate))
            params["endTime"] = "$endDate:59"
        if (!TextUtils.isEmpty(minCashStr))
            // Empty amount strings are skipped. Non-empty ones go through yuan2fen, and the result
            // is sent as a string.
            params["minMoney"] = yuan2fen(minCashStr?:"").toString()
        if (!TextUtils.isEmpty(maxCashStr))
            params["maxMoney"] = yuan2fen(maxCashStr?:"").toString()
        return params
    }

    lateinit var txtUnSettlementAmount:TextView
    lateinit var txtSettlementedAmount:TextView

    private fun loadTotal() {
        val params = HashMap<String, String>()
        // Unlike the list request, the raw type extra is sent here as "mode", with no mapping to
        // "1" or "2". A missing extra becomes an empty string.
        params["mode"] = intent.getStringExtra("type")?:""
        HttpManager.getInstance().get("/operator/partner/total", params, object : RequestCallback<PartnerSettlementTotal>() {
            override fun onSuccess(result: PartnerSettlementTotal) {
                // totalBalance fills the large amount field, and totalCash is formatted into the
                // settled-amount label.
                txtUnSettlementAmount.text = fen2yuan(result.totalBalance)
                txtSettlementedAmount.text = getString(R.string.settlemented_amount_colon_format, fen2yuan(result.totalCash))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                // A totals failure is reported through loadFailed, the same path as a failed list
                // load.
                loadFailed(result?.errorMsg)
            }

        })
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position is used as an index into mAdapter.data. Clicks on views other than the pass
        // and reject buttons are ignored.
        when(view.id) {
            R.id.txtPass -> {
                showPassDialog(position)
            }
            R.id.txtReject -> {
                showRejectDialog(position)
            }
        }
    }

    private fun showRejectDialog(position:Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_reject_settlement)
        // The dialog shows the bill's money converted with fen2yuan, so the user confirms the
        // amount before rejecting.
        dialog.addContent(getString(R.string.money_format, fen2yuan(mAdapter.data[position].money)))
        dialog.setOnClickListener {
            // The dialog is dismissed before the request starts. reject then shows its own loading
            // indicator until the callback runs.
            dialog.dismiss()
            reject(position)
        }
    }

    private fun showPassDialog(position:Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_pass_settlement)
        // Same confirm flow as the reject dialog, with the pass title, and the click leads to
        // pass().
        dialog.addContent(getString(R.string.money_format, fen2yuan(mAdapter.data[position].money)))
        dialog.setOnClickListener {
            dialog.dismiss()
            pass(position)
        }
    }

    private fun reject(position:Int) {
        showLoading()
        val params = mutableMapOf<String, String>()
        // Only the bill id is sent. The row to update is found again by position when the callback
        // runs.
        params["id"] = mAdapter.data[position].id.toString()
        HttpManager.getInstance().post("/operator/partner/withdraw_fail", params, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int?) {
                dismissLoading()
                showToastSuccess()
                // The row is updated in place instead of reloading the list. With one header, data
                // index 2 is redrawn at adapter position 3.
                mAdapter.data[position].reviewStatus = PartnerBill.REVIEW_REJECT
                mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                // On failure only the server message is shown, and the row keeps its old status.
                showToast(result?.errorMsg)
            }

        })
    }

    private fun pass(position:Int) {
        showLoading()
        val params = mutableMapOf<String, String>()
        // Same request shape as reject, but posted to withdraw_pass.
        params["id"] = mAdapter.data[position].id.toString()
        HttpManager.getInstance().post("/operator/partner/withdraw_pass", params, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int?) {
                dismissLoading()
                showToastSuccess()
                // Marks the row as passed and redraws it with the same header offset as reject.
                mAdapter.data[position].reviewStatus = PartnerBill.REVIEW_PASS
                mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

}
