/*
 * Sets the ad lamp on and off times for the devices listed in deviceNos with one batch request.
 * Tapping either time label opens a TimePickerDialog that starts from the label's current HH:mm
 * value and writes the chosen time back to that label. OK requires both labels to be filled, then
 * posts them; on success the dialog closes and successCallback runs.
 */
package com.cynelio.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogDeviceSetAdLampBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import java.text.DecimalFormat

/**
 * 设备设置广告灯Dialog
 */
class DeviceSetAdLampDialog(val mContext: BaseActivity, private val deviceNos: String) :
    Dialog(mContext, R.style.CustomDialogStyle) {
    /**
     * Inflated lazily with the dialog's own layoutInflater; its first access is in onCreate.
     */
    private val binding by lazy { DialogDeviceSetAdLampBinding.inflate(layoutInflater) }
    /**
     * Invoked only after a successful post, once the dialog has been dismissed.
     */
    var successCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(binding.root)
        binding.txtOpenTime.setOnClickListener { showTimerPickerDialog(type = 0) }
        binding.txtCloseTime.setOnClickListener { showTimerPickerDialog(type = 1) }
        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener {
            when {
                // The open time is checked before the close time, so only the first empty label
                // gets a toast.
                binding.txtOpenTime.length() == 0 -> {
                    mContext.showToast(R.string.pls_input_water_open_temp)
                }
                binding.txtCloseTime.length() == 0 -> {
                    mContext.showToast(R.string.pls_input_water_close_temp)
                }
                else -> {
                    submit()
                }
            }

        }
    }

    private fun showTimerPickerDialog(type: Int) {
        // Type 0 edits the open time; any other value edits the close time.
        val oldTime = if (type == 0) {
            binding.txtOpenTime.text.toString()
        } else {
            binding.txtCloseTime.text.toString()
        }
        val dialog = TimePickerDialog(mContext)
        dialog.showTimePickerDialog()
        // Prefills the picker only when the label splits into exactly two parts on ":"; for
        // example, "07:30" becomes setHourAndMin(7, 30). An empty label leaves the picker at its
        // default.
        if (!TextUtils.isEmpty(oldTime)) {
            val strings = oldTime.split(":".toRegex())
            if (strings.size == 2) {
                dialog.setHourAndMin(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]))
            }
        }
        dialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                // The "00" pattern pads each part to two digits, so hour 7 and minute 5 give
                // "07:05", the form that the split above parses back.
                val df = DecimalFormat("00")
                val time = "${df.format(dialog.hour)}:${df.format(dialog.minute)}"
                if (type == 0)
                    binding.txtOpenTime.text = time
                else
                    binding.txtCloseTime.text = time
            }

            override fun negativeListener() {
            }

        })
    }

    private fun submit() {
        mContext.showLoading()
        val params = mutableMapOf<String, String>()
        params["deviceNos"] = deviceNos
        // Both times are sent as the label text in HH:mm form.
        params["lightOpen"] = binding.txtOpenTime.text.toString()
        params["lightClose"] = binding.txtCloseTime.text.toString()
        HttpManager.getInstance().post("/operator/device/batch_update_light", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                mContext.dismissLoading()
                dismiss()
                successCallback?.invoke()
            }

            // On failure the dialog stays open, so the user can retry after the toast.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                mContext.dismissLoading()
                mContext.showToast(result?.errorMsg)
            }
        })

    }


}
