/*
 * Runs the SMS management screen: it shows the operator's available SMS count, the
 * balance-reminder switch, the reminder threshold and the auto-send interval, all read from the
 * shared UserManager operator. Buying or sending opens another activity. A RESULT_OK return
 * adjusts the count by the extra it carries, and then the user info is fetched again from the
 * server so the server's count replaces the local one. The switch and interval changes are posted
 * to the server first, and the screen or UserManager is updated only after the request succeeds.
 */
package com.cynelio.waterer.operator.ui.activity.sms

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.databinding.ActivitySmsIndexBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.account.PersonInfo
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.sms.AutoSendIntervalDialog
import com.cynelio.waterer.operator.util.fen2yuan
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@UserPermission("operator_sms")
class SmsIndexActivity : BaseViewBindingActivity<ActivitySmsIndexBinding>() {
    /**
     * The getter never reads the backing field; it always returns the count held by the
     * UserManager operator. The setter pushes the new value into UserManager and the label, so
     * reads after a set reflect whatever setSMSCount stores.
     */
    private var availableSMSNumber: Int = 0
        get() {
            return UserManager.getInstance().getOperator().getAvailableSmsNumber()
        }
        set(availableSMSNumber) {
            field = availableSMSNumber
            UserManager.getInstance().setSMSCount(availableSMSNumber)
            binding.txtMsgCount.setText(availableSMSNumber.toString())
        }

    override fun getViewBinding(): ActivitySmsIndexBinding {
        return ActivitySmsIndexBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.short_msg_service
    }

    override fun initView() {
        //判断是否是操作员账号
        if (UserManager.getInstance().isOperationAccount) {
            // Operation accounts leave before any view is filled or listener registered; the
            // return stops the rest of initView from running on a finishing activity.
            showToast(R.string.function_permission_hint)
            finish()
            return
        }
        header.setBackground(R.mipmap.index_header_bg)

        binding.txtMsgCount.setText(availableSMSNumber.toString())
        // Only the value 1 means enabled. This runs before the change listener is attached in
        // setOnClickListener, so filling the switch here posts nothing to the server.
        binding.switchBtnBalanceRemind.setChecked(UserManager.getInstance().getOperator().getAutoSmsCardBal() == 1)
        // The stored threshold is in fen. It is converted to yuan and the money unit is appended.
        binding.txtBalanceRemindThreshold.setText(fen2yuan(UserManager.getInstance().getOperator().getCardThreshold())
                + getString(R.string.unit_of_money))
        binding.txtSendCycle.setText(UserManager.getInstance().getOperator().getAutoSmsInterval()
                .toString() + getString(R.string.dialog_day))

        setOnClickListener()
    }

    override fun initData() {}

