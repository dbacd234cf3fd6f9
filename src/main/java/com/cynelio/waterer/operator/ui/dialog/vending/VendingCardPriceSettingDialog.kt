/*
 * Lets the operator edit a card device's sale price and pre-charge amount. Both fields are
 * prefilled from the current values through fen2yuan, and a tip line is rebuilt from both fields
 * as they change. Confirming requires both fields to be non-empty, then posts cardPrice, preCash
 * and id to the set_cash endpoint using the values produced by yuan2fen. On success the host
 * BaseActivity's loading indicator is hidden, successCallback receives the new price and
 * pre-deposit, and the dialog closes. On failure the server message is toasted and the dialog
 * stays open.
 */
package com.cynelio.waterer.operator.ui.dialog.vending

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogVendingPriceSettingBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen

/**
 * 卡售价及预充
 */
class VendingCardPriceSettingDialog(
    val mContext: Context, private val cardDeviceId: Int,
    private val currentPrice: Int,
    private val currentPreDeposit: Int,
    private val surplusCardCount: Int
) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy {
        DialogVendingPriceSettingBinding.inflate(layoutInflater)
    }

    /**
     * Recomputed from the field text on every read, so the value put in the request and the one
     * later passed to successCallback are each read at the moment they are used.
     */
    val price: Int
        get() = yuan2fen(binding.etCardSalePrice.text.toString())

    val preDeposit: Int
        get() = yuan2fen(binding.etPreDepositAmount.text.toString())

    /**
     * Called with price first and preDeposit second, only from onSuccess and before the dialog is
     * dismissed.
     */
    var successCallback: ((Int, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside do not close it; only the cancel button or a successful
        // save does.
        setCancelable(false)
        setContentView(binding.root)
        binding.etCardSalePrice.setText(fen2yuan(currentPrice))
        binding.etPreDepositAmount.setText(fen2yuan(currentPreDeposit))
        // Called once here so the tip matches the prefilled values before the user edits anything.
        renderTips()
        initListener()
    }

    private fun initListener() {
        // Each watcher is bound to its own field and gets renderTips as its callback, so edits in
        // either field refresh the tip built from both.
        binding.etCardSalePrice.addTextChangedListener(EditMoneyTextWatcher(binding.etCardSalePrice) { renderTips() })
        binding.etPreDepositAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etPreDepositAmount) { renderTips() })
        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        binding.txtOk.setOnClickListener {
            if (checkInput()) {
                setCardPrice()
            }
        }
    }

    private fun renderTips() {
        binding.txtSaleCardInstruction.text = context.getString(
            R.string.purchase_card_tip,
            fen2yuan(yuan2fen(binding.etCardSalePrice.text.toString())),
            fen2yuan(yuan2fen(binding.etPreDepositAmount.text.toString()))
        )
    }

    /**
     * Only checks that each field is non-empty; it stops at the first empty one, so just that
     * field's tip is shown.
     */
    private fun checkInput(): Boolean {
        if (binding.etCardSalePrice.text.toString().isEmpty()) {
            UIUtil.showToast(mContext, R.string.card_sale_price_tip)
            return false
        }
        if (binding.etPreDepositAmount.text.toString().isEmpty()) {
            UIUtil.showToast(mContext, R.string.prepay_amount_tip)
            return false
        }
        return true
    }

    // 设置卡售价及预充
    private fun setCardPrice() {
        (mContext as BaseActivity).showLoading()
        val map = HashMap<String, String>()
        map["cardPrice"] = price.toString()
        map["preCash"] = preDeposit.toString()
        map["id"] = cardDeviceId.toString()
        HttpManager.getInstance().post<Boolean>("/operator/card_device/set_cash", map,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean?) {
                    (mContext as BaseActivity).dismissLoading()
                    successCallback?.invoke(price, preDeposit)
                    dismiss()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    (mContext as BaseActivity).dismissLoading()
                    UIUtil.showToast(result?.errorMsg)
                }
            })
    }

}
