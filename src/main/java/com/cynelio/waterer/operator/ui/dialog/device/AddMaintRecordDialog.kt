/*
 * Collects a maintenance type, a content text and optional pictures, and posts them as a new
 * maintenance record for one device. The type comes from MaintTypeListPop. Confirm checks the type
 * and then the content before calling uploadAndSubmit, which uploads the pictures; the base class
 * then calls submit here with their URLs. On success the dialog closes and addCallback runs; on
 * failure the dialog stays open and shows the server's message.
 */
package com.cynelio.waterer.operator.ui.dialog.device

import android.os.Bundle
import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogDeviceMaintRecordAddBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.ui.pop.maint.MaintTypeListPop

/**
 * 添加设备维护记录：维护类型、内容和图片
 */
class AddMaintRecordDialog(mContext: BaseActivity, private val deviceNo: String) : MaintPicDialog(mContext) {

    private val binding by lazy { DialogDeviceMaintRecordAddBinding.inflate(layoutInflater) }

    /**
     * Stays null until a type is picked; submitting is refused while it is null.
     */
    private var selectTypeId: Int? = null

    /**
     * Called after the server stored the record.
     */
    private var addCallback: (() -> Unit)? = null

    fun setAddCallback(addCallback: () -> Unit) {
        this.addCallback = addCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initPicture(binding.rvPicture)
        binding.iconTxtMainType.setOnClickListener {
            // Each tap creates a new popup; its callback stores both the id that is sent to the
            // server and the name that is shown on the button.
            val pop = MaintTypeListPop(this)
            pop.showPopupWindow(binding.iconTxtMainType)
            pop.selectCallback = { id, name ->
                selectTypeId = id
                binding.iconTxtMainType.text = name
            }
        }
        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener {
            // The checks run in this order, so a missing type is reported before missing content;
            // pictures are optional.
            when {
                selectTypeId == null -> mContext.showToast(R.string.select_maint_type)
                TextUtils.isEmpty(binding.etRemark.text) -> mContext.showToast(R.string.pls_input_maint_content)
                else -> uploadAndSubmit()
            }
        }
    }

    override fun submit(imageUrl: String?) {
        val params = HashMap<String, String>()
        params["deviceNo"] = deviceNo
        // selectTypeId is non-null by now, because confirm proceeds only after a type was picked,
        // so this sends text such as "3".
        params["optionId"] = selectTypeId.toString()
        params["content"] = binding.etRemark.text.toString()
        // When no picture was added, the imageUrl key is left out of the form entirely.
        if (imageUrl != null) {
            params["imageUrl"] = imageUrl
        }
        HttpManager.getInstance().post("/operator/device/add_maintain_record", params, object : RequestCallback<Any>() {
            override fun onSuccess(result: Any?) {
                mContext.dismissLoading()
                dismiss()
                addCallback?.invoke()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                mContext.dismissLoading()
                mContext.showToast(result?.errorMsg)
            }
        })
    }
}
