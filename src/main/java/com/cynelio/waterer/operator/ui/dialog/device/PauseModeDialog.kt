/*
 * Shows a dialog that lets the user choose between pause (1) and settlement or no-action (0), and
 * passes the choice to a callback the caller supplies. The caller builds it with a type that sets
 * the title and the wording of the second option. The caller may preselect a mode with
 * setCurrentMode and registers the callback before the user taps OK. The binding is inflated
 * lazily, so setCurrentMode works before or after onCreate, and both touch the same views.
 */
package com.cynelio.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogDevicePauseModeBinding

/**
 * type is read only in onCreate; a value other than TYPE_SCAN or TYPE_CARD leaves the title and
 * option texts as the layout defines them.
 */
class PauseModeDialog(mContext: Context, val type: Int) : Dialog(mContext, R.style.CustomDialogStyle) {
    companion object{
        const val TYPE_SCAN = 0;
        const val TYPE_CARD = 1;
    }
    private val binding by lazy {
        DialogDevicePauseModeBinding.inflate(layoutInflater)
    }
    /**
     * Last confirmed mode and label; when OK is tapped with no radio button checked they keep
     * their earlier values, which start as 0 and an empty string.
     */
    private var mode = 0;
    private var modeName = "";
    private var confirmCallback: ((mode: Int, modeName: String) -> Unit)? = null

    fun setConfirmCallback(confirmCallback: (mode: Int, modeName: String) -> Unit) {
        this.confirmCallback = confirmCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key and outside taps do not close the dialog, so Cancel and OK are the only
        // ways out.
        setCancelable(false)
        setContentView(binding.root)

        when(type){
            TYPE_SCAN -> {
                binding.txtTitle.setText(R.string.red_pause_key_mode_scan)
                binding.radioBtnSettlement.setText(R.string.settlement)
                binding.txtSettlementDesc.setText(R.string.red_pause_settle_desc)
            }
            TYPE_CARD -> {
                binding.txtTitle.setText(R.string.red_pause_key_mode_card)
                binding.radioBtnSettlement.setText(R.string.no_action)
                binding.txtSettlementDesc.setText(R.string.red_pause_no_action_desc)
            }
        }

        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        binding.txtOk.setOnClickListener {
            when(binding.radioGroup.checkedRadioButtonId){
                R.id.radioBtnPause -> {
                    mode = 1;
                    modeName = binding.radioBtnPause.text.toString();
                }
                R.id.radioBtnSettlement -> {
                    mode = 0;
                    modeName = binding.radioBtnSettlement.text.toString();
                }
            }
            // Only OK reports a choice, and Cancel skips the callback; OK dismisses the dialog
            // even when no callback was set.
            confirmCallback?.invoke(mode, modeName)
            dismiss()
        }
    }

    /**
     * Goes through the lazy binding, so it can be called right after construction; values other
     * than 0 and 1 leave the radio group as it is.
     */
    fun setCurrentMode(mode: Int){
        // 0 = settle, 1 = pause
        when(mode){
            0 -> {
                binding.radioBtnSettlement.isChecked = true;
            }
            1 -> {
                binding.radioBtnPause.isChecked = true;
            }
        }
    }
}
