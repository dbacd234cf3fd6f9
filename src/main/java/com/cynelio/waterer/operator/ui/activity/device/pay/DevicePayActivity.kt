/*
 * Renews the service period of one device, paid through WeChat or Alipay, with the option to lower
 * the price using the operator's credit. The device number, current valid date and any custom fee
 * come from the intent. Fee and credit figures are computed from the PersonInfo held by
 * UserManager, which loadUserInfo refreshes on start and after each successful payment. Both
 * payment routes post to the same charge endpoint: WeChat receives a PayReq and reports back
 * through a WxPayEvent on EventBus, while Alipay runs on a worker thread and reports through
 * MyHandler. Either success ends in chargeSuccess, which advances the shown period and posts a
 * DevicePayEvent.
 */
package com.cynelio.waterer.operator.ui.activity.device.pay

import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.View
import com.cynelio.waterer.operator.BuildConfig
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.event.WxPayEvent
import com.cynelio.waterer.operator.biz.event.device.DevicePayEvent
import com.cynelio.waterer.operator.databinding.ActivityDevicePayBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.account.PersonInfo
import com.cynelio.waterer.operator.model.device.PayParams
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DevicePayActivity: BaseViewBindingActivity<ActivityDevicePayBinding>() {

    private var deviceNo: String? = null
    /**
     * validDate is the start of the displayed period and endDate its computed end, set by
     * renderServiceDate; chargeSuccess copies endDate into validDate.
     */
    private var validDate = 0L
    private var endDate = 0L
    /**
     * Amounts are in fen: deviceServiceFee is the device's custom fee from the intent (0 when
     * none), serviceFee the fee actually charged.
     */
    private var deviceServiceFee = 0
    private var serviceFee = 0
    /**
     * Credit points spent if the credit box is checked; renderCredit keeps it a whole multiple of
     * credit2Cash.
     */
    private var usefulCredit = 0
    /**
     * Created on the activity's thread, so Alipay results posted from the worker thread are
     * handled there.
     */
    private val mHandler = MyHandler(this)

    override fun getViewBinding(): ActivityDevicePayBinding {
        return ActivityDevicePayBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.device_renew
    }

    /**
     * Registration must happen before a WxPayEvent can reach handleWxPay; user info is reloaded at
     * once so fee and credit use current values.
     */
    override fun initData() {
        EventBus.getDefault().register(this)

        deviceNo = intent.getStringExtra("deviceNo")
        validDate = intent.getLongExtra("valid_date", 0L)
        deviceServiceFee = intent.getIntExtra("service_fee", 0)

        loadUserInfo()
    }

    override fun initView() {
        // renderCredit is not called here; the credit row and total are first drawn when
        // loadUserInfo succeeds or the box is toggled.
        binding.dpvDeviceNo.setAttrValue(deviceNo)
        renderServiceFee()
        renderServiceDate()

        binding.txtWechat.setOnClickListener {
            // WeChat is offered only if its app is installed; Alipay has no such check.
            if (isWxAppInstalled()) {
                pay(1)
            } else {
                showToast(R.string.not_install_wx)
            }
        }

        binding.txtAli.setOnClickListener {
            pay(2)
        }

        // Toggling only recomputes the displayed total; the chosen credit is sent later with the
        // payment request.
        binding.cbCredit.setOnCheckedChangeListener { _, _ -> renderCredit() }
    }

    /**
     * The end is the last day of the month one year after validDate's month: add a year and a
     * month, move to the 1st, then step back a day. A valid date in mid-March gives a range ending
     * on the last day of March the next year, kept in endDate.
     */
    private fun renderServiceDate() {
        val currentDateStr = UIUtil.millisToDataStr(validDate, "yyyy/MM/dd")
        val c = Calendar.getInstance()
        c.timeInMillis = validDate
        c.add(Calendar.YEAR, 1)
        c.add(Calendar.MONTH, 1)
        c.set(Calendar.DAY_OF_MONTH, 1)
        c.add(Calendar.DAY_OF_YEAR, -1)
        endDate = c.timeInMillis
        val nextIntervalDateStr = UIUtil.millisToDataStr(c.timeInMillis, "yyyy/MM/dd")

        binding.dpvServiceTime.setAttrValue("$currentDateStr - $nextIntervalDateStr")
    }
    private fun renderServiceFee() {
        // 如果设备续费定制了价格，那么以定制的价格为准，否则以用户的默认续费设置为准
        serviceFee = if (deviceServiceFee != 0) deviceServiceFee else UserManager.getInstance().personInfo.operator.deviceServiceFee
        binding.dpvServiceFee.setAttrValue(fen2yuan(serviceFee))
    }

    /**
     * Derives the credit cap and the shown total from serviceFee and the stored PersonInfo, so it
     * must run after renderServiceFee. The cap starts as serviceFee * creditUseRatio / 100,
     * truncated to a whole number of fen, then converted by fen2yuan, truncated again and scaled
     * by credit2Cash.
     */
    private fun renderCredit() {
        val credit = UserManager.getInstance().personInfo.operator.credit
        val creditUseRatio = UserManager.getInstance().personInfo.sysSetting.creditUseRatio
        val credit2Cash = UserManager.getInstance().personInfo.sysSetting.credit2Cash

        // 使用设备时，可用积分 = 充值金额 * 充值设备积分比例 / 100
        usefulCredit = fen2yuan(BigDecimal(serviceFee * creditUseRatio).divide(BigDecimal(100)).toInt()).toDouble().toInt() * credit2Cash
        // Never spend more credit than the operator holds.
        if (usefulCredit > credit) {
            usefulCredit = credit
        }

        // creditCanUse counts whole units of credit2Cash, rounded down, and is 0 when credit2Cash
        // is not positive; multiplying back drops the remainder, e.g. credit2Cash 100 and a capped
        // 1550 give creditCanUse 15 and usefulCredit 1500.
        var creditCanUse = if (credit2Cash > 0) BigDecimal(usefulCredit).divide(BigDecimal(credit2Cash), RoundingMode.DOWN).toInt() else 0
        usefulCredit = BigDecimal(creditCanUse).multiply(BigDecimal(credit2Cash)).toInt()

        // With no credit, no use ratio or not one full unit to exchange, the row is hidden and the
        // total is the full fee; a hidden row also keeps credit out of payment requests, which
        // check isShown.
        if (credit <= 0 || creditUseRatio <= 0 || creditCanUse < 1) {
            binding.linCredit.visibility = View.GONE
            binding.txtTotalMoney.text = getString(R.string.money_format, fen2yuan(serviceFee))
        } else {
            binding.linCredit.visibility = View.VISIBLE
            binding.txtCreditExchange.text = Html.fromHtml(getString(R.string.credit_can_exchange_amount, credit, usefulCredit, creditCanUse))

            // creditCanUse is converted with yuan2fen and subtracted only while the box is
            // checked; a total below zero is shown as 0.
            var sum = if (binding.cbCredit.isChecked) serviceFee - yuan2fen(creditCanUse.toString()) else serviceFee
            if (sum < 0) {
                sum = 0
            }
            binding.txtTotalMoney.text = getString(R.string.money_format, fen2yuan(sum))
        }
    }

    /**
     * A fee of 0, as when neither the device nor the operator has one set, blocks payment; type 1
     * goes to WeChat, 2 to Alipay, other values do nothing.
     */
    private fun pay(payType: Int) {
        if (serviceFee == 0) {
            showToast(R.string.current_device_cant_renewal)
            return
        }

        when (payType) {
            1 -> {
                payByWx(payType)
            }
            2 -> {
                payByAli(payType)
            }
        }
    }

    /**
     * Sends the device number, pay type and, if the credit box is visible and checked, the credit
     * amount; the reply carries the fields of a WeChat payment request for callWxPay.
     */
    private fun payByWx(payType: Int) {
        showLoading()
        val params = hashMapOf<String, String>()
        params["deviceNo"] = deviceNo!!
        params["payType"] = payType.toString()
        if (binding.cbCredit.isShown && binding.cbCredit.isChecked) {
            params["credit"] = usefulCredit.toString()
        }

        HttpManager.getInstance().post("/operator/payment/device/charge", params, object : RequestCallback<PayParams>() {
            override fun onSuccess(result: PayParams) {
                dismissLoading()

                if (payType == 1) {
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
     * Same request as payByWx, but the reply is read as one string and passed to callAliPay as the
     * Alipay order.
     */
    private fun payByAli(payType: Int) {
        showLoading()
        val params = hashMapOf<String, String>()
        params["deviceNo"] = deviceNo!!
        params["payType"] = payType.toString()
        if (binding.cbCredit.isShown && binding.cbCredit.isChecked) {
            params["credit"] = usefulCredit.toString()
        }

        HttpManager.getInstance().post("/operator/payment/device/charge", params, object : RequestCallback<String>() {
            override fun onSuccess(result: String) {
                dismissLoading()

                if (payType == 2) {
                    callAliPay(result)
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    private fun callWxPay(params: PayParams) {
        val reqApi = PayReq()

        reqApi.appId = params.appid
        reqApi.partnerId = params.partnerid
        reqApi.prepayId = params.prepayid
        reqApi.packageValue = params.weichatPackage
        reqApi.nonceStr = params.noncestr
        reqApi.timeStamp = params.timestamp
        reqApi.sign = params.sign

        // The API is created with the app id from the server reply; the outcome arrives later as a
        // WxPayEvent, not here.
        val wxApi = WXAPIFactory.createWXAPI(this, params.appid)
        wxApi.sendReq(reqApi)
    }

    private fun callAliPay(payParams: String) {
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread and its result
        // map is posted to mHandler for the activity's thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result: Map<String, String> = alipay.payV2(payParams, true)
            val msg = Message()
            msg.what = ALIPAY_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    @Subscribe
    fun handleWxPay(event: WxPayEvent) {
        chargeSuccess()
    }

    /**
     * Moving validDate to endDate and redrawing makes the shown range start at the old end;
     * loadUserInfo then refreshes the remaining credit and the total.
     */
    private fun chargeSuccess() {
        showToast(R.string.pay_success)
        EventBus.getDefault().post(DevicePayEvent())

        validDate = endDate
        renderServiceDate()
        loadUserInfo()
    }

    /**
     * Stores the fetched PersonInfo in UserManager, which renderServiceFee and renderCredit read;
     * a failure is ignored and leaves the previous figures shown.
     */
    private fun loadUserInfo() {
        HttpManager.getInstance().get("/operator/user/get", hashMapOf(), object : RequestCallback<PersonInfo>() {
            override fun onSuccess(personInfo: PersonInfo) {
                UserManager.getInstance().personInfo = personInfo
                renderServiceFee()
                renderCredit()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
            }
        })
    }

    private fun isWxAppInstalled(): Boolean {
        return WXAPIFactory.createWXAPI(this, BuildConfig.WX_APPID).isWXAppInstalled
    }
    /**
     * Holds the activity only through a WeakReference so a pending Alipay result does not keep a
     * finished activity alive; messages arriving after it is collected are dropped.
     */
    private class MyHandler(activity: DevicePayActivity) : Handler() {
        val mActivityReference: WeakReference<DevicePayActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity: DevicePayActivity? = mActivityReference.get()
            if (activity != null) {
                when (msg.what) {
                    ALIPAY_PAY_FLAG -> {
                        val result = msg.obj as Map<String, String>
                        // Only a resultStatus of "9000" leads to chargeSuccess; any other status
                        // is ignored without a message.
                        if (result["resultStatus"] == "9000") {
                            activity.chargeSuccess()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops Alipay results still queued, so none is handled after destruction.
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val ALIPAY_PAY_FLAG = 11111
    }
}
