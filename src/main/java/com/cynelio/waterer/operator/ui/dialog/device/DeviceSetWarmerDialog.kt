/*
 * Collects an open and a close temperature for the warmer and posts them, with the given device
 * numbers, to the batch warmer endpoint. The OK button checks that both fields have text before
 * submit runs. A success closes the dialog and then fires successCallback, while a failure leaves
 * it open with the server's message shown.
 */
package com.cynelio.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.os.Bundle

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogDeviceSetWarmerBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseActivity

/**
 * 设备批量设置保温
 */
class DeviceSetWarmerDialog(
    val mContext: BaseActivity,
    private val deviceNos: String
) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy {
        DialogDeviceSetWarmerBinding.inflate(layoutInflater)
    }

    /**
     * Set by the caller and invoked only after a successful post, once the dialog has been
     * dismissed.
     */
    var successCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(binding.root)
        binding.apply {
            txtCancel.setOnClickListener {
                dismiss()
            }
            txtOk.setOnClickListener {
                // Fields are checked in order, so with both empty only the open-temperature prompt
                // is shown.
                when {
                    etOpenTemp.text.isEmpty() -> mContext.showToast(R.string.pls_input_water_open_temp)

                    etCloseTemp.text.isEmpty() -> mContext.showToast(R.string.pls_input_water_close_temp)
                    else -> submit()
                }
            }
        }

    }

    private fun submit() {
        mContext.showLoading()
        val params = mutableMapOf<String, String>()
        params["deviceNos"] = deviceNos
        // The field text is sent exactly as typed; only emptiness is checked, not its format.
        params["warmerOpen"] = binding.etOpenTemp.text.toString()
        params["warmerClose"] = binding.etCloseTemp.text.toString()
        HttpManager.getInstance()
            .post("/operator/device/batch_update_warmer", params,
                object : RequestCallback<Boolean>() {
                    override fun onSuccess(t: Boolean?) {
                        mContext.dismissLoading()
                        dismiss()
                        successCallback?.invoke()
                    }

                    // Loading is hidden but the dialog stays open, so the user can edit the values
                    // and retry.
                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        mContext.dismissLoading()
                        mContext.showToast(result?.errorMsg)
                    }

                })
    }

}
