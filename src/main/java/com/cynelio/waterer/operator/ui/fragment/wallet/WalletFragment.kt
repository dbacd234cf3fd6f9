/*
 * Fills the wallet tab from MerchantManager and refreshes it with two chained requests. loadData
 * fetches the wallet token, stores it and asks for the unhandled complaint count. It then calls
 * loadAccount, which fetches the account by merchant id, stores it, and has render redraw the tab
 * from the stored copy. render also runs once before any request, so the tab shows the last known
 * values, or zeros, until the account arrives. EventBus events either reload only the account or
 * update the complaint badge.
 */
package com.cynelio.waterer.operator.ui.fragment.wallet

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.biz.MerchantManager
import com.cynelio.waterer.operator.biz.event.wallet.RefreshComplaintCount
import com.cynelio.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.cynelio.waterer.operator.databinding.FragmentWalletBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.wallet.Merchant
import com.cynelio.waterer.operator.model.wallet.MerchantRegisterInfo
import com.cynelio.waterer.operator.model.wallet.WalletAccount
import com.cynelio.waterer.operator.ui.activity.wallet.AutoSignContractWebActivity
import com.cynelio.waterer.operator.ui.activity.wallet.CollectionQrCodeActivity
import com.cynelio.waterer.operator.ui.activity.wallet.WalletOrderListActivity
import com.cynelio.waterer.operator.ui.activity.wallet.WithdrawActivity
import com.cynelio.waterer.operator.ui.activity.wallet.WithdrawListActivity
import com.cynelio.waterer.operator.ui.activity.wallet.auth.AuthActivity
import com.cynelio.waterer.operator.ui.activity.wallet.auth.person.BindBankActivity
import com.cynelio.waterer.operator.ui.activity.wallet.auth.person.BindMobileActivity
import com.cynelio.waterer.operator.ui.activity.wallet.auth.person.PersonAuthInfoActivity
import com.cynelio.waterer.operator.ui.activity.wallet.complaint.ComplaintIndexActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingFragment
import com.cynelio.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Wallet tab: the merchant account's balances and authentication state, and the entries to the
 * wallet screens (withdraw, records, collection code, contract, complaints, mobile and bank card).
 */
class WalletFragment : BaseViewBindingFragment<FragmentWalletBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalletBinding {
        return FragmentWalletBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun initView(view: View) {
        // Registering lets the two @Subscribe methods below receive their events on the main
        // thread.
        EventBus.getDefault().register(this)
        // Pull-to-refresh reruns the whole chain; every way the chain can end, success or failure,
        // calls finishRefresh.
        binding.smartRefreshLayout.setOnRefreshListener { loadData() }
        binding.txtWithdraw.setOnClickListener { start(WithdrawActivity::class.java) }
        binding.icnTxtWithdrawRecord.setOnClickListener { start(WithdrawListActivity::class.java) }
        binding.icnTxtTradeRecord.setOnClickListener { start(WalletOrderListActivity::class.java) }
        binding.linCollectionCode.setOnClickListener { start(CollectionQrCodeActivity::class.java) }
        binding.linSignContract.setOnClickListener { start(AutoSignContractWebActivity::class.java) }
        binding.icnComplaint.setOnClickListener { start(ComplaintIndexActivity::class.java) }
        binding.linBindMobile.setOnClickListener { start(BindMobileActivity::class.java) }
        binding.linBindBank.setOnClickListener { start(BindBankActivity::class.java) }
        binding.linAuth.setOnClickListener { start(PersonAuthInfoActivity::class.java) }
        binding.linRealNameAuth.setOnClickListener { start(AuthActivity::class.java) }
        // The tab is drawn first from whatever MerchantManager already holds, and drawn again when
        // loadAccount succeeds.
        render()
        loadData()
    }

    private fun start(activityClass: Class<*>) {
        startActivity(Intent(context, activityClass))
    }

    /**
     * The wallet token comes first, since the wallet API is called with it and the merchant id.
     */
    private fun loadData() {
        HttpManager.getInstance().get("/operator/cynelio_pay/get_ap_token", HashMap<String, String>(),
            object : RequestCallback<MerchantRegisterInfo?>() {
                override fun onSuccess(result: MerchantRegisterInfo?) {
                    MerchantManager.getInstance().setToken(result)
                    MerchantManager.getInstance().refreshUnHandleComplaintCount(mContext)
                    loadAccount()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    // A failed token request ends the chain here: the account is not requested and
                    // the values already shown stay.
                    binding.smartRefreshLayout.finishRefresh()
                    showToast(result?.errorMsg)
                }
            })
    }

    private fun loadAccount() {
        // This call goes through the http2 client, whose callback reports failures as a code
        // string and a message instead of an HTTP code and a result object.
        com.cynelio.waterer.operator.http2.HttpManager.getInstance().createApi(WalletApi::class.java)
            .getAccount(MerchantManager.getInstance().getMerchantId())
            .enqueue(object : com.cynelio.waterer.operator.http2.RequestCallback<WalletAccount>(context) {
                override fun onSucceed(t: WalletAccount) {
                    binding.smartRefreshLayout.finishRefresh()
                    MerchantManager.getInstance().setWalletAccount(t)
                    // render reads the account back from MerchantManager, where the line above
                    // stored it.
                    render()
                }

                override fun onFailed(errorCode: String?, message: String?) {
                    binding.smartRefreshLayout.finishRefresh()
                    showToast(message)
                }
            })
    }

    private fun render() {
        val walletAccount = MerchantManager.getInstance().walletAccount
        // Missing account data counts as 0 fen, so the fields show zero instead of staying blank.
        val balance = walletAccount?.account?.balance ?: 0
        val todayCash = walletAccount?.account?.todayCash ?: 0
        // Amounts are held in fen and converted for display, so 1050 fen is 10.50 yuan.
        binding.txtBalance.text = fen2yuan(balance)
        binding.txtTodayIncome.text = fen2yuan(todayCash)
        // With a balance of 5000 and todayCash of 1200, the withdrawable amount set next is 3800
        // fen.
        binding.txtAmount.text = fen2yuan(walletAccount?.account?.totalCash ?: 0)
        // Today's income is not withdrawable yet, as on the withdraw screen.
        binding.txtMaxWithdrawAmount.text = fen2yuan(balance - todayCash)
        // freeWithdraw falls back to 0 and is turned into text for the format string's
        // placeholder.
        binding.txtFreeCount.text =
            getString(R.string.free_withdraw_count_desc, (walletAccount?.merchant?.freeWithdraw ?: 0).toString())
        binding.txtAuthResult.setText(
            when (walletAccount?.merchant?.certState) {
                Merchant.STATE_AUTH_PASS -> R.string.authenticated
                Merchant.STATE_AUTH_FAIL -> R.string.audit_status_failed
                Merchant.STATE_AUTH_REVIEW -> R.string.audit_status_auditing
                else -> R.string.not_auth
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMerchant(event: RefreshMerchantEvent) {
        // Only the account is reloaded; the token stored by the last loadData is used again.
        loadAccount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshComplaintCount(event: RefreshComplaintCount) {
        // A count of zero or less hides the badge, but its text is still updated.
        binding.txtComplaintCount.visibility = if (event.count > 0) View.VISIBLE else View.GONE
        binding.txtComplaintCount.text = event.count.toString()
    }
}
