/*
 * Collects a bank card number and a phone number, checks that both are non-empty, and submits them
 * through the wallet API's bind-card call. The phone field starts filled from the wallet account's
 * merchant record. A successful bind posts a RefreshMerchantEvent on the default EventBus and
 * closes the screen, while a failure keeps the screen open and shows the server message.
 */
package com.cynelio.waterer.operator.ui.activity.wallet.auth.person

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.biz.MerchantManager
import com.cynelio.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.cynelio.waterer.operator.databinding.ActivityWalletBindBankBinding
import com.cynelio.waterer.operator.http2.HttpManager
import com.cynelio.waterer.operator.http2.RequestCallback
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import org.greenrobot.eventbus.EventBus

//绑定银行卡
class BindBankActivity : BaseViewBindingActivity<ActivityWalletBindBankBinding>() {

    override fun getViewBinding(): ActivityWalletBindBankBinding = ActivityWalletBindBankBinding.inflate(layoutInflater)

    override fun initData() {
    }

    override fun initView() {
        // The prefill comes from the wallet account's merchant, not from MerchantManager's
        // merchant, and the user can still edit it.
        binding.etMobile.setText(MerchantManager.getInstance().walletAccount.merchant.bindPhone)
        binding.txtBindBank.setOnClickListener { bind() }
    }

    /**
     * The card is checked before the phone, and the first empty field shows its toast and returns
     * before any loading indicator or request.
     */
    private fun bind() {
        if (TextUtils.isEmpty(binding.etBankCard.text.toString())) {
            showToast(R.string.pls_input_card_owner_card_no)
            return
        }
        if (TextUtils.isEmpty(binding.etMobile.text.toString())) {
            showToast(R.string.pls_input_bank_mobile)
            return
        }

        showLoading()
        HttpManager.getInstance().createApi(WalletApi::class.java)
            .bindBankCard(binding.etBankCard.text.toString(), binding.etMobile.text.toString())
            .enqueue(object : RequestCallback<Empty?>(this) {
                override fun onSucceed(t: Empty?) {
                    dismissLoading()
                    EventBus.getDefault().post(RefreshMerchantEvent())
                    finish()
                }

                // The screen stays open after a failure, so the user can correct the input and tap
                // again.
                override fun onFailed(errorCode: String?, message: String?) {
                    dismissLoading()
                    showToast(message)
                }

            })
    }

    override fun getTitleResId(): Int = R.string.bind_bank_card
}
