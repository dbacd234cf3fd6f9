/*
 * Resets a forgotten password in two server steps: first an SMS code is requested for the entered
 * mobile, then the mobile, code and new password are posted together. Fields can arrive prefilled
 * from the launching intent. After a code is sent, a one-minute timer keeps the resend link
 * disabled. Each click handler validates its input before sending a request.
 */
package com.cynelio.waterer.operator.ui.activity.mine

import android.os.CountDownTimer
import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityForgetPwdBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.util.MD5Util

class ForgetPwdActivity : BaseViewBindingActivity<ActivityForgetPwdBinding>() {

    private var countDowner: CountDownTimer? = null

    override fun getViewBinding(): ActivityForgetPwdBinding = ActivityForgetPwdBinding.inflate(layoutInflater)

    /**
     * Read from the intent on first access in initView, and null when the extra is missing.
     */
    private val mobile: String? by lazy {
        intent.getStringExtra("mobile")
    }

    override fun initView() {
        binding.etMobile.setText(mobile)
        // A code passed as msg_code is filled in as well, so the confirm step can run without
        // requesting a new code.
        binding.etMsgCode.setText(intent.getStringExtra("msg_code"))
        binding.txtGetMsgCode.setOnClickListener {
            if (this.checkMobile()) {
                this.sendMgsCode()
            }
        }

        binding.btnConfirm.setOnClickListener {
            if (this.checkInput()) {
                this.submit()
            }
        }
    }

    override fun initData() {

    }

    override fun getTitleResId(): Int  = R.string.find_pwd

    private fun checkMobile(): Boolean {
        if (TextUtils.isEmpty(binding.etMobile.text)) {
            showToast(R.string.please_input_mobile)
            return false
        }
        return true
    }

    /**
     * The link stays enabled while the request is in flight. It is disabled only after the server
     * reports success, and countDown enables it again.
     */
    private fun sendMgsCode() {
        showLoading()
        val params = HashMap<String, String>()
        params["mobile"] = binding.etMobile.text.toString()
        HttpManager.getInstance().get("/operator/user/send_code", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(t: Boolean) {
                dismissLoading()
                binding.txtGetMsgCode.isEnabled = false
                countDown()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }

        })
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks. Each tick shows the whole seconds left by integer
     * division, so 45500 ms displays 45. onFinish restores the resend label and enables the link.
     */
    private fun countDown() {
        countDowner = object : CountDownTimer(1 * 60 * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.txtGetMsgCode.text = getString(R.string.resend_msg_cdoe_format, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding.txtGetMsgCode.isEnabled = true
                binding.txtGetMsgCode.setText(R.string.resend_msg_cdoe)
            }
        }.start()
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast appears.
     */
    private fun checkInput(): Boolean {
        if (!this.checkMobile()) {
            return false
        }
        when {
            TextUtils.isEmpty(binding.etPwd.text) -> {
                showToast(R.string.input_pwd_hint)
                return false
            }
            TextUtils.isEmpty(binding.etPwdAgain.text) -> {
                showToast(R.string.input_pwd_again)
                return false
            }
            binding.etPwd.text.toString() != binding.etPwdAgain.text.toString() -> {
                showToast(R.string.twice_pwd_diff)
                return false
            }
            else -> return true
        }
    }

    private fun submit() {
        showLoading()
        val params = HashMap<String, String>()
        params["mobile"] = binding.etMobile.text.toString()
        params["vcode"] = binding.etMsgCode.text.toString()
        // Only the MD5Util encoding of the new password is sent. etPwdAgain is used only for the
        // match check.
        params["newPassword"] = MD5Util.encode(binding.etPwd.text.toString())
        HttpManager.getInstance().post("/operator/user/reset_password", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(t: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                showToast(result.errorMsg)
                dismissLoading()
            }
        })
    }

    /**
     * Cancelling stops pending ticks from writing to the binding after the activity is gone. The
     * timer is null if no code was ever sent.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDowner != null) {
            countDowner!!.cancel()
        }
    }
}
