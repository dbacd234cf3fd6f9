/*
 * Edits the credit usage threshold, which is a minimum cash amount and a percentage. Both fields
 * are pre-filled from the values passed in, with the cash amount converted from fen to yuan. On OK
 * the inputs are checked, the cash is converted back to fen, and both values are posted to the
 * set_usage_threshold endpoint. After a successful response confirmCallback receives (cash in fen,
 * ratio) and then the dialog closes. A failure is handed to the activity's handleHttpFail and the
 * dialog stays open.
 */
package com.cynelio.waterer.operator.ui.dialog.credit

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogCreditThresholdBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen

import java.util.LinkedHashMap

class CreditThresholdDialog(
    val mContext: BaseActivity,
    var minCash: Int,
    var percent: Int
) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy {
        DialogCreditThresholdBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Called with the saved cash in fen and the saved ratio, before the dialog is dismissed.
     */
    var confirmCallback: ((Int, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)

        binding.etMinCash.setText(fen2yuan(minCash))
        binding.etMinCash.addTextChangedListener(EditMoneyTextWatcher(binding.etMinCash))

        binding.etPercent.setText(percent.toString())
        binding.etPercent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Typing "150" exceeds 100, so the text is cut back to "15". The setText call
            // re-enters this watcher with "15", which passes. "100" itself is kept because only
            // values above 100 are cut.
            override fun afterTextChanged(editable: Editable?) {
                val amount = editable.toString()
                if (TextUtils.isEmpty(amount)) {
                    return
                }
                // Keep the ratio at most 100 by cutting it back to two digits
                if (amount.toInt() > 100) {
                    val newText = amount.substring(0..1)
                    binding.etPercent.setText(newText)
                    // Moves the cursor to the end, because setText would otherwise reset the
                    // cursor position.
                    binding.etPercent.setSelection(newText.length)
                }
            }
        })

        binding.inclBottomBtn.txtCancel.setOnClickListener { dismiss() }
        binding.inclBottomBtn.txtOk.setOnClickListener {
            if (!checkInput()) return@setOnClickListener

            val yuanStr = binding.etMinCash.text.toString()
            val cash = yuan2fen(yuanStr)
            // checkInput has already ensured the text is non-empty before this parse.
            val ratio = binding.etPercent.text.toString().toInt()
            setThreshold(cash, ratio)
        }
    }

    private fun setThreshold(cash: Int, ratio: Int) {
        mContext.showLoading()
        // A LinkedHashMap keeps the parameters in insertion order.
        val params = LinkedHashMap<String, String>()
        params["usageThresholdCash"] = cash.toString()
        params["usageThresholdRatio"] = ratio.toString()
        HttpManager.getInstance().post(
            "/operator/operator_credit_config/set_usage_threshold",
            params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    mContext.dismissLoading()
                    confirmCallback?.invoke(cash, ratio)
                    dismiss()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    mContext.handleHttpFail(httpCode, result)
                }
            }
        )
    }

    /**
     * The cash field is checked first, so only the first missing field is reported.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etMinCash.text)) {
            mContext.showToast(R.string.input_money_tip)
            return false
        }
        if (TextUtils.isEmpty(binding.etPercent.text)) {
            mContext.showToast(R.string.pls_input_deduction_ratio)
            return false
        }
        return true
    }
}
