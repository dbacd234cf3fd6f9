/*
 * Shows a card's current balance split into a receipt part and a present part, both converted from
 * fen to yuan for display, and lets the operator enter new amounts for both parts. Pressing OK
 * checks that at least one field is filled in, converts the entries back to fen and posts them to
 * the e-card or card reset endpoint. On success the dialog closes and resetSuccessCallback
 * receives the new total and present amounts. The context passed in must be a BaseActivity,
 * because the loading indicator is shown and dismissed through it.
 */
package com.cynelio.waterer.operator.ui.dialog.card

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogCardResetBalanceBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.cynelio.waterer.operator.util.UIUtil

import java.util.HashMap

class CardResetBalanceDialog(
    private val mContext: Context,
    private val isECard: Boolean,
    private val cardNo: String,
    private val realCardNo: String?,
    private val balance: Int,
    private val presentBalance: Int,
    private val isTime: Boolean
) : Dialog(mContext, R.style.CustomDialogStyle) {

    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding by lazy {
        DialogCardResetBalanceBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Receives the new total and the new present amount, both in fen. For example, entering 10.00
     * and 2.00 yields (1200, 200).
     */
    var resetSuccessCallback: ((Int, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)

        binding.txtCardNo.text = cardNo
        // The receipt part is the total minus the present part. For example, a balance of 1500
        // with a present balance of 500 shows the converted value of 1000.
        binding.txtSurplusReceipt.text = fen2yuan(balance - presentBalance)
        binding.txtSurplusPresent.text = fen2yuan(presentBalance)

        // The description is only ever made visible here, so when isTime is false the layout's
        // default visibility applies.
        if (isTime) {
            binding.txtTimeRechargeDesc.visibility = View.VISIBLE
        }

        binding.etResetReceipt.addTextChangedListener(EditMoneyTextWatcher(binding.etResetReceipt))
        binding.etResetPresent.addTextChangedListener(EditMoneyTextWatcher(binding.etResetPresent))

        // The keyboard is closed before dismissing, since focus may still be in either amount
        // field.
        binding.txtCancel.setOnClickListener {
            closeSoftKeyboard()
            dismiss()
        }
        binding.txtOk.setOnClickListener {
            if (checkValid()) {
                resetBalance()
            }
        }
    }

    /**
     * Validation passes when either field has text, so one field may be left blank.
     */
    private fun checkValid(): Boolean {
        if (binding.etResetReceipt.text.isBlank() && binding.etResetPresent.text.isBlank()) {
            UIUtil.showToast(context, R.string.please_input_data)
            return false
        }
        return true
    }

    private fun resetBalance() {
        (mContext as BaseActivity).showLoading()

        // The entries are typed in yuan and converted to fen before sending. This matches the fen
        // values that the callback reports.
        val receiptBalance = yuan2fen(binding.etResetReceipt.text.toString())
        val presentBalance = yuan2fen(binding.etResetPresent.text.toString())

        val map = HashMap<String, String>()
        // Prefer the real card number when one is known
        map["cardNo"] = realCardNo ?: cardNo
        map["balance"] = receiptBalance.toString()
        map["presentBalance"] = presentBalance.toString()

        // isECard picks between the e-card reset endpoint and the card reset endpoint. The
        // parameter map is the same for both.
        val url = if (isECard) "/operator/ecard/reset" else "/operator/card/reset"
        HttpManager.getInstance().post(url, map, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                (mContext as BaseActivity).dismissLoading()
                dismiss()
                UIUtil.showToast(mContext, R.string.operate_success)
                // The total passed on is the receipt part plus the present part, which mirrors how
                // the balance was split for display in onCreate.
                resetSuccessCallback?.invoke(receiptBalance + presentBalance, presentBalance)
            }

            // On failure the dialog stays open with the entered values, so the operator can retry.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                (mContext as BaseActivity).dismissLoading()
                UIUtil.showToast(result.errorMsg)
            }

        })
    }

    /**
     * Both fields are hidden because either one may hold input focus.
     */
    private fun closeSoftKeyboard() {
        val mInputMethodManager =
            mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager.hideSoftInputFromWindow(
            binding.etResetReceipt.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        mInputMethodManager.hideSoftInputFromWindow(
            binding.etResetPresent.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}
