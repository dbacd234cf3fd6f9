/*
 * Marks one maintenance record, identified by its id, as completed, optionally with pictures taken
 * after the work. Confirm goes straight to the base class's upload step, which calls submit with
 * the comma-joined picture URLs or with null. submit posts the id and those URLs. Success closes
 * the dialog and hands the same imageUrl to completeCallback; failure keeps the dialog open and
 * shows the server's message.
 */
package com.cynelio.waterer.operator.ui.dialog.device

import android.os.Bundle
import com.cynelio.waterer.operator.databinding.DialogDeviceMaintCompleteBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseActivity

/**
 * 完成设备维护：可附维护后的图片
 */
class DeviceCompleteMaintDialog(mContext: BaseActivity, private val recordId: Int) : MaintPicDialog(mContext) {

    private val binding by lazy { DialogDeviceMaintCompleteBinding.inflate(layoutInflater) }

    /**
     * Called after the server accepted the completion, with the pictures' URLs or null.
     */
    private var completeCallback: ((imageUrl: String?) -> Unit)? = null

    fun setCompleteCallback(completeCallback: (imageUrl: String?) -> Unit) {
        this.completeCallback = completeCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initPicture(binding.rvPicture)
        binding.txtCancel.setOnClickListener { dismiss() }
        // Unlike adding a record, nothing here has to be filled in, so confirm never refuses.
        binding.txtOk.setOnClickListener { uploadAndSubmit() }
    }

    override fun submit(imageUrl: String?) {
        val params = HashMap<String, String>()
        params["id"] = recordId.toString()
        if (imageUrl != null) {
            params["imageUrl"] = imageUrl
        }
        HttpManager.getInstance().post("/operator/device/maintain_record_complete", params, object : RequestCallback<Any>() {
            override fun onSuccess(result: Any?) {
                mContext.dismissLoading()
                dismiss()
                // The caller receives exactly what was sent, for example "u1,u2", or null when no
                // picture was added.
                completeCallback?.invoke(imageUrl)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                mContext.dismissLoading()
                mContext.showToast(result?.errorMsg)
            }
        })
    }
}
