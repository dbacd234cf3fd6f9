/*
 * Asks the server to unlock one device, optionally at a chosen outlet. For a cloud device with
 * outlets, onCreate fills a radio group with one button per outlet and uses the outlet number as
 * the view id. submit reads the checked id back as the outlet parameter, but only while that row
 * is shown. Loading feedback runs only when the context is a BaseActivity. A success toasts and
 * closes the dialog, while a failure toasts the server message and keeps it open.
 */
package com.cynelio.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogDeviceOpenLockBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton
import com.cynelio.waterer.operator.util.UIUtil
import com.blankj.utilcode.util.ConvertUtils

/**
 * 远程开锁
 */
class OpenLockDialog(
    val mContext: Context,
    val device: Device
) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy {
        DialogDeviceOpenLockBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable, so only the Cancel button or a successful unlock closes it.
        setCancelable(false)
        setContentView(binding.root)
        if (device.isCloudDevice && device.outList.size > 0) {
            binding.linOutlet.visibility = View.VISIBLE
            device.outList.forEachIndexed { index, deviceOutlet ->
                val rb = IconRadioButton(context)
                rb.text = context.getString(R.string.outlet) + deviceOutlet.no
                // The outlet number doubles as the button id, so the checked id maps straight back
                // to it. For outlets 1 and 2 the first is checked by default, and picking the
                // second sends "2".
                rb.id = deviceOutlet.no
                rb.isChecked = index == 0

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Adds a 10 dp bottom margin below each button, converted to pixels.
                layoutParams.bottomMargin = ConvertUtils.dp2px(10f)
                binding.rgGroup.addView(rb, layoutParams)
            }
        } else {
            binding.linOutlet.visibility = View.GONE
        }

        binding.apply {
            txtCancel.setOnClickListener {
                dismiss()
            }
            txtOk.setOnClickListener {
                submit()
            }
        }
    }

    private fun submit() {
        (mContext as? BaseActivity)?.showLoading()
        val params = hashMapOf<String, String>()
        params["deviceNo"] = device.deviceNo
        // isShown is false when the row is GONE, so devices without the outlet row send only
        // deviceNo.
        if (binding.linOutlet.isShown) {
            params["outlet"] = binding.rgGroup.checkedRadioButtonId.toString()
        }
        HttpManager.getInstance()
            .post("/operator/device/unlock", params,
                object : RequestCallback<Any>() {
                    override fun onSuccess(t: Any?) {
                        (mContext as? BaseActivity)?.dismissLoading()
                        UIUtil.showToast(context, R.string.operate_success)
                        dismiss()
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        (mContext as? BaseActivity)?.dismissLoading()
                        UIUtil.showToast(result?.errorMsg)
                    }

                })
    }
}
