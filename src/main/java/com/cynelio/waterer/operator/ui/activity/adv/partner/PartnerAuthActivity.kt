/*
 * Collects name, ID number, phone, bank card and bank phone for the partner whose uid comes from
 * the launching intent. submit runs checkInput first and only then shows loading and posts the
 * five fields plus uid to /operator/partner/update. On success it shows a success toast, posts
 * RefreshPartnerListEvent and closes the screen; on failure it shows the server's error message.
 */
package com.cynelio.waterer.operator.ui.activity.adv.partner

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.adv.partner.RefreshPartnerListEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvPartnerAuthBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import org.greenrobot.eventbus.EventBus

class PartnerAuthActivity : BaseViewBindingActivity<ActivityAdvPartnerAuthBinding>() {

    /**
     * The extra is read once, on first use. If it is missing, uid is 0 and is sent as "0".
     */
    private val uid by lazy {
        intent.getIntExtra("uid", 0)
    }

    override fun getTitleResId(): Int {
        return R.string.partner_auth
    }

    override fun getViewBinding(): ActivityAdvPartnerAuthBinding {
        return ActivityAdvPartnerAuthBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.txtSubmit.setOnClickListener {
            submit()
        }
    }

    override fun initData() {
    }

    /**
     * The fields are checked in screen order, and only the first empty field's hint is shown, so
     * each hint also serves as its error text. For example, with the name filled and the ID number
     * empty, the ID hint is toasted and false is returned. It returns true only when all five
     * fields are non-empty.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etName.text)) {
            showToast(binding.etName.hint.toString())
        } else if (TextUtils.isEmpty(binding.etIdNo.text)) {
            showToast(binding.etIdNo.hint.toString())
        } else if (TextUtils.isEmpty(binding.etMobile.text)) {
            showToast(binding.etMobile.hint.toString())
        } else if (TextUtils.isEmpty(binding.etBankCard.text)) {
            showToast(binding.etBankCard.hint.toString())
        } else if (TextUtils.isEmpty(binding.etBankMobile.text)) {
            showToast(binding.etBankMobile.hint.toString())
        } else {
            return true
        }
        return false
    }

    private fun submit() {
        if (!checkInput()) {
            return
        }
        // Loading is shown only after validation passes, so invalid input never leaves a spinner
        // up.
        showLoading()
        val jsonObj = mutableMapOf<String, String>()
        jsonObj["uid"] = uid.toString()
        jsonObj["realName"] = binding.etName.text.toString()
        jsonObj["certNo"] = binding.etIdNo.text.toString()
        jsonObj["bindPhone"] = binding.etMobile.text.toString()
        // legalPhone takes the bank-phone field, and bankNo takes the bank-card field.
        jsonObj["legalPhone"] = binding.etBankMobile.text.toString()
        jsonObj["bankNo"] = binding.etBankCard.text.toString()
        HttpManager.getInstance()
            .post("/operator/partner/update", jsonObj, object : RequestCallback<Boolean>() {
                override fun onSuccess(all: Boolean?) {
                    showToastSuccess()
                    dismissLoading()
                    EventBus.getDefault().post(RefreshPartnerListEvent())
                    finish()
                }

                // result is nullable in this callback, hence the safe call; showToast may then
                // receive null.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
    }
}
