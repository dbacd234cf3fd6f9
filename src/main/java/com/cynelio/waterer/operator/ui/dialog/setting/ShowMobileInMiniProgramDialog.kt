/*
 * Lets the operator choose whether a contact mobile is shown in the mini program and saves that
 * choice to the server. The dialog is pre-filled from the cached operator in UserManager, and the
 * mobile field is enabled only while raBtnShow is checked. On success, the cached operator is
 * updated to match, confirmCallback fires and the dialog closes. On failure, a toast is shown and
 * the dialog stays open. The BaseActivity host provides the loading indicator shown around the
 * request.
 */
package com.cynelio.waterer.operator.ui.dialog.setting

import android.app.Dialog
import android.os.Bundle

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.databinding.DialogSetShowMobileInMiniProgramBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.UIUtil

class ShowMobileInMiniProgramDialog(val mContext: BaseActivity) :
    Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogSetShowMobileInMiniProgramBinding.inflate(layoutInflater) }

    /**
     * Receives the show choice and the current etMobile text, which is passed even when hiding is
     * chosen.
     */
    var confirmCallback: ((Boolean, String) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)

        binding.etMobile.setText(UserManager.getInstance().operator.appletContact)

        // The listener is registered before raBtnShow is checked programmatically, so that check
        // also enables etMobile. If the flag is not 1, nothing is checked here and etMobile keeps
        // the enabled state from the layout.
        binding.raGroup.setOnCheckedChangeListener { _, _ ->
            binding.etMobile.isEnabled = binding.raBtnShow.isChecked
        }

        if (UserManager.getInstance().operator.isShowAppletContact == 1) {
            binding.raBtnShow.isChecked = true
        }

        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener {
            // A mobile number is required only when showing is chosen.
            if (binding.raBtnShow.isChecked && binding.etMobile.length() == 0) {
                UIUtil.showToast(mContext, R.string.pls_input_contact_mobile)
                return@setOnClickListener
            }
            submit()
        }
    }

    /**
     * The flag is sent as "1" or "0"; applet_contact is added only when showing, so hiding never
     * sends a contact.
     */
    private fun submit() {
        mContext.showLoading()
        val map = hashMapOf(
            "is_show_applet_contact" to (if (binding.raBtnShow.isChecked) "1" else "0")
        )
        if (binding.raBtnShow.isChecked) {
            map["applet_contact"] = binding.etMobile.text.toString()
        }
        HttpManager.getInstance().post("/operator/set_is_show_applet_contact", map, object : RequestCallback<Boolean>(){
            // The cached operator's appletContact is overwritten only when showing, so choosing to
            // hide keeps the previously stored number.
            override fun onSuccess(result: Boolean?) {
                mContext.dismissLoading()
                UserManager.getInstance().operator.isShowAppletContact = if (binding.raBtnShow.isChecked) 1 else 0
                if (binding.raBtnShow.isChecked) {
                    UserManager.getInstance().operator.appletContact = binding.etMobile.text.toString()
                }
                confirmCallback?.invoke(binding.raBtnShow.isChecked, binding.etMobile.text.toString())
                dismiss()
            }

            // The loading indicator is cleared and the server's errorMsg is shown; the dialog
            // stays open so the user can retry.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                mContext.dismissLoading()
                UIUtil.showToast(result?.errorMsg)
            }
        })
    }
}
