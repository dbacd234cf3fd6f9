/*
 * Lets the operator pick an SMS package, optionally cover part of its price with account credit,
 * and pay through WeChat or Alipay. The option list comes from the server into optionAdapter.
 * Clicking an option stores its cash in payAmount, and renderCredit then recomputes the credit
 * offset and the payable amount from the signed-in user's credit settings. The pay button posts a
 * charge request that returns WeChat parameters or an Alipay order string. WeChat success arrives
 * as a WxPayEvent and Alipay success through MyHandler; both end in chargeSuccess, which returns
 * the bought SMS count to the caller.
 */
package com.cynelio.waterer.operator.ui.activity.sms

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.View
import com.cynelio.waterer.operator.BuildConfig
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.event.WxPayEvent
import com.cynelio.waterer.operator.databinding.ActivitySmsPurchaseBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.PayParams
import com.cynelio.waterer.operator.model.sms.SmsOption
import com.cynelio.waterer.operator.ui.adapter.sms.SmsOptionListAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.widget.rv.GridSameDividerItemDecoration
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.alipay.sdk.app.PayTask
import com.github.mikephil.charting.utils.Utils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 短信购买界面
 *
 */
class SmsPurchaseActivity : BaseViewBindingActivity<ActivitySmsPurchaseBinding>() {

    /**
     * Price of the selected option, taken from SmsOption.cash. It stays 0 until an option is
     * clicked, and pay uses that to refuse a payment with no selection.
     */
    private var payAmount = 0
    /**
     * Credit points to spend. renderCredit sets it, and it is sent as the credit parameter when
     * the credit checkbox is shown and checked. After renderCredit it is always a whole multiple
     * of credit2Cash.
     */
    private var usefulCredit = 0

    /**
     * Receives the Alipay result posted from the payment worker thread.
     */
    private val mHandler = MyHandler(this)

    private val optionAdapter = SmsOptionListAdapter()

    override fun getTitleResId(): Int {
        return R.string.short_msg_purchase
    }

