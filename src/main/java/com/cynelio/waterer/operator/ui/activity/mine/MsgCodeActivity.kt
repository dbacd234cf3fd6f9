/*
 * First step of password recovery. The user enters a mobile number, which may be prefilled from
 * the caller's "mobile" extra, requests an SMS code, then passes the number and the typed code on
 * to ForgetPwdActivity. A successful send disables the resend link and starts a 60-second
 * countdown that relabels it every second and re-enables it at the end. The timer is held in a
 * field so onDestroy can cancel it. The code is never verified here; the screen only checks that
 * one was typed.
 */
package com.cynelio.waterer.operator.ui.activity.mine

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityMsgCodeBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity

class MsgCodeActivity : BaseViewBindingActivity<ActivityMsgCodeBinding>() {
    override fun getViewBinding(): ActivityMsgCodeBinding {
        return ActivityMsgCodeBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.find_pwd
    }

    override fun initData() {
        // The field is filled only when the caller passed the extra; otherwise it keeps whatever
        // the layout gives it.
        val mobile = getIntent().getStringExtra("mobile")
        if (mobile != null) {
            binding.etMobile.setText(mobile)
        }
    }

    override fun initView() {
        setListener()
    }

    private fun setListener() {
        binding.txtGetMsgCode.setOnClickListener(View.OnClickListener {
            // checkMobile only tests for an empty field, not for the number's format.
            if (checkMobile() == false) {
                return@OnClickListener
            }
            sendMgsCode()
        })

        binding.btnNexStep.setOnClickListener { next() }
    }

    private fun checkMobile(): Boolean {
        var result = true

        if (TextUtils.isEmpty(binding.etMobile.getText())) {
            result = false
            showToast(R.string.please_input_mobile)
        }
        return result
    }

    private fun sendMgsCode() {
        showLoading()
        val map: MutableMap<String, String> = HashMap<String, String>()
        map["mobile"] = binding.etMobile.getText().toString()
        HttpManager.getInstance()
            .get("/operator/user/send_code", map, object : RequestCallback<Boolean?>() {
                override fun onSuccess(result: Boolean?) {
                    dismissLoading()
                    // The link is disabled only after a successful send, so a failed request
                    // leaves it clickable for a retry.
                    binding.txtGetMsgCode.setEnabled(false)
                    countDown()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    private var countDowner: CountDownTimer? = null

    private fun countDown() {
        countDowner = object : CountDownTimer(60 * 1000L, 1000L) {
            public override fun onTick(millisUntilFinished: Long) {
                // Remaining milliseconds are truncated to whole seconds, so 42,700 ms shows as 42.
                binding.txtGetMsgCode.setText(
                    getString(R.string.resend_msg_cdoe_format, millisUntilFinished / 1000)
                )
            }

            public override fun onFinish() {
                // Re-enabling the link and resetting its label lets the user request another code.
                binding.txtGetMsgCode.setEnabled(true)
                binding.txtGetMsgCode.setText(R.string.resend_msg_cdoe)
            }
        }
        countDowner!!.start()
    }

    private fun next() {
        if (checkMobile() == false) {
            return
        }

        // Only the presence of the code is checked. Both values go on under the keys msg_code and
        // mobile.
        if (TextUtils.isEmpty(binding.etMsgCode.getText())) {
            showToast(R.string.please_input_msg_code)
            return
        }

        val intent = Intent(this, ForgetPwdActivity::class.java)
        intent.putExtra("msg_code", binding.etMsgCode.getText().toString())
        intent.putExtra("mobile", binding.etMobile.getText().toString())
        startActivity(intent)
        // Finishing removes this screen from the back stack, so going back from the next screen
        // skips it.
        finish()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks that would otherwise update the view after the activity
        // is destroyed.
        if (countDowner != null) {
            countDowner!!.cancel()
        }
    }
}
