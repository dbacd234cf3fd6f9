/*
 * Lets an operator enter a refund amount for one complaint and submit it through
 * WalletApi.applyRefund. The user's requested amount is shown for reference and falls back to
 * maxAmount when it is absent or zero. The typed amount is checked against maxAmount before any
 * request is made. On success the dialog closes and submitCallback runs; on failure the dialog
 * stays open with the error message.
 */
package com.cynelio.waterer.operator.ui.dialog.wallet

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.databinding.DialogWalletRefundBinding
import com.cynelio.waterer.operator.http2.HttpManager
import com.cynelio.waterer.operator.http2.RequestCallback
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.yuan2fen

class RefundDialog(
    val mContext: BaseActivity,
    private val complaintId: Int,
    private val isChargeOrder: Boolean,
    private var userApplyAmount: Int?,
    private val maxAmount: Int
) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding: DialogWalletRefundBinding by lazy {
        DialogWalletRefundBinding.inflate(
            layoutInflater
        )
    }

    // 回调
    var submitCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        this.setContentView(binding.root)

        if (isChargeOrder) {
            binding.txtTips.visibility = View.VISIBLE
        }

        // After this fallback userApplyAmount is non-null, which is what lets the !! below hold;
        // for example, null or 0 with maxAmount 500 displays 500 converted through fen2yuan.
        if (userApplyAmount == null || userApplyAmount == 0) {
            userApplyAmount = maxAmount
        }

        binding.txtUserApplyAmount.text =
            mContext.getString(R.string.user_apply_refund_amount_cf, userApplyAmount!!.fen2yuan())

        binding.etValue.addTextChangedListener(EditMoneyTextWatcher(binding.etValue))

        binding.txtCancel.setOnClickListener {
            this.dismiss()
        }

        binding.txtOk.setOnClickListener {
            if (TextUtils.isEmpty(binding.etValue.text)) {
                UIUtil.showToast(mContext, R.string.please_input_drawback)
                return@setOnClickListener
            }

            // The limit is maxAmount, not the displayed userApplyAmount: if yuan2fen yields 600
            // and maxAmount is 500, a toast is shown and no request is sent.
            val refundAmount = binding.etValue.text.toString().yuan2fen()
            if (refundAmount > maxAmount) {
                UIUtil.showToast(mContext, R.string.drawback_amount_cant_more_than_pay_amount)
                return@setOnClickListener
            }

            applyRefund()
        }
    }

    private fun applyRefund() {
        mContext.showLoading()

        val api: WalletApi = HttpManager.getInstance().createApi(WalletApi::class.java)
        val call = api.applyRefund(complaintId, binding.etValue.text.toString().yuan2fen())
        call.enqueue(object : RequestCallback<Empty>(mContext) {
            override fun onSucceed(t: Empty?) {
                mContext.dismissLoading()
                mContext.showToastSuccess()
                this@RefundDialog.dismiss()
                // The dialog is dismissed before the callback runs, so the callback always sees it
                // closed.
                submitCallback?.invoke() // 回调
            }

            override fun onFailed(errorCode: String, message: String?) {
                mContext.dismissLoading()
                mContext.showToast(message)
            }
        })
    }
}
