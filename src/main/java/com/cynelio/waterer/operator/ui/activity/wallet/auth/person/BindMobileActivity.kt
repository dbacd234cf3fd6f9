/*
 * Runs a two-step binding: first a phone number verified by an SMS code, then a bank card with its
 * own phone number. render() reads the merchant cached in MerchantManager and locks or hides
 * whatever is already bound, so it runs at start and again after a phone bind succeeds. Sending a
 * code starts a 60-second CountDownTimer held in countDowner, which onDestroy cancels. The bank
 * step is refused until the cached merchant has a bound phone, and a successful card bind posts
 * RefreshMerchantEvent and closes the screen.
 */
package com.cynelio.waterer.operator.ui.activity.wallet.auth.person

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.biz.MerchantManager
import com.cynelio.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.cynelio.waterer.operator.databinding.ActivityWalletBindMobileBinding
import com.cynelio.waterer.operator.http2.HttpManager
import com.cynelio.waterer.operator.http2.RequestCallback
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import org.greenrobot.eventbus.EventBus

//手机绑定和银行卡绑定
class BindMobileActivity : BaseViewBindingActivity<ActivityWalletBindMobileBinding>() {

    /**
     * countDown() sets this and onDestroy clears it, so no tick updates views after the activity
     * is gone.
     */
    private var countDowner: CountDownTimer? = null

    override fun getViewBinding(): ActivityWalletBindMobileBinding = ActivityWalletBindMobileBinding.inflate(layoutInflater)

    override fun initData() {

    }

    override fun initView() {
        render()
        binding.txtSendCode.setOnClickListener { sendMsgCode() }
        binding.txtBindMobile.setOnClickListener {
            if (checkBindMobileInput()) {
                bindMobile()
            }
        }
        binding.txtBindBank.setOnClickListener { bindBank() }
    }

    /**
     * When no merchant is cached this does nothing, and every field stays editable.
     */
    fun render() {
        if (MerchantManager.getInstance().merchant != null) {
            if (!TextUtils.isEmpty(MerchantManager.getInstance().merchant.bindPhone)) {
                binding.txtBindMobileName.visibility = View.VISIBLE
                binding.etMobile.setText(MerchantManager.getInstance().merchant.bindPhone)
                binding.etMobile.setEnabled(false)
                binding.linMsgCode.visibility = View.GONE
                binding.viewLineMsgCode.visibility = View.GONE
                binding.txtBindMobile.visibility = View.GONE
                // The bound phone is copied into the bank phone only when the merchant has no
                // stored bank phone and the field is still empty, so a re-render after binding
                // does not overwrite what the user typed.
                if (TextUtils.isEmpty(MerchantManager.getInstance().merchant.legalPhone) && binding.etBankMobile.length() == 0) {
                    binding.etBankMobile.setText(MerchantManager.getInstance().merchant.bindPhone)
                }
            }

            // A stored card number means the bank step is done: both bank fields are locked and
            // filled from the merchant's bankNo and legalPhone.
            if (!TextUtils.isEmpty(MerchantManager.getInstance().merchant?.bankNo)) {
                binding.etBankCard.setEnabled(false)
                binding.etBankMobile.setEnabled(false)
                binding.txtBindBank.visibility = View.GONE
                binding.etBankCard.setText(MerchantManager.getInstance().merchant.bankNo)
                binding.etBankMobile.setText(MerchantManager.getInstance().merchant.legalPhone)
            }
        }
    }

    private fun checkBindMobileInput(): Boolean {
        if (TextUtils.isEmpty(binding.etMobile.getText())) {
            showToast(R.string.please_input_mobile)
            return false
        }

        if (TextUtils.isEmpty(binding.etMsgCode.getText())) {
            showToast(R.string.please_input_msg_code)
            return false
        }

        return true
    }


    /**
     * An empty phone returns silently with no toast, because checkBindMobileInput is not used
     * here.
     */
    private fun sendMsgCode() {
        if (TextUtils.isEmpty(binding.etMobile.getText())) {
            return
        }

        HttpManager.getInstance().createApi(WalletApi::class.java)
            .sendMobileCodeMsg(binding.etMobile.getText().toString(), 9)
            .enqueue(object : RequestCallback<Boolean?>(this) {
                override fun onSucceed(t: Boolean?) {
                    // The send button stays disabled until the countdown's onFinish enables it
                    // again, which blocks repeat sends for 60 seconds.
                    binding.txtSendCode.setEnabled(false)
                    countDown()
                }

                override fun onFailed(errorCode: String?, message: String?) {
                    showToast(message)
                }
            })
    }

    fun countDown() {
        // The timer ticks every 1000 ms for 60000 ms, and the label shows whole seconds left, for
        // example 45300 ms / 1000 = 45.
        countDowner = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.txtSendCode.text =
                    getString(R.string.resend_msg_cdoe_format, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding.txtSendCode.setEnabled(true)
                binding.txtSendCode.setText(R.string.resend_msg_cdoe)
            }
        }.start()
    }

    private fun bindMobile() {
        showLoading()
        HttpManager.getInstance().createApi(WalletApi::class.java)
            .bindMobile(binding.etMobile.getText().toString(), binding.etMsgCode.getText().toString())
            .enqueue(object : RequestCallback<Boolean?>(this) {
                override fun onSucceed(t: Boolean?) {
                    dismissLoading()
                    EventBus.getDefault().post(RefreshMerchantEvent())
                    // The cached merchant must be updated before render(), so that render sees the
                    // new phone and locks the phone section. Without this step the fields would
                    // stay editable until the merchant is reloaded.
                    MerchantManager.getInstance().merchant.setBindPhone(binding.etMobile.getText().toString())
                    render()
                }

                override fun onFailed(errorCode: String?, message: String?) {
                    dismissLoading()
                    showToast(message)
                }
            })
    }

    private fun bindBank() {
        // This check reads the cached merchant, so the phone step must have succeeded, or a phone
        // must already be stored, before the card can be bound.
        if (TextUtils.isEmpty(MerchantManager.getInstance().merchant.bindPhone)) {
            showToast(R.string.pls_bind_mobile_first)
            return
        }

        if (TextUtils.isEmpty(binding.etBankCard.getText().toString())) {
            showToast(R.string.pls_input_card_owner_card_no)
            return
        }
        if (TextUtils.isEmpty(binding.etBankMobile.getText().toString())) {
            showToast(R.string.pls_input_bank_mobile)
            return
        }

        showLoading()
        HttpManager.getInstance().createApi(WalletApi::class.java)
            .bindBankCard(binding.etBankCard.getText().toString(), binding.etBankMobile.getText().toString())
            .enqueue(object : RequestCallback<Empty?>(this) {
                override fun onSucceed(t: Empty?) {
                    dismissLoading()
                    EventBus.getDefault().post(RefreshMerchantEvent())
                    finish()
                }

                override fun onFailed(errorCode: String?, message: String?) {
                    dismissLoading()
                    showToast(message)
                }
            })
    }

    override fun onDestroy() {
        countDowner?.cancel()
        countDowner = null
        super.onDestroy()
    }

    override fun getTitleResId(): Int = R.string.person_auth
}
