/*
 * Creates a new member credit account or edits an existing one, depending on whether a
 * MemberCreditAccount arrived under the "account" intent extra. initView fills and locks the form
 * for an existing account, and the confirm button posts the fields to either the add or the update
 * endpoint. On success the activity patches the passed account with the new nickname and remark,
 * publishes a MemberCreditEvent.EditAccount carrying that account (or null when creating) and
 * closes.
 */
package com.cynelio.waterer.operator.ui.activity.credit

import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.MemberCreditEvent
import com.cynelio.waterer.operator.databinding.ActivityCreditAccountEditBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.memberCredit.MemberCreditAccount
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import org.greenrobot.eventbus.EventBus

class CreditAccountEditActivity :
    BaseViewBindingActivity<ActivityCreditAccountEditBinding>() {

    /**
     * Null means create mode, and the title, form prefill, URL and event payload all branch on it.
     * A missing extra, or one of another type, also yields null through the safe cast.
     */
    private val memberCreditAccount: MemberCreditAccount? by lazy {
        intent.getSerializableExtra("account") as? MemberCreditAccount
    }

    override fun getTitleResId(): Int {
        return if (memberCreditAccount == null) R.string.create_credit_account
        else R.string.edit_credit_account
    }

    override fun getViewBinding(): ActivityCreditAccountEditBinding {
        return ActivityCreditAccountEditBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // In edit mode the mobile number is shown but cannot be changed, so its required marker is
        // hidden; the update request still resends it.
        if (memberCreditAccount != null) {
            binding.etMobile.setText(memberCreditAccount!!.mobile)
            binding.etMobile.isEnabled = false
            binding.txtMobileRequireTag.visibility = View.GONE
            binding.etName.setText(memberCreditAccount!!.nickname)
            binding.etRemark.setText(memberCreditAccount!!.remark)
        }
        binding.txtConfirm.setOnClickListener {
            // Only the mobile is required; an empty name or remark is sent as an empty string.
            if (TextUtils.isEmpty(binding.etMobile.text)) {
                showToast(R.string.please_input_mobile)
                return@setOnClickListener
            }
            val params = LinkedHashMap<String, String>()
            params["mobile"] = binding.etMobile.text.toString()
            params["nickname"] = binding.etName.text.toString()
            params["remark"] = binding.etRemark.text.toString()
            val url: String
            if (memberCreditAccount != null) {
                // Only updates carry the id; adds send just the three form fields.
                params["id"] = memberCreditAccount!!.id.toString()
                url = "/operator/member_credit_account/update"
            } else {
                url = "/operator/member_credit_account/add"
            }

            showLoading()
            HttpManager.getInstance()
                .post<Any>(url, params, object : RequestCallback<Any?>() {
                    override fun onSuccess(result: Any?) {
                        dismissLoading()
                        showToast(R.string.operate_success)
                        // The local object is patched before posting so the listener can copy
                        // nickname and remark into its matching row without reloading; on create
                        // the event carries null instead.
                        if (memberCreditAccount != null) {
                            memberCreditAccount?.nickname = binding.etName.text.toString()
                            memberCreditAccount?.remark = binding.etRemark.text.toString()
                        }
                        EventBus.getDefault()
                            .post(MemberCreditEvent.EditAccount(memberCreditAccount))
                        finish()
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<in Any?>?) {
                        handleHttpFail(httpCode, result)
                    }
                })
        }
    }

    override fun initData() {
    }

}
