/*
 * Edits the amount and volume linked to one key of one outlet and hands both back through
 * confirmCallback as whole numbers; no request is sent here. When existing values are passed in,
 * they prefill the fields through fen2yuan and milli2Litre. The OK handler converts them back with
 * yuan2fen and a times-1000 rounding.
 */
package com.cynelio.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogDeviceKeySettingBinding
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.milli2Litre
import com.cynelio.waterer.operator.util.yuan2fen
import kotlin.math.roundToInt

/**
 * 设置联动类型(钱，升)
 */
class KeySettingDialog(
    val mContext: BaseActivity,
    private val outletNo: Int,
    private val keyNo: Int,
    val cash: Int? = null,
    val volume: Int? = null
) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy {
        DialogDeviceKeySettingBinding.inflate(layoutInflater)
    }

    /**
     * Set by the caller; it is not invoked when the user presses Cancel.
     */
    var confirmCallback: ((amount: Int, volume: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(binding.root)
        binding.txtOutletNo.text = context.getString(R.string.outlet_cf, outletNo.toString())
        binding.txtKeyNo.text = context.getString(R.string.key_no_cf, keyNo.toString())
        // Null means there is no current value, so the field is left empty for input.
        if (cash != null) {
            binding.etAmount.setText(cash.fen2yuan())
        }
        if (volume != null) {
            binding.etVolume.setText(volume.milli2Litre())
        }
        binding.apply {
            txtCancel.setOnClickListener {
                closeSoftKeyboard()
                dismiss()
            }
            txtOk.setOnClickListener {
                closeSoftKeyboard()
                when {
                    // The amount is checked only for emptiness, while the volume must parse as a
                    // double, so non-numeric volume text is rejected here.
                    etAmount.text.isEmpty() ->
                        mContext.showToast(R.string.input_money_tip)
                    etVolume.text.toString().toDoubleOrNull() == null ->
                        mContext.showToast(R.string.input_volume_tips)
                    else -> {
                        dismiss()
                        // Volume is the litre text times 1000, rounded to the nearest whole
                        // number: "1.5" becomes 1500 and "0.0004" becomes 0.
                        confirmCallback?.invoke(
                            binding.etAmount.text.toString().yuan2fen(),
                            (binding.etVolume.text.toString().toDouble() * 1000).roundToInt()
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides the keyboard from both fields' windows; it is called before each dismiss so the
     * keyboard does not stay on screen.
     */
    private fun closeSoftKeyboard() {
        val inputManager = mContext.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            binding.etAmount.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        inputManager.hideSoftInputFromWindow(
            binding.etVolume.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}
