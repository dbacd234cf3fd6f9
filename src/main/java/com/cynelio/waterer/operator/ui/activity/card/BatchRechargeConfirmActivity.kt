/*
 * Shows the outcome of the batch recharge check and, once the operator confirms, performs the
 * recharge. All values come from the intent extras that BatchRechargeActivity sets, read lazily on
 * first use. After a successful batch_charge call it posts CardBatchEvent.Recharge so the form
 * behind it finishes, then finishes itself.
 */
package com.cynelio.waterer.operator.ui.activity.card

import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.card.CardBatchEvent
import com.cynelio.waterer.operator.databinding.ActivityCardBatchRechargeConfirmBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.card.BatchRechargeCheckResult
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus

class BatchRechargeConfirmActivity : BaseViewBindingActivity<ActivityCardBatchRechargeConfirmBinding>() {
    override fun getTitleResId() = R.string.batch_recharge

    /**
     * The card fields are used with !! in submit, so this screen depends on being started with
     * these extras. BatchRechargeActivity always puts them, with cardNoTo possibly empty.
     */
    private val cardType by lazy {
        intent.getStringExtra("cardType")
    }
    private val cardNoFrom by lazy {
        intent.getStringExtra("cardNoFrom")
    }
    private val cardNoTo by lazy {
        intent.getStringExtra("cardNoTo")
    }
    /**
     * Both amounts default to 0 when the extra is missing.
     */
    private val cash by lazy {
        intent.getIntExtra("cash", 0)
    }
    private val presentCash by lazy {
        intent.getIntExtra("presentCash", 0)
    }
    private val remark by lazy {
        intent.getStringExtra("remark")
    }

    /**
     * Cast without a null check, so a missing result extra throws on first access in initView.
     */
    private val checkResult by lazy {
        intent.getSerializableExtra("result") as BatchRechargeCheckResult
    }

    override fun getViewBinding() = ActivityCardBatchRechargeConfirmBinding.inflate(layoutInflater)

    override fun initView() {
        binding.txtBatchRechargeCount.text = checkResult.num.toString()
        binding.txtNotExitCount.text = checkResult.notExistNum.toString()
        // Each problem row (not existing, abnormal, bound e-card, over limit) is hidden when its
        // count is zero, while the batch and rechargeable counts always show.
        if (checkResult.notExistNum == 0) {
            binding.linNotExit.visibility = View.GONE
        }

        binding.txtAbnormalCount.text = checkResult.abnormalNum.toString()
        if (checkResult.abnormalNum == 0) {
            binding.linAbnormal.visibility = View.GONE
        }

        binding.txtBoundECardCount.text = checkResult.bindEcardNum.toString()
        if (checkResult.bindEcardNum == 0) {
            binding.linBoundECard.visibility = View.GONE
        }

        binding.txtRechargeCount.text = checkResult.normalNum.toString()

        if (checkResult.exceedLimitNum == 0) {
            binding.linExceedLimit.visibility = View.GONE
        }

        binding.txtExceedLimitCount.text = checkResult.exceedLimitNum.toString()

        // The total is received cash plus present, e.g. cash 8000 and present 2000 show the
        // fen2yuan form of 10000.
        binding.txtCash.text = getString(
            R.string.money_format,
            (cash + presentCash).fen2yuan()
        )
        binding.txtRealReceivedCash.text = getString(
            R.string.money_format,
            cash.fen2yuan()
        )
        binding.txtPresentCash.text = getString(R.string.present_amount_colon_format_brackets, presentCash.fen2yuan())
        // An empty or missing remark shows a placeholder here and is sent as an empty string.
        binding.txtRemark.text = if (TextUtils.isEmpty(remark)) {
            getString(R.string.nothing)
        } else {
            remark
        }

        binding.btnSubmit.setOnClickListener {
            submit()
        }
    }

    override fun initData() {
    }

    private fun submit() {
        showLoading()
        // These keys match those sent to batch_charge_check, so the recharge runs on the same
        // range and amounts that were checked.
        val params = mutableMapOf<String, String>().also { param ->
            param["cardType"] = cardType!!
            param["startRealCardNo"] = cardNoFrom!!
            param["endRealCardNo"] = cardNoTo!!
            param["cash"] = cash.toString()
            param["presentCash"] = presentCash.toString()
            param["remark"] = remark ?: ""
        }
        //批量充值
        HttpManager.getInstance().post(
            "/operator/card/batch_charge",
            params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    dismissLoading()
                    // The event is posted before finish so BatchRechargeActivity, still registered
                    // on the bus, can close too.
                    EventBus.getDefault().post(CardBatchEvent.Recharge())
                    showToastSuccess()
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }
}
