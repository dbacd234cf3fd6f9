/*
 * Lets an operator pick a card type, a start and optional end card number and a recharge and
 * received amount, then runs a server-side batch recharge check before moving to the confirm
 * screen. Text and radio listeners keep a card-number preview and a present-amount label current
 * as the fields change. Submit validates the input and posts the values to the check endpoint. On
 * success it starts BatchRechargeConfirmActivity with the check result and the same values. The
 * activity registers on the default EventBus and finishes when a CardBatchEvent.Recharge arrives,
 * which the confirm screen posts after the recharge itself succeeds.
 */
package com.cynelio.waterer.operator.ui.activity.card

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.card.CardBatchEvent
import com.cynelio.waterer.operator.databinding.ActivityCardBatchRechargeBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.card.BatchRechargeCheckResult
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.content.Intent
import java.io.Serializable

@UserPermission("batch_card_charge")
class BatchRechargeActivity : BaseViewBindingActivity<ActivityCardBatchRechargeBinding>() {
    override fun getTitleResId() = R.string.batch_recharge

    override fun getViewBinding() = ActivityCardBatchRechargeBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        // Starts the present label at zero before any amount is typed; refreshPresentTxt replaces
        // it once either amount field changes.
        binding.txtPresentAmount.text = getString(R.string.present_amount_colon_format_brackets, "0.00")
        setListener()
    }

    override fun initData() {
        EventBus.getDefault().register(this)
    }

    private fun setListener() {
        // Changing the card type changes the prefix of both preview numbers, so the preview is
        // rebuilt.
        binding.rdGroupCardType.setOnCheckedChangeListener { _, _ ->
            refreshPreviewText()
        }

        binding.etCardNoFrom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                refreshPreviewText()
            }
        })
        binding.etCardNoTo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                refreshPreviewText()
            }
        })

        // Both amount fields feed the same present calculation, so a change to either one
        // refreshes the label.
        binding.etRechargeAmount.addTextChangedListener(
            EditMoneyTextWatcher(binding.etRechargeAmount) {
                refreshPresentTxt()
            }
        )

        binding.etReceivedAmount.addTextChangedListener(
            EditMoneyTextWatcher(binding.etReceivedAmount) {
                refreshPresentTxt()
            }
        )

        binding.btnSubmit.setOnClickListener {
            if (checkInput()) {
                submit()
            }
        }
    }

    private fun refreshPreviewText() {
        // The preview is cleared until a start number exists, so entering only an end
        // number shows nothing.
        if (binding.etCardNoFrom.length() == 0) {
            binding.txtPreview.text = ""
            return
        }

        // Each number is the card-type prefix plus the typed digits zero-padded to eight, e.g.
        // type A with start 12 gives A00000012.
        val startCardNo = if (TextUtils.isEmpty(binding.etCardNoFrom.text)) {
            ""
        } else {
            String.format(
                "%s%08d",
                getCardType(),
                binding.etCardNoFrom.text.toString().toInt()
            )
        }

        val endCardNo = if (TextUtils.isEmpty(binding.etCardNoTo.text)) {
            ""
        } else {
            String.format(
                "%s%08d",
                getCardType(),
                binding.etCardNoTo.text.toString().toInt()
            )
        }

        // With both ends the preview is a range such as A00000012 - A00000030; with only the start
        // it is just A00000012.
        if (startCardNo.isNotEmpty() && endCardNo.isNotEmpty()) {
            binding.txtPreview.text = "$startCardNo - $endCardNo"
        } else {
            binding.txtPreview.text = "$startCardNo$endCardNo"
        }
    }

    /**
     * Maps the checked radio button to the prefix used in the preview and in the request, and the
     * third button maps to N. If none of the three is checked the call throws. It is reached from
     * the preview, from submit and from the success callback.
     */
    private fun getCardType(): String {
        return when (binding.rdGroupCardType.checkedRadioButtonId) {
            R.id.rdBtnA -> "A"
            R.id.rdBtnB -> "B"
            R.id.rdBtnC -> "N"
            else -> throw RuntimeException("unKnow card type")
        }
    }

    private fun refreshPresentTxt() = binding.txtPresentAmount.run {
        getPresent().let { present ->
            text = getString(R.string.present_amount_colon_format_brackets, present.fen2yuan())
        }
    }

    /**
     * The present is the recharge amount minus the received amount, each passed through yuan2fen.
     * With no received amount it is zero, so the whole recharge counts as paid.
     */
    private fun getPresent(): Int {
        return if (!TextUtils.isEmpty(binding.etReceivedAmount.text)) {
            binding.etRechargeAmount.text.toString().yuan2fen() - binding.etReceivedAmount.text.toString().yuan2fen()
        } else {
            0
        }
    }

    /**
     * Checks run in order and stop at the first failure: start number, then recharge amount, then
     * a present that must not be negative, so the received amount may not exceed the recharge
     * amount. The end number is optional and is sent empty when blank.
     */
    private fun checkInput() = run {
        when {
            TextUtils.isEmpty(binding.etCardNoFrom.text) -> {
                showToast(R.string.input_card_no_from_tip)
                false
            }

            TextUtils.isEmpty(binding.etRechargeAmount.text) -> {
                showToast(R.string.input_recharge_amount)
                false
            }

            getPresent() < 0 -> {
                showToast(R.string.recharge_amount_cant_less_paid_in)
                false
            }

            else -> true
        }
    }

    private fun submit() {
        showLoading()
        val params = mutableMapOf<String, String>().also { param ->
            param["cardType"] = getCardType()
            param["startRealCardNo"] = binding.etCardNoFrom.text.toString()
            param["endRealCardNo"] = binding.etCardNoTo.text.toString()
            // When the received amount is blank the recharge amount is sent as cash, matching the
            // zero present that getPresent returns in that case.
            param["cash"] = if (!TextUtils.isEmpty(binding.etReceivedAmount.text)) {
                binding.etReceivedAmount.text.toString().yuan2fen().toString()
            } else {
                binding.etRechargeAmount.text.toString().yuan2fen().toString()
            }
            param["presentCash"] = getPresent().toString()
            param["remark"] = binding.etRemark.text.toString()
        }
        //批量充值--校验
        HttpManager.getInstance().post(
            "/operator/card/batch_charge_check",
            params,
            object : RequestCallback<BatchRechargeCheckResult>() {
                override fun onSuccess(result: BatchRechargeCheckResult) {
                    dismissLoading()
                    // The confirm screen gets the check result plus every submitted value, so it
                    // can show totals and send the same values to batch_charge.
                    Intent(
                        this@BatchRechargeActivity,
                        BatchRechargeConfirmActivity::class.java
                    ).let { intent ->
                        intent.putExtra(
                            "result",
                            result
                        )

                        intent.putExtra("cardType", getCardType())
                        intent.putExtra(
                            "cardNoFrom",
                            binding.etCardNoFrom.text.toString()
                        )
                        intent.putExtra(
                            "cardNoTo",
                            binding.etCardNoTo.text.toString()
                        )
                        // Cash is taken from params, so the confirm screen sends exactly what was
                        // checked rather than re-reading the field.
                        intent.putExtra("cash", params["cash"]?.toInt() as Serializable?)
                        intent.putExtra("presentCash", getPresent())
                        intent.putExtra(
                            "remark",
                            binding.etRemark.text.toString()
                        )

                        startActivity(intent)
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    /**
     * Posted by the confirm screen after a successful recharge, so this form closes along with it
     * instead of staying on the back stack.
     */
    @Subscribe
    fun onRechargeSuccess(event: CardBatchEvent.Recharge) {
        finish()
    }
}