    /**
     * 设置点击事件
     */
    private fun setOnClickListener() {
        //刷新监听
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout: RefreshLayout -> loadAvailableSmsNumber() })

        //购买短信
        val purchaseResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback { result: ActivityResult ->
                    if (result.resultCode
                            == RESULT_OK
                    ) {
                        // Local update before the refresh. For example, a count of 10 with
                        // purchaseCount 50 shows 60 at once. A missing extra adds 0. The server
                        // value from loadAvailableSmsNumber then overwrites it.
                        availableSMSNumber = availableSMSNumber + (result.data?.getIntExtra("purchaseCount", 0) ?: 0)
                        loadAvailableSmsNumber()
                    }
                })
        binding.txtPurchase.setOnClickListener(View.OnClickListener { v: View? -> purchaseResultLauncher.launch(Intent(this@SmsIndexActivity, SmsPurchaseActivity::class.java)) })

        //发送短信
        val sendResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback { result: ActivityResult ->
                    if (result.resultCode
                            == RESULT_OK
                    ) {
                        // Same pattern in reverse. For example, 60 available and sendCount 3 shows
                        // 57 until the refresh returns.
                        availableSMSNumber = availableSMSNumber - (result.data?.getIntExtra("sendCount", 0) ?: 0)
                        loadAvailableSmsNumber()
                    }
                })
        binding.txtSend.setOnClickListener(View.OnClickListener { v: View? ->
            if (UserManager.getInstance().getOperator().getAvailableSmsNumber() <= 0) {
                showToast(R.string.pls_purchase_sms)
                return@OnClickListener
            }
            sendResultLauncher.launch(Intent(this@SmsIndexActivity, SmsSendActivity::class.java))
        })

        //发送短信记录
        binding.icnTxtSentRecord.setOnClickListener(View.OnClickListener { v: View? -> startActivity(Intent(this@SmsIndexActivity, SmsSentRecordActivity::class.java)) })

        //短信购买记录
        binding.icnTxtPurchaseRecord.setOnClickListener(View.OnClickListener { v: View? -> startActivity(Intent(this@SmsIndexActivity, SmsPurchaseRecordActivity::class.java)) })

        //余额提醒
        binding.switchBtnBalanceRemind.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { button: CompoundButton?, isChecked: Boolean -> switchBtnBalanceRemind(isChecked) })

        //设置短信自动发送周期
        binding.txtSettingAutoSendCycle.setOnClickListener(View.OnClickListener { v: View? ->
            val sendInterval: Int = UserManager.getInstance().getOperator().getAutoSmsInterval()
            val intervalDialog = AutoSendIntervalDialog(this@SmsIndexActivity, sendInterval)
            intervalDialog.show()
            // The listener is attached after show. It closes the dialog and passes the chosen days
            // on as a string.
            intervalDialog.setOnClickListener { v1: View? ->
                intervalDialog.dismiss()
                setAutoSendInterval(intervalDialog.getDays())
            }
        })
    }


    //余额提醒开关按钮改变时
    private fun switchBtnBalanceRemind(isChecked: Boolean) {
        showLoading()
        val params: MutableMap<String, String> = HashMap()
        // The server takes the new state as "1" or "0", matching the == 1 check used when the
        // screen is filled.
        params.put("autoSmsCardBal", if (isChecked) "1" else "0")
        HttpManager.getInstance().post("/operator/sms/set_auto_sms_card_bal", params, object : RequestCallback<Boolean?>() {
            public override fun onSuccess(result: Boolean?) {
                dismissLoading()
                // A successful change refreshes the whole user info rather than only the switch
                // state.
                loadAvailableSmsNumber()
            }

            public override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                // The switch has already flipped when this request starts, so inverting its
                // current state restores the old value. The no-event setter keeps this from
                // posting a second request.
                binding.switchBtnBalanceRemind.setCheckedImmediatelyNoEvent(!binding.switchBtnBalanceRemind.isChecked)
                dismissLoading()
                showToast(result.getErrorMsg())
            }
        })
    }

    //获取用户可用短信数量
    private fun loadAvailableSmsNumber() {
        // Shared by pull-to-refresh, both activity results and the switch change. On success it
        // replaces the stored person info and sets the count through the setter, which also
        // updates the label.
        HttpManager.getInstance().get("/operator/user/get", HashMap(), object : RequestCallback<PersonInfo>() {
            public override fun onSuccess(personInfo: PersonInfo) {
                binding.smartRefreshLayout.finishRefresh()

                //更新短信数
                UserManager.getInstance().setPersonInfo(personInfo)
                availableSMSNumber = personInfo.getOperator().getAvailableSmsNumber()
            }

            public override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                // false ends the pull-to-refresh as failed instead of successful.
                binding.smartRefreshLayout.finishRefresh(false)
                showToast(result.getErrorMsg())
            }
        })
    }

    //短信自动发送时间间隔设置
    private fun setAutoSendInterval(days: String) {
        showLoading()
        val params = HashMap<String, String>()
        params.put("autoSmsInterval", days)
        HttpManager.getInstance().post("/operator/sms/set_auto_sms_interval", params, object : RequestCallback<Boolean>() {
            public override fun onSuccess(result: Boolean) {
                dismissLoading()

                showToastSuccess()
                // The label and UserManager change only after the server accepts the value, so a
                // failed request leaves the old cycle shown. toInt needs days to be a plain
                // integer string.
                binding.txtSendCycle.setText(days + getString(R.string.dialog_day))
                //更新短信设置
                UserManager.getInstance().setSMSSendInterval(days.toInt())
            }

            public override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                // Unlike the other callbacks, result is nullable here, so the message is read with
                // a safe call.
                showToast(result?.getErrorMsg())
            }
        })
    }
}
