/*
 * Lets the user choose a product-water mode, single (1) or double (2), in a dialog that only its
 * Cancel and OK buttons close, and passes the chosen code and its label text to confirmCallback.
 * setCurrentMode preselects the matching radio button, and through the lazy binding it can run
 * before the dialog is shown.
 */
package com.cynelio.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogDeviceProductWaterModeBinding

class ProductWaterModeDialog(mContext: Context) : Dialog(mContext, R.style.CustomDialogStyle) {
    private val binding by lazy {
        DialogDeviceProductWaterModeBinding.inflate(layoutInflater)
    }
    /**
     * These stay 0 and empty when OK is tapped with neither button checked, so the callback can
     * receive mode 0, which setCurrentMode does not map to any button.
     */
    private var mode = 0;
    private var modeName = "";
    var confirmCallback: ((mode: Int, modeName: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)

        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        binding.txtOk.setOnClickListener {
            when(binding.radioGroup.checkedRadioButtonId){
                R.id.radioBtnSingle -> {
                    mode = 1;
                    modeName = binding.radioBtnSingle.text.toString();
                }
                R.id.radioBtnDouble -> {
                    mode = 2;
                    modeName = binding.radioBtnDouble.text.toString();
                }
            }
            confirmCallback?.invoke(mode, modeName)
            dismiss()
        }
    }

    fun setCurrentMode(mode: Int){
        // 1 = single, 2 = double
        when(mode){
            1 -> {
                binding.radioBtnSingle.isChecked = true;
            }
            2 -> {
                binding.radioBtnDouble.isChecked = true;
            }
        }
    }

}
