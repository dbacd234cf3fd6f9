/*
 * Shows one complaint and the trade it refers to, using the "complaint_id" and "trade_no" extras
 * sent by ComplaintListActivity. initData starts two independent requests: the complaint detail
 * through WalletApi and the trade record through the path-based client at /operator/trade/get.
 * Each response fills its own part of the layout and is kept in a field. renderTradeOrder makes
 * the forbid-user button visible, and its click reads the stored trade's memberId and the
 * complaint's contacts, which is passed as null if the complaint has not loaded yet.
 */
package com.cynelio.waterer.operator.ui.activity.wallet.complaint

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.databinding.ActivityWalletComplaintOrderBinding
import com.cynelio.waterer.operator.http2.HttpManager
import com.cynelio.waterer.operator.model.record.TradeRecord
import com.cynelio.waterer.operator.model.wallet.Complaint
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.wallet.ForbiddenUserDialog
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.blankj.utilcode.util.StringUtils

class ComplaintOrderActivity : BaseViewBindingActivity<ActivityWalletComplaintOrderBinding>() {

    /**
     * Missing extras give 0 and null; a null tradeNo is still put into the query map, whose values
     * are nullable.
     */
    private val complaintId by lazy { intent.getIntExtra("complaint_id", 0) }
    private val tradeNo by lazy { intent.getStringExtra("trade_no") }

    /**
     * Null until the complaint detail request succeeds.
     */
    var complaint: Complaint? = null
    private var tradeDetail: TradeRecord? = null

    override fun getViewBinding(): ActivityWalletComplaintOrderBinding {
        return ActivityWalletComplaintOrderBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.view_order
    }

    override fun initView() {
        // The forced unwraps require tradeDetail to have been stored by renderTradeOrder and its
        // memberId to be non-null.
        binding.txtForbiddenUser.setOnClickListener { // 禁用该用户
            ForbiddenUserDialog(this, tradeDetail!!.memberId!!, complaint?.contacts).show()
        }
    }

    override fun initData() {
        // The two requests run concurrently and their callbacks may arrive in either order; only
        // the complaint load shows and dismisses the loading indicator.
        loadComplaintDetail()
        loadTradeDetail()
    }

    /**
     *  加载投诉详情
     */
    private fun loadComplaintDetail() {
        showLoading()
        HttpManager.getInstance().createApi(WalletApi::class.java)
            .getComplaintDetail(complaintId).enqueue(object : com.cynelio.waterer.operator.http2.RequestCallback<Complaint>(this){
                override fun onSucceed(t: Complaint) {
                    dismissLoading()
                    complaint = t
                    renderComplaint(t)
                }

                override fun onFailed(errorCode: String, message: String) {
                    dismissLoading()
                    showToast(message)
                }

            })
    }

    private fun loadTradeDetail() {
        val map = mutableMapOf<String, String?>()
        map["tradeNo"] = tradeNo
        com.cynelio.waterer.operator.http.HttpManager.getInstance().get("/operator/trade/get", map, object : com.cynelio.waterer.operator.http.RequestCallback<TradeRecord>() {
            override fun onSuccess(result: TradeRecord) {
                renderTradeOrder(result)
            }

            override fun onFail(httpCode: Int, result: com.cynelio.waterer.operator.http.ResponseResult<*>) {
                handleHttpFail(httpCode, result)
            }

        })
    }

    /**
     *  渲染投诉信息
     */
    internal fun renderComplaint(complaint: Complaint) {
        // The order number comes from the complaint's own tradeNo, not from the extra, and cash
        // goes through fen2yuan before money_format is applied.
        binding.txtOrder.text = getString(R.string.complaint_order_colon_format, complaint.tradeNo)
        binding.txtTradeAmount.text = getString(R.string.money_format, fen2yuan(complaint.cash))
        binding.txtComplaintDesc.text = complaint.description
        // 投诉人
        binding.txtComplainant.text = getString(R.string.complainant_colon_format, complaint.contacts)
        // The listener captures this complaint's contacts, so each render replaces the number that
        // will be dialled.
        binding.txtComplainant.setOnClickListener {
            callPhone(complaint.contacts)
        }
        // 投诉时间
        binding.txtComplaintDate.text = getString(R.string.complaint_date_colon_format, complaint.complaintDate)
    }

    /**
     *  渲染订单信息
     */
    private fun renderTradeOrder(trade: TradeRecord) {
        this.tradeDetail = trade
        // 禁用用户
        binding.txtForbiddenUser.visibility = View.VISIBLE
        // 设备编号
        if (StringUtils.isEmpty(trade.deviceNo)) {
            binding.txtDeviceNo.visibility = View.GONE
        } else {
            binding.txtDeviceNo.text = getString(R.string.device_no_colon_format, trade.deviceNo)
            binding.txtDeviceNo.visibility = View.VISIBLE
        }
        // 卡片编号
        if (StringUtils.isEmpty(trade.cardNo)) {
            binding.txtCardNo.visibility = View.GONE
        } else {
            binding.txtCardNo.text = getString(R.string.card_ser_no_colon_format, trade.cardNo)
            binding.txtCardNo.visibility = View.VISIBLE
        }
        // 交易时间
        binding.txtTradeTime.text = getString(R.string.trade_time_colon_format, millis2DateStr(trade.createTime))
        // 交易方式
        binding.txtPayType.text = getString(trade.getPayTypeStr())
        binding.txtPayType.setTextColor(ContextCompat.getColor(this, trade.getPayTypeColor()))
        //交易类型
        binding.txtTradeType.text = getString(trade.tradeTypeStrAndColor.first!!)
        binding.txtTradeType.setTextColor(ContextCompat.getColor(this, trade.tradeTypeStrAndColor.second!!))
    }

    /**
     * 拨打电话
     */
    private fun callPhone(mobile: String) {
        // Same confirm-then-dial flow as in ComplaintListActivity: confirming puts the number into
        // a tel: URI for the dialer, which does not place the call itself.
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.setTitle(mobile)
        confirmDialog.setPositiveTxt(R.string.call)
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:$mobile"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
