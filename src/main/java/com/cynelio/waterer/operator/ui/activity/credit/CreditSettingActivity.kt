/*
 * Shows and edits the operator's credit configuration. creditConfig starts from the copy in
 * UserManager's person info, and render draws it into the view. initData replaces it with the
 * server copy and redraws on success; on failure it resets the field to the person-info copy
 * without redrawing. The enable switch and the deduction ratio are posted to the server and reach
 * creditConfig only after success. The threshold dialog, by contrast, changes creditConfig only
 * locally.
 */
package com.cynelio.waterer.operator.ui.activity.credit

import android.text.InputType
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.config.CynelioConfig
import com.cynelio.waterer.operator.databinding.ActivityCreditSettingBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.account.OperatorCreditConfig
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.InputDialog
import com.cynelio.waterer.operator.ui.dialog.credit.CreditQrCodeDialog
import com.cynelio.waterer.operator.ui.dialog.credit.CreditThresholdDialog
import com.cynelio.waterer.operator.util.fen2yuan

class CreditSettingActivity : BaseViewBindingActivity<ActivityCreditSettingBinding>() {
    /**
     * Read when the activity is constructed, so render always has a value to draw.
     */
    var creditConfig = UserManager.getInstance().personInfo.creditConfig
    override fun getViewBinding() = ActivityCreditSettingBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.credit_setting

    override fun initData() {
        HttpManager.getInstance().get(
            "/operator/operator_credit_config/get",
            mutableMapOf(),
            object : RequestCallback<OperatorCreditConfig>() {
                override fun onSuccess(result: OperatorCreditConfig) {
                    // Replaces the whole object, so later edits go to the server copy.
                    creditConfig = result
                    render()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    creditConfig = UserManager.getInstance().personInfo.creditConfig
                }

            }
        )
    }

    override fun initView() {
        // Draws whatever creditConfig holds at this point; a successful fetch in initData redraws.
        render()

        // A click has already flipped the checkbox, so toggleCreditEnable sends the new checked
        // state.
        binding.cbOpen.setOnClickListener {
            toggleCreditEnable()
        }
//设置二维码按钮点击事件
        binding.hItemShowQrCode.setBtnClick {
            // The QR content is built from the operator id in person info each time the button is
            // tapped.
            CreditQrCodeDialog(
                this,
                CynelioConfig.create().getMemberCreditQr(UserManager.getInstance().personInfo.operator.id)
            ).show()
        }

        binding.hItemCreditThreshold.setBtnClick {
            val dialog = CreditThresholdDialog(
                this,
                creditConfig.usageThresholdCash,
                creditConfig.usageThresholdRatio
            )

            dialog.show()
            // 仅更新本地阈值并刷新显示
            dialog.confirmCallback = { cash, ratio ->
                creditConfig.usageThresholdCash = cash
                creditConfig.usageThresholdRatio = ratio
                render()
            }
        }
//(4)积分抵扣按钮点击事件
        binding.hItemCreditRatio.setBtnClick {
            val dialog = InputDialog(this)
            dialog.show()
            dialog.setTitle(R.string.credit_deduction_ratio)
            dialog.setInputType(InputType.TYPE_CLASS_NUMBER)
            // Prefills the current ratio. The unit label reuses the ratio format string with an
            // empty first argument.
            dialog.setCurrentValue(creditConfig.deductionRatio.toString())
            dialog.setUnit(getString(R.string.credit_deduction_ratio_f, "", "1"))
            dialog.setOnClickListener {
                // The entered text is sent as is and is converted to an Int only after the server
                // accepts it.
                val radio = dialog.getExceptValue()
                setDeductionRatio(radio)
                dialog.dismiss()
            }
        }
    } //initView End


//渲染页面
    private fun render() {
        // Only 1 counts as enabled; any other value unchecks the box and hides the settings group.
        binding.cbOpen.isChecked = creditConfig.enableMemberCredit == 1
        binding.linSetting.visibility = if (binding.cbOpen.isChecked) View.VISIBLE else View.GONE

        // The earning rule always shows the fixed arguments "100" and 1, whatever the config
        // holds.
        binding.hItemObtainRule.setValue(getString(R.string.credit_rules_f, "100", 1))
        binding.hItemCreditThreshold.setValue(
            getString(
                R.string.credit_usage_threshold_rule_f,
                fen2yuan(creditConfig.usageThresholdCash),
                creditConfig.usageThresholdRatio
            )
        )
        binding.hItemCreditRatio.setValue(
            getString(
                R.string.credit_deduction_ratio_f,
                creditConfig.deductionRatio.toString(),
                "1"
            )
        )
    }

    private fun toggleCreditEnable() {
        showLoading()
        // Reads the state after the click, that is, the requested state.
        val map = mutableMapOf("enableMemberCredit" to if (binding.cbOpen.isChecked) "1" else "0")
        HttpManager.getInstance().post(
            "/operator/operator_credit_config/set_enable_member_credit",
            map,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    dismissLoading()
                    // The local config follows the checkbox only once the server accepts the
                    // change.
                    creditConfig.enableMemberCredit = if (binding.cbOpen.isChecked) 1 else 0
                    binding.linSetting.visibility =
                        if (binding.cbOpen.isChecked) View.VISIBLE else View.GONE
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                    // Setting isChecked in code does not fire the click listener, so flipping it
                    // back restores the state from before the click without sending a second
                    // request.
                    binding.cbOpen.isChecked = !binding.cbOpen.isChecked
                }
            }
        )
    }

    private fun setDeductionRatio(radio: String) {
        showLoading()
        val map = mutableMapOf("deductionRatio" to radio)
        HttpManager.getInstance().post(
            "/operator/operator_credit_config/set_deduction_ratio",
            map,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    dismissLoading()
                    // Entry is limited to TYPE_CLASS_NUMBER input; the stored ratio and the label
                    // change only here.
                    creditConfig.deductionRatio = radio.toInt()
                    render()
                }

                // On failure creditConfig and the display keep the old ratio.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

}
