/*
 * Lets an operator view and change the first-charge rebate for invited users. initData fetches the
 * current setting and fills the switch, minimum charge and rebate rate. The confirm button
 * validates the input and posts the setting. Unchecking the switch posts the closed state at once
 * through onCheckedChanged. Minimum amounts are shown in yuan and exchanged with the server in
 * fen. Two links open the rebate and invite record lists.
 */
package com.cynelio.waterer.operator.ui.activity.adv.marketing

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.databinding.ActivityAdvInviteRebateBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.advanced.OperatorMarketing
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen

/**
 * The class is its own switch listener, so onCheckedChanged runs whenever cbOpen changes state,
 * including when code sets isChecked.
 */
@UserPermission("marketing__set")
class InviteRebateActivity : BaseViewBindingActivity<ActivityAdvInviteRebateBinding>(), CompoundButton.OnCheckedChangeListener {

    override fun getViewBinding(): ActivityAdvInviteRebateBinding = ActivityAdvInviteRebateBinding.inflate(layoutInflater)

    override fun initView() {
        binding.cbOpen.setOnCheckedChangeListener(this)
        binding.txtConfirm.setOnClickListener {
            // The form is submitted only after isValidInput passes; the switch-off path in
            // onCheckedChanged submits without this check.
            if (isValidInput()) {
                submitSetting()
            }
        }
        binding.iconTxtRechargeRecord.setOnClickListener {
            startActivity(Intent(this, RebateRecordActivity::class.java))
        }
        binding.iconTxtInviteRecord.setOnClickListener {
            startActivity(Intent(this, InviteRecordActivity::class.java))
        }
    }

    override fun initData() {
        showLoading()
        HttpManager.getInstance().get("/operator/get_marketing", HashMap(),
                object : RequestCallback<OperatorMarketing?>() {

                    override fun onSuccess(result: OperatorMarketing?) {
                        dismissLoading()
                        result ?: return
                        binding.cbOpen.isChecked = result.firstChargeValid == 1
                        // firstChargeMin arrives in fen and is shown in yuan, while the rate is
                        // shown as received.
                        binding.dpvChargeMin.setAttrValue(result.firstChargeMin.fen2yuan())
                        binding.dpvRebateRate.setAttrValue(result.firstChargeRatio)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        dismissLoading()
                        showToast(result?.errorMsg)
                    }
                })
    }

    /**
     * Checks the fields in order and toasts only the first failure: minimum empty, minimum not
     * above 0 fen, rate empty, rate outside 0 to 100. For example, a rate of 100 passes and 101
     * fails. Returns true only when all four checks pass.
     */
    private fun isValidInput(): Boolean {
        if (TextUtils.isEmpty(binding.dpvChargeMin.value)) {
            showToast(R.string.please_input_first_charge_min)
        } else if (binding.dpvChargeMin.value.yuan2fen() <= 0) {
            showToast(R.string.charge_min_must_more_than_0)
        } else if (TextUtils.isEmpty(binding.dpvRebateRate.value)) {
            showToast(R.string.please_input_first_charge_rebate_rate)
        } else if (binding.dpvRebateRate.value.toInt() < 0 || binding.dpvRebateRate.value.toInt() > 100) {
            showToast(R.string.rebate_rate_scope)
        } else {
            return true
        }
        return false
    }

    /**
     * Builds the parameters from the current UI. When the switch is on, it sends the minimum
     * converted to fen and the rate as typed. firstChargeValid is sent as 1 or 0 in either case,
     * so turning the rebate off sends only that flag.
     */
    private fun submitSetting() {
        showLoading()
        val params = HashMap<String, String>()
        if (binding.cbOpen.isChecked) {
            params["firstChargeMin"] = binding.dpvChargeMin.value.yuan2fen().toString()
            params["firstChargeRatio"] = binding.dpvRebateRate.value
        }
        params["firstChargeValid"] = if (binding.cbOpen.isChecked) "1" else "0"
        HttpManager.getInstance().post("/operator/set_marketing", params, object : RequestCallback<Boolean>() {

            override fun onSuccess(t: Boolean?) {
                dismissLoading()
                // On success the screen only confirms with a toast, because the views already show
                // the submitted values.
                showToast(R.string.operate_success)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
                // closing failed, so show the switch as open again
                if (!binding.cbOpen.isChecked) {
                    // Setting the switch back to true runs onCheckedChanged again, which shows the
                    // panel and the opened label. It does not submit, because only an unchecked
                    // switch submits.
                    binding.cbOpen.isChecked = true
                }
            }
        })
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The if expression sets the label as a side effect and yields the visibility for
        // linSetting: the panel is visible when the switch is on and gone when it is off.
        binding.linSetting.visibility = if (isChecked) {
            binding.cbOpen.setText(R.string.invite_rebate_opened)
            View.VISIBLE
        } else {
            binding.cbOpen.setText(R.string.invite_rebate_closed)
            View.GONE
        }
        // turning the rebate off is saved right away
        if (!isChecked) {
            submitSetting()
        }
    }

    override fun getTitleResId(): Int = R.string.invite_user_rebate
}
