/*
 * A non-cancelable dialog with two labelled input fields that passes both texts to confirmCallback
 * when OK is pressed. The view binding is inflated lazily, so the setters can fill in labels,
 * hints, units and input types before or after show(). Only the first field is required, and the
 * dialog never dismisses itself on OK, which leaves that to the callback.
 */
package com.cynelio.waterer.operator.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View

import androidx.annotation.StringRes

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogDoubleInputBinding
import com.cynelio.waterer.operator.ui.base.BaseActivity

class DoubleInputDialog(val mContext: BaseActivity) :
    Dialog(mContext, R.style.CustomDialogStyle) {
    
    private val binding by lazy {
        DialogDoubleInputBinding.inflate(layoutInflater)
    }

    var confirmCallback: ((String, String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)
        binding.inclBottomBtn.txtCancel.setOnClickListener { 
            dismiss()
        }
        binding.inclBottomBtn.txtOk.setOnClickListener { 
            // An empty first field blocks the callback and shows that field's hint as the toast
            // text. The second field may be empty.
            if (TextUtils.isEmpty(binding.etValue1.text)){
                mContext.showToast(binding.etValue1.hint.toString())
                return@setOnClickListener
            }
            confirmCallback?.invoke(binding.etValue1.text.toString(),
                binding.etValue2.text.toString())
        }
    }

    override fun setTitle(titleRes: Int) {
        binding.txtTitle.setText(titleRes)
    }
    
    fun setInput1Info(@StringRes nameRes: Int, @StringRes hintRes: Int, 
                      @StringRes unitRes: Int? = null) {
        binding.txtTips1.setText(nameRes)
        binding.etValue1.setHint(hintRes)
        // Without a unit, the unit label keeps the visibility the layout gives it.
        if (unitRes != null){
            binding.txtUnit1.setText(unitRes)
            binding.txtUnit1.visibility = View.VISIBLE
        }
    }

    fun setInput2Info(@StringRes nameRes: Int, @StringRes hintRes: Int,
                      @StringRes unitRes: Int? = null) {
        binding.txtTips2.setText(nameRes)
        binding.etValue2.setHint(hintRes)
        if (unitRes != null){
            binding.txtUnit2.setText(unitRes)
            binding.txtUnit2.visibility = View.VISIBLE
        }
    }

    fun setInputType1(inputType: Int) {
        // The number class is always ORed in, so passing InputType.TYPE_NUMBER_FLAG_DECIMAL, for
        // example, gives decimal number entry.
        binding.etValue1.inputType =
            inputType or InputType.TYPE_CLASS_NUMBER
    }

    fun setInputType2(inputType: Int) {
        binding.etValue2.inputType =
            inputType or InputType.TYPE_CLASS_NUMBER
    }
}
