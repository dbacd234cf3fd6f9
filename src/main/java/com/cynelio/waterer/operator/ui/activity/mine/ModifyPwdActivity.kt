/*
 * Lets the signed-in user change their password. The button checks the three fields, then posts
 * the encoded old and new passwords to the server. Only after the server accepts does it write the
 * new encoded password into the locally saved account record, show a success toast and close. A
 * failed check or request leaves the screen open with a toast.
 */
package com.cynelio.waterer.operator.ui.activity.mine

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.databinding.ActivityModifyPwdBinding
import com.cynelio.waterer.operator.db.WatererDataBase
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.util.MD5Util

class ModifyPwdActivity : BaseViewBindingActivity<ActivityModifyPwdBinding>() {
    override fun getViewBinding(): ActivityModifyPwdBinding {
        return ActivityModifyPwdBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.modify_pwd
    }

    override fun initData() {}

    override fun initView() {
        binding.btnLogin.setOnClickListener { modify() }
    }

    private fun modify() {
        // checkInput has already shown a toast for the first failing field, so returning without a
        // message is enough.
        if (checkInput() == false) {
            return
        }
        showLoading()
        val map: MutableMap<String, String> = HashMap<String, String>()
        // Both passwords are sent only in the form MD5Util.encode returns, which is the same form
        // updatePwd writes locally.
        map["oldPassword"] = MD5Util.encode(binding.etOldPwd.getText().toString())
        map["newPassword"] = MD5Util.encode(binding.etNewPwd.getText().toString())
        HttpManager.getInstance()
            .post("/operator/user/update_password", map, object : RequestCallback<Empty?>() {
                override fun onSuccess(empty: Empty?) {
                    // The local record changes only after the server accepts the change. The write
                    // runs on its own thread, and finish() below does not wait for it.
                    updatePwd()
                    dismissLoading()
                    showToast(R.string.operate_success)
                    finish()
                }

                // Loading is dismissed on both outcomes. On failure the server's message is shown
                // and the typed fields stay for another try.
                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    private fun checkInput(): Boolean {
        var result = true

        // Checks run in the order old, new, confirm, match, and each later check is guarded by
        // result, so only the first failure shows a toast. For example, with old and new both
        // empty, only input_old_pwd_hint appears.
        if (TextUtils.isEmpty(binding.etOldPwd.getText())) {
            result = false
            showToast(R.string.input_old_pwd_hint)
        }

        if (result && TextUtils.isEmpty(binding.etNewPwd.getText())) {
            result = false
            showToast(R.string.input_new_pwd_hint)
        }

        if (result && TextUtils.isEmpty(binding.etConfirmPwd.getText())) {
            result = false
            showToast(R.string.confirm_new_pwd_hint)
        }

        // TextUtils.equals compares the characters, so "abc" against "abc " fails on the trailing
        // space.
        if (result && !TextUtils.equals(binding.etNewPwd.getText(), binding.etConfirmPwd.getText())) {
            result = false
            showToast(R.string.twice_new_pwd_are_diff_hint)
        }

        return result
    }

    // Stores the new password digest in the locally saved account record.
    private fun updatePwd() {
        Thread {
            val mobile = UserManager.getInstance().getPersonInfo().member.mobile
            val accountDao = WatererDataBase.getInstance(this).accountDao
            accountDao.updateAccountPwd(mobile, MD5Util.encode(binding.etNewPwd.getText().toString()))
        }.start()
    }
}