    override fun getViewBinding(): ActivitySmsPurchaseBinding {
        return ActivitySmsPurchaseBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.txtPayableAmount.text = getString(R.string.money_format, fen2yuan(payAmount))
        binding.rvPurchaseOption.addItemDecoration(
            GridSameDividerItemDecoration(Utils.convertDpToPixel(40f).toInt())
        )
        binding.rvPurchaseOption.adapter = optionAdapter
        renderCredit()
        // Marks the clicked option in the adapter and redraws the list. It then takes that
        // option's cash as the new price and recomputes the credit offset.
        optionAdapter.setOnItemClickListener { adapter, views, position ->
            optionAdapter.selectedPosition = position
            optionAdapter.notifyDataSetChanged()
            payAmount = optionAdapter.data[position].cash
            renderCredit()
        }

        // Toggling credit use only changes the payable amount shown. Whether credit is sent is
        // decided at pay time from the checkbox state.
        binding.cbCredit.setOnCheckedChangeListener { buttonView, isChecked ->
            renderCredit()
        }

        // The two radio buttons are kept exclusive by hand: checking one unchecks the other.
        binding.radioBtnWx.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) binding.radioBtnAli.isChecked = false
        }

        binding.radioBtnAli.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) binding.radioBtnWx.isChecked = false
        }

        // Type 1 is WeChat. Anything else goes to Alipay as type 2, including the case where
        // neither button is checked.
        binding.txtPay.setOnClickListener { pay(if (binding.radioBtnWx.isChecked) 1 else 2) }
    }

    override fun initData() {
        // Registered before loading so that handleWxPay can receive a WxPayEvent after WeChat pay.
        EventBus.getDefault().register(this)
        loadData()
    }

    /**
     * Works in three steps. The creditUseRatio percentage of payAmount gives the share that credit
     * may cover. fen2yuan of that share is truncated to an integer and scaled by credit2Cash into
     * points, capped at the user's credit. The points are then rounded down to whole exchange
     * units and trimmed back to an exact multiple of credit2Cash.
     */
    private fun renderCredit() {
        binding.dpvPurchase.setAttrValue(fen2yuan(payAmount))
        val credit = UserManager.getInstance().personInfo.operator.credit
        val creditUseRatio = UserManager.getInstance().personInfo.sysSetting.creditUseRatio
        val credit2Cash = UserManager.getInstance().personInfo.sysSetting.credit2Cash
        // Example: payAmount 1000 with creditUseRatio 30 gives 300 before fen2yuan. Whatever
        // fen2yuan returns is truncated to an integer before it is multiplied by credit2Cash.
        usefulCredit = fen2yuan(
            BigDecimal(payAmount * creditUseRatio)
                .divide(BigDecimal(100))
                .toInt()
        )
            .toDouble()
            .toInt() * credit2Cash
        if (usefulCredit > credit) {
            usefulCredit = credit
        }
        // Example: usefulCredit 250 with credit2Cash 100 gives exchangeAmount 2 with
        // RoundingMode.DOWN. The next line trims usefulCredit to 200, so the points sent match the
        // whole units shown. A credit2Cash of 0 or less gives 0 and avoids dividing by zero.
        val exchangeAmount = if (credit2Cash > 0) BigDecimal(usefulCredit).divide(BigDecimal(credit2Cash), RoundingMode.DOWN).toInt() else 0
        usefulCredit = BigDecimal(exchangeAmount).multiply(BigDecimal(credit2Cash)).toInt()
        // The credit row is hidden when the user has no credit, the ratio is not positive, or the
        // points don't reach one exchange unit. The pay methods send credit only when the checkbox
        // isShown.
        if (credit <= 0 || creditUseRatio <= 0 || exchangeAmount < 1) {
            binding.txtPayableAmount.text = getString(R.string.money_format, fen2yuan(payAmount))
            binding.linCredit.visibility = View.GONE
        } else {
            binding.linCredit.visibility = View.VISIBLE
            binding.txtCreditExchange.text = Html.fromHtml(
                getString(R.string.credit_can_exchange_amount, credit, usefulCredit, exchangeAmount)
            )
            // The deduction is exchangeAmount converted by yuan2fen, so it is in the same unit as
            // payAmount. The result is floored at 0 on the next line.
            var payableAmount = if (binding.cbCredit.isChecked)
                payAmount - yuan2fen(exchangeAmount.toString())
            else payAmount
            payableAmount = if (payableAmount < 0) 0 else payableAmount
            binding.txtPayableAmount.text = getString(R.string.money_format, fen2yuan(payableAmount))
        }
    }

    /**
     * Fetches the purchasable SMS options with no query parameters and replaces the adapter's
     * list. On failure it only shows the server's message.
     */
    private fun loadData() {
        showLoading()
        val params: HashMap<String, String> = HashMap()
        HttpManager.getInstance().get("/operator/sms/sms_option_list",
            params, object : RequestCallback<List<SmsOption>>() {
                override fun onSuccess(result: List<SmsOption>) {
                    dismissLoading()
                    // The response list is cast to MutableList for setNewInstance.
                    optionAdapter.setNewInstance(result as MutableList<SmsOption>)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
    }

    /**
     * Refuses to pay while payAmount is not positive, which covers the case where no option has
     * been clicked yet. WeChat is also gated on the app being installed.
     */
    private fun pay(type: Int) {
        if (payAmount <= 0) {
            showToast(R.string.pls_select_sms_option)
            return
        }

        when (type) {
            1 -> if (!isWxAppInstalled()) {
                showToast(R.string.not_install_wx)
                return
            } else {
                payByWx(type)
            }
            2 -> payByAli(type)
        }
    }

    /**
     * Posts the charge for the selected option, adding credit only when the credit checkbox is
     * visible and checked. The success body is read as PayParams and passed to callWxPay.
     */
    private fun payByWx(type: Int) {
        showLoading()
        val params: HashMap<String, String> = HashMap()
        params["payType"] = type.toString()
        if (binding.cbCredit.isShown && binding.cbCredit.isChecked)
            params["credit"] = usefulCredit.toString()
        params["smsOptionId"] = optionAdapter.selectOption?.id.toString()
        HttpManager.getInstance().post(
            "/operator/payment/sms/charge",
            params,
            object : RequestCallback<PayParams>() {
                override fun onSuccess(result: PayParams) {
                    dismissLoading()
                    if (type == 1) {
                        callWxPay(result)
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * Uses the same endpoint and parameters as payByWx. Here the response is read as a plain
     * string, which callAliPay hands to the Alipay SDK as the order info.
     */
    private fun payByAli(type: Int) {
        showLoading()
        val params: HashMap<String, String> = HashMap()
        params["payType"] = type.toString()
        if (binding.cbCredit.isShown && binding.cbCredit.isChecked)
            params["credit"] = usefulCredit.toString()
        params["smsOptionId"] = optionAdapter.selectOption?.id.toString()
        HttpManager.getInstance().post(
            "/operator/payment/sms/charge",
            params,
            object : RequestCallback<String>() {
                override fun onSuccess(result: String) {
                    dismissLoading()
                    if (type == 2) {
                        callAliPay(result)
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * Copies each server-provided field into a WeChat PayReq and sends it through an API created
     * for the returned appid. The outcome is not read here; success is handled in handleWxPay when
     * a WxPayEvent is posted.
     */
    private fun callWxPay(params: PayParams) {
        val request = PayReq()
        request.appId = params.appid
        request.partnerId = params.partnerid
        request.prepayId = params.prepayid
        request.packageValue = params.weichatPackage
        request.nonceStr = params.noncestr
        request.timeStamp = params.timestamp
        request.sign = params.sign
        val api = WXAPIFactory.createWXAPI(this, params.appid)
        api.sendReq(request)
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
     * posted to mHandler to get back to the thread that created the handler.
     */
    private fun callAliPay(payParams: String) {
        val runnable: Runnable = Runnable {
            val alipay = PayTask(this)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(payParams, true)
            val msg = Message()
            msg.what = ALIPAY_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 在子线程中调用支付
        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * 检查是否安装微信
     */
    private fun isWxAppInstalled(): Boolean {
        // Uses the build's WeChat app id, whereas callWxPay uses the appid returned by the server.
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(this, BuildConfig.WX_APPID)
        return wxapi.isWXAppInstalled
    }

    /**
     * Any WxPayEvent counts as success; the event's content is not inspected.
     */
    @Subscribe
    fun handleWxPay(event: WxPayEvent) {
        chargeSuccess()
    }

    /**
     * Returns RESULT_OK with the selected option's smsNumber under "purchaseCount", then closes
     * the screen.
     */
    private fun chargeSuccess() {
        showToast(R.string.pay_success)
        val intent = Intent()
        intent.putExtra("purchaseCount", optionAdapter.selectOption?.smsNumber)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Holds the activity only weakly, so a late Alipay result cannot keep a finished activity
     * alive. Messages that arrive after the activity is collected are dropped.
     */
    private class MyHandler(activity: SmsPurchaseActivity) : Handler() {
        val mActivityReference: WeakReference<SmsPurchaseActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = mActivityReference.get() ?: return

            when (msg.what) {
                ALIPAY_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = msg.obj as Map<String, String>
                    // Only resultStatus "9000" completes the purchase; any other status is ignored
                    // silently.
                    if (payResult["resultStatus"] == "9000") {
                        activity.chargeSuccess()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        // Drops any queued Alipay result so it is not delivered after destruction.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Message code that tags Alipay results inside MyHandler.
         */
        const val ALIPAY_PAY_FLAG = 11111
    }
}
