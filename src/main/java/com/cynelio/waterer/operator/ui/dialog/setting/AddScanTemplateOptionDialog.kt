/*
 * Collects a water quantity and a money amount in a dialog that cannot be cancelled by back press
 * or outside touch. Both fields are formatted by an EditMoneyTextWatcher. Pressing OK runs
 * checkInput and, only if it passes, hands both values to clickCallback as integers. The dialog
 * does not dismiss itself after the callback, so closing it is left to the caller or to Cancel.
 */
package com.cynelio.waterer.operator.ui.dialog.setting

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogSettingScanTemplateOptionBinding
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.yuan2fen

class AddScanTemplateOptionDialog(context: Context) : Dialog(context, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogSettingScanTemplateOptionBinding.inflate(layoutInflater) }

    /**
     * The first argument is the water quantity multiplied by 1000 and rounded; the second is the
     * money amount after yuan2fen.
     */
    var clickCallback: ((Int, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)

        setContentView(binding.root)

        binding.etWater.addTextChangedListener(EditMoneyTextWatcher(binding.etWater))
        binding.etMoneyAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etMoneyAmount))

        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener {
            if (checkInput()) {
                // For example, "1.5" in etWater becomes Math.round(1500.0), which is 1500.
                clickCallback?.invoke(
                    Math.round(binding.etWater.text.toString().toDouble() * 1000).toInt(),
                    binding.etMoneyAmount.text.toString().yuan2fen()
                )
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure, which shows a toast and returns
     * false. Each empty check comes before its number parse, so parsing only runs on non-empty
     * text.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etWater.text)) {
            UIUtil.showToast(context, R.string.please_input_water_quantity)
            return false
        }

        if (binding.etWater.text.toString().toDouble() <= 0) {
            UIUtil.showToast(context, R.string.get_water_must_more_than_0)
            return false
        }

        if (TextUtils.isEmpty(binding.etMoneyAmount.text)) {
            UIUtil.showToast(context, R.string.input_money_tip)
            return false
        }

        // The amount is compared after the yuan2fen conversion, not as the raw decimal.
        if (binding.etMoneyAmount.text.toString().yuan2fen() <= 0) {
            UIUtil.showToast(context, R.string.money_must_more_than_0)
            return false
        }

        return true
    }
}
