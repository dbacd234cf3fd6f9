/*
 * Shows a cancelable dialog that collects a name, phone and remark for one member and posts them
 * to "/operator/black_member/add". The phone field starts with the passed mobile, and the OK
 * button refuses an empty name before submit builds the request. The context is cast to
 * BaseActivity for the loading indicator and toasts, so it must be one. Success closes the dialog;
 * failure keeps it open with the server message.
 */
package com.cynelio.waterer.operator.ui.dialog.wallet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogForbiddenUserBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.UIUtil
import java.util.LinkedHashMap

/**
 * 加入黑名单的弹窗
 */
class ForbiddenUserDialog(
    val mContext: Context,
    private val memberId: Int,
    private val mobile: String?
) :
    Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding: DialogForbiddenUserBinding by lazy {
        DialogForbiddenUserBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        this.setContentView(binding.root)
        binding.etMobile.setText(mobile)

        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        binding.txtOk.setOnClickListener {
            // Only the name is required; an empty phone or remark is still sent, as an empty
            // string.
            if (TextUtils.isEmpty(binding.etName.text)) {
                UIUtil.showToast(mContext, R.string.pls_input_name)
                return@setOnClickListener
            }

            submit()
        }
    }

    private fun submit() {
        (mContext as BaseActivity).showLoading()
        // LinkedHashMap keeps the fields in insertion order (memberId, name, phone, remark), and
        // memberId is sent as its decimal text.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["memberId"] = memberId.toString()
        params["name"] = binding.etName.text.toString()
        params["phone"] = binding.etMobile.text.toString()
        params["remark"] = binding.etRemark.text.toString()
        HttpManager.getInstance()
            .post("/operator/black_member/add", params, object : RequestCallback<Int>() {
                override fun onSuccess(result: Int?) {
                    (mContext as BaseActivity).dismissLoading()
                    dismiss()
                    (mContext as BaseActivity).showToastSuccess()
                }

                // Loading is cleared on both paths, but here the dialog stays open so the user can
                // edit and resend; result?.errorMsg gives null when result is null.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    (mContext as BaseActivity).dismissLoading()
                    (mContext as BaseActivity).showToast(result?.errorMsg)
                }
            })
    }
}
