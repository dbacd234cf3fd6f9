/*
 * Adapts the wallet withdrawal screen to a partner account. It swaps in the partner layout and
 * takes the account from MerchantManager's partnerWalletAccount. It then fills the header with the
 * balance, today's income and the amount already withdrawn. A withdrawal sends the typed yuan
 * amount as fen through WalletApi; on success it posts RefreshPartnerMerchantEvent and closes the
 * screen.
 */
package com.cynelio.waterer.operator.ui.activity.partner

import android.widget.EditText
import android.widget.TextView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.biz.MerchantManager
import com.cynelio.waterer.operator.biz.event.wallet.RefreshPartnerMerchantEvent
import com.cynelio.waterer.operator.http2.HttpManager
import com.cynelio.waterer.operator.http2.RequestCallback
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.wallet.WalletAccount
import com.cynelio.waterer.operator.ui.activity.wallet.WithdrawActivity
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fenLong

import org.greenrobot.eventbus.EventBus

class PartnerWithdrawalActivity : WithdrawActivity() {
    override fun initView() {
        super.initView()
        header.setBackground(R.mipmap.wallet_header_bg)
        findViewById<TextView>(R.id.txtUnWithdrawAmount).text = getWalletAccount()?.account?.balance?.fen2yuan()
        findViewById<TextView>(R.id.txtTodayIncome).text = getString(R.string.today_income_colon_format, (getWalletAccount()?.account?.todayCash ?: 0).fen2yuan())
        // The withdrawn amount is derived as totalCash minus balance, with missing values taken as
        // 0; for example, totalCash 5000 and balance 1200 give 3800 fen before conversion to yuan.
        val totalCash = ((getWalletAccount()?.account?.totalCash ?: 0) - (getWalletAccount()?.account?.balance
                ?: 0)).fen2yuan()
        findViewById<TextView>(R.id.txtWithdrewAmount).text = getString(R.string.withdrew_amount_colon_format, totalCash)
    }
    override fun attachLayoutId(): Int {
        return R.layout.activity_partner_withdraw
    }

    /**
     * initView reads every figure it shows through this override, so all of them come from the
     * partner account.
     */
    override fun getWalletAccount(): WalletAccount? {
        return MerchantManager.getInstance().partnerWalletAccount
    }

    override fun withdraw() {
        showLoading()
        HttpManager.getInstance().createApi(WalletApi::class.java).applyPartnerWithdraw(findViewById<EditText>(R.id.etAmount).text.toString().yuan2fenLong()).enqueue(object : RequestCallback<Empty>(this) {
            override fun onSucceed(t: Empty?) {
                dismissLoading()
                showToastSuccess()
                EventBus.getDefault().post(RefreshPartnerMerchantEvent())
                finish()
            }

            override fun onFailed(errorCode: String?, message: String?) {
                // On failure the screen stays open and shows the server message.
                showToast(message)
                dismissLoading()
            }
        })
    }

}
