/*
 * Lets a merchant withdraw wallet balance. It reads the account from getWalletAccount and fills
 * the screen with the free-withdraw count, the fee, the masked bank card and the withdrawable
 * amount, then recomputes the received amount as the user types. The withdraw button calls
 * withdraw only when checkInput passes, and withdraw sends the amount through WalletApi. The
 * fields fee, balanceWithdrawCount and maxWithdrawCount are filled in initData and initView, then
 * read by the text watcher and checkInput. On success a RefreshMerchantEvent is posted on the
 * default EventBus and the screen closes.
 */
package com.cynelio.waterer.operator.ui.activity.wallet

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.biz.MerchantManager
import com.cynelio.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.cynelio.waterer.operator.http2.HttpManager
import com.cynelio.waterer.operator.http2.RequestCallback
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.wallet.Merchant
import com.cynelio.waterer.operator.model.wallet.WalletAccount
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.Tools
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fenLong
import org.greenrobot.eventbus.EventBus

open class WithdrawActivity : BaseActivity() {

    /**
     * Balance minus today's cash, set in initView. It is the upper bound in checkInput and the
     * text that "withdraw all" copies.
     */
    private var balanceWithdrawCount: Long = 0
    /**
     * Per-withdrawal cap, set in initData: 10000000 for person merchants, otherwise 20000000.
     */
    private var maxWithdrawCount: Int = 0
    /**
     * Amount after the fee, clamped at zero. It starts at 0, so the first fee label shows nothing
     * received.
     */
    private var realReceive: Long = 0
    /**
     * Amount subtracted from the typed value: 0 while free withdrawals remain, otherwise 100.
     */
    private var fee: Int = 0

    override fun initData() {
        // A null account or merchant makes this false, so it falls through to the higher cap.
        val isPersonMerchant = getWalletAccount()?.merchant?.type == Merchant.TYPE_PERSON
        maxWithdrawCount = if (isPersonMerchant) 10000000 else 20000000
    }


    override fun initView() {
        findViewById<TextView>(R.id.txtFreeCount).text = getString(
            R.string.free_withdraw_count_desc,
            getWalletAccount()?.merchant?.freeWithdraw ?: 0
        )
        // For example, a freeWithdraw of 3 gives a fee of 0, while a freeWithdraw of 0 or a
        // missing one gives 100.
        fee = if ((getWalletAccount()?.merchant?.freeWithdraw ?: 0) > 0) 0 else 100
        findViewById<TextView>(R.id.txtCommissionFee).text =
            getString(R.string.fee_and_received_amount, fen2yuan(fee), fen2yuan(realReceive))

        findViewById<TextView>(R.id.txtBankCard).text =
            Tools.hideData(getWalletAccount()?.merchant?.bankNo, 4, 4)

        // For example, a balance of 5000 and a todayCash of 2000 give 3000; a missing account
        // counts as 0 for both.
        balanceWithdrawCount = ((getWalletAccount()?.account?.balance ?: 0) - (getWalletAccount()?.account?.todayCash ?: 0)).toLong()
        findViewById<TextView>(R.id.txtMaxWithdrawAmount).text = fen2yuan(balanceWithdrawCount)
        findViewById<EditText>(R.id.etAmount).addTextChangedListener(
            EditMoneyTextWatcher(findViewById(R.id.etAmount)) {

                // Runs on every edit. A typed amount that converts to 50 with a fee of 100 gives
                // -50, which the next line clamps to 0.
                val amount = findViewById<EditText>(R.id.etAmount).text.toString().yuan2fenLong()
                realReceive = amount - fee
                if (realReceive<0)realReceive = 0
                findViewById<TextView>(R.id.txtCommissionFee).text =
                    getString(
                        R.string.fee_and_received_amount,
                        fen2yuan(fee),
                        fen2yuan(realReceive)
                    )
            }
        )

        findViewById<TextView>(R.id.txtWithdrawAll).setOnClickListener {
            val et = findViewById<EditText>(R.id.etAmount)
            // Copies the displayed formatted maximum into the field, which fires the watcher and
            // refreshes the fee label. The cursor then moves to the end.
            et.setText(findViewById<TextView>(R.id.txtMaxWithdrawAmount).text)
            et.setSelection(et.length())
        }

        findViewById<TextView>(R.id.txtWithdraw).setOnClickListener {
            if (checkInput()) {
                withdraw()
            }
        }

    }

    private fun checkInput(): Boolean {
        val et = findViewById<EditText>(R.id.etAmount)
        if (TextUtils.isEmpty(et.text)) {
            showToast(R.string.pls_input_withdraw_amount)
            return false
        } else if (et.text.toString().yuan2fenLong() <= 100) {
            showToast(R.string.withdraw_amount_must_more_than_one)
            return false
        } else if (et.text.toString().yuan2fenLong() > balanceWithdrawCount) {
            showToast(getString(R.string.current_can_withdraw_amount_format, fen2yuan(balanceWithdrawCount)))
            return false
        } else if (et.text.toString().yuan2fenLong() > maxWithdrawCount) {


            // maxWithdrawCount is kept in fen; for Chinese it is divided by 1000000 into whole
            // units, e.g. 20000000 gives "20", while other locales show the value converted to yuan.
            if (Tools.isChinese()) {
                showToast(
                    getString(R.string.max_withdraw_amount_hint, (maxWithdrawCount / 1000000).toString(),)
                )
            } else {
                showToast(
                    getString(R.string.max_withdraw_amount_hint, fen2yuan(maxWithdrawCount))
                )
            }

            return false
        }
        return true
    }

    /**
     * Open so a subclass can replace the request. The loading dialog shown here is dismissed in
     * both callbacks.
     */
    open fun withdraw(){
        showLoading()
        val api = HttpManager.getInstance().createApi(WalletApi::class.java)
        // The amount is read again from the field and sent in fen.
        api.applyWithdraw((findViewById<EditText>(R.id.etAmount).text.toString().yuan2fenLong()))
            .enqueue(object : RequestCallback<Empty>(this) {
                override fun onSucceed(response: Empty) {
                    dismissLoading()
                    showToastSuccess()
                    // Tells subscribers to reload merchant data before the activity closes.
                    EventBus.getDefault().post(RefreshMerchantEvent())
                    finish()
                }

                override fun onFailed(errorCode: String, errorMessage: String) {
                    showToast(errorMessage)
                    dismissLoading()
                }
            })
    }

    /**
     * Open so a subclass can supply another account. Every account read in this class goes through
     * here.
     */
    open fun getWalletAccount(): WalletAccount? {
        return MerchantManager.getInstance().walletAccount
    }

    override fun attachLayoutId(): Int = R.layout.activity_wallet_withdraw


    override fun getTitleResId(): Int = R.string.withdraw
}
