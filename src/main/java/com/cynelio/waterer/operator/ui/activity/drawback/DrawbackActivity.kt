/*
 * Collects refund amounts and optional balance-reset amounts for one card and posts them to a
 * refund endpoint. Card data arrives as intent extras that are read lazily. initView fills the
 * balance labels and wires the inputs, checkInput gates submission, and drawback builds the
 * request. On success, a DrawbackEvent with the reset amounts is posted if reset was chosen, and
 * then the screen closes; on failure it stays open.
 */
package com.cynelio.waterer.operator.ui.activity.drawback

import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.card.DrawbackEvent
import com.cynelio.waterer.operator.databinding.ActivityDrawbackBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class DrawbackActivity: BaseViewBindingActivity<ActivityDrawbackBinding>() {
    /**
     * Each card value comes from an intent extra on first use. Missing ints default to 0 and
     * missing booleans to false.
     */
    private val cardNo: String? by lazy {
        intent.getStringExtra("cardNo")
    }
    private val realCardNo: String? by lazy {
        intent.getStringExtra("realCardNo")
    }
    private val balance: Int by lazy {
        intent.getIntExtra("balance", 0)
    }
    private val presentBalance: Int by lazy {
        intent.getIntExtra("presentBalance", 0)
    }
    private val isECard : Boolean by lazy {
        intent.getBooleanExtra("isECard", false)
    }

    override fun getViewBinding(): ActivityDrawbackBinding {
        return ActivityDrawbackBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        // Sets the header here as a side effect and returns 0, so the title text includes the card
        // number.
        initHeader(getString(R.string.drawback) + "(" + cardNo + ")")
        return 0
    }

    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        binding.txtBalance.setText(fen2yuan(balance))
        // The middle label shows the non-present part, which is balance minus presentBalance.
        binding.txtBalanceReceipt.setText(fen2yuan(balance - presentBalance))
        binding.txtBalancePresent.setText(fen2yuan(presentBalance))
        binding.etDrawbackReceipt.addTextChangedListener(EditMoneyTextWatcher(binding.etDrawbackReceipt))
        binding.etDrawbackPresent.addTextChangedListener(EditMoneyTextWatcher(binding.etDrawbackPresent))
        binding.etResetReceipt.addTextChangedListener(EditMoneyTextWatcher(binding.etResetReceipt))
        binding.etResetPresent.addTextChangedListener(EditMoneyTextWatcher(binding.etResetPresent))
        binding.rbtnResetBalance.setOnCheckedChangeListener { _, cheked ->
            binding.linResetAmouont.setVisibility(if (cheked) View.VISIBLE else View.GONE)
            // The attention text appears only when reset is checked, the card is not an e-card and
            // cardNo does not start with "N". cardNo!! throws if that extra is absent.
            binding.txtResetAttention.setVisibility(if(cheked && !isECard && !cardNo!!.startsWith("N")) View.VISIBLE else View.GONE)
        }
        binding.txtSubmit.setOnClickListener {
            if (checkInput()) {
                drawback()
            }
        }
    }

    private fun checkInput() : Boolean{
        // Checks run in order and only the first failure is toasted: both refund fields empty,
        // then neither refund amount above 0, then reset chosen with both reset fields empty.
        // Reset amounts are never checked for being positive.
        var inputCorrect : Boolean = true
        if(TextUtils.isEmpty(binding.etDrawbackReceipt.text.toString()) && TextUtils.isEmpty(binding.etDrawbackPresent.text.toString())) {
            showToast(R.string.please_input_drawback)
            inputCorrect = false
        }else if(yuan2fen(binding.etDrawbackReceipt.text.toString()) <= 0 && yuan2fen(binding.etDrawbackPresent.text.toString())<= 0) {
            showToast(R.string.drawback_must_more_than_0)
            inputCorrect = false
        }else if(binding.rbtnResetBalance.isChecked && TextUtils.isEmpty(binding.etResetReceipt.text.toString()) && TextUtils.isEmpty(binding.etResetPresent.text.toString())) {
            showToast(R.string.pls_input_reset_amount)
            inputCorrect = false
        }
        return  inputCorrect
    }

    private fun drawback()
    {
        showLoading()

        val paramMap = HashMap<String, String?>()
        // realCardNo is sent when present; otherwise cardNo is sent, and it must then be non-null.
        paramMap["cardNo"] = if(realCardNo == null) cardNo!! else realCardNo
        // cash is the sum of both refund fields, while presentCash is the present field alone. If
        // the fields convert to 1000 and 250, cash is 1250 and presentCash is 250. The reset pair
        // below follows the same pattern.
        paramMap["cash"] = (yuan2fen(binding.etDrawbackReceipt.text.toString()) + yuan2fen(binding.etDrawbackPresent.text.toString())).toString()
        paramMap["presentCash"] = yuan2fen(binding.etDrawbackPresent.text.toString()).toString()
        if (binding.rbtnResetBalance.isChecked) {
            paramMap["resetBalance"] = (yuan2fen(binding.etResetReceipt.text.toString()) + yuan2fen(binding.etResetPresent.text.toString())).toString()
            paramMap["resetPresentBalance"] = yuan2fen(binding.etResetPresent.text.toString()).toString()
        }
        paramMap["remark"] = binding.etRemark.text.toString()
        // The isECard extra selects the e-card or the card refund endpoint, and the same
        // parameters go to either one.
        val path = if (isECard) "/operator/ecard/refund" else "/operator/card/refund"
        HttpManager.getInstance().post(
            path,
            paramMap,
            object : RequestCallback<Int>() {
                override fun onSuccess(result: Int) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    // The reset values are recomputed from the input fields instead of being taken
                    // from the response. The event carries cardNo, not realCardNo.
                    if (binding.rbtnResetBalance.isChecked) {
                        val resetBalance = yuan2fen(binding.etResetReceipt.text.toString()) + yuan2fen(binding.etResetPresent.text.toString())
                        val resetPresentBalance = yuan2fen(binding.etResetPresent.text.toString())
                        EventBus.getDefault().post(DrawbackEvent(cardNo!!, resetBalance, resetPresentBalance))
                    }
                    finish()
                }

                override fun onFail(
                    httpCode: Int,
                    result: ResponseResult<*>
                ) {
                    // Loading is dismissed before the error is handed on, and the screen stays
                    // open for another try.
                    dismissLoading()
                    handleHttpFail(httpCode, result)
                }
            })
    }


    /**
     * Nothing is loaded here, because the properties above read every extra lazily.
     */
    override fun initData() {

    }
}
