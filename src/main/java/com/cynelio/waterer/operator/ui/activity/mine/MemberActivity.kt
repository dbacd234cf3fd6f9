/*
 * Shows the signed-in operator's account page from cached person info and stored contact
 * preferences, and offers calls, copying, navigation, logout and account write-off. initView fills
 * the views once through render and then wires each click; no view is refreshed after that. Logout
 * and write-off take the same path: a GET request with no parameters, then on success the local
 * account row for the member mobile is deleted on a background thread, the session is cleared
 * through LoginManager and the screen finishes. A failed request only hides the loading dialog and
 * shows the server's error message.
 */
package com.cynelio.waterer.operator.ui.activity.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.LoginManager
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.databinding.ActivityMemberBinding
import com.cynelio.waterer.operator.db.WatererDataBase
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.account.LoginAccount
import com.cynelio.waterer.operator.model.account.PersonInfo
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.ProtocolDialog
import com.cynelio.waterer.operator.util.PreferencesUtils
import com.blankj.utilcode.util.SpanUtils

import kotlin.concurrent.thread

class MemberActivity : BaseViewBindingActivity<ActivityMemberBinding>() {

    override fun getViewBinding(): ActivityMemberBinding {
        return ActivityMemberBinding.inflate(layoutInflater)
    }

    override fun initView() {
        render()
        binding.txtSwitchAccount.setOnClickListener {
            startActivity(Intent(this, SwitchAccountActivity::class.java))
        }
        binding.linExcluServiceMobile.setOnClickListener {
            showCallDialog(binding.txtExclusiveMobile.text.toString())
        }
        binding.linCustomerServiceMobile.setOnClickListener {
            showCallDialog(binding.txtCustomerServiceMobile.text.toString())
        }
        binding.iconTxtCopy.setOnClickListener {
            // The clipboard service may come back null, and then nothing is copied and no toast is
            // shown. The copied text is the string resource, not the text shown in any view.
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
            val mClipData =
                ClipData.newPlainText("code", getString(R.string.wechat_account))
            cm?.run {
                this.setPrimaryClip(mClipData)
                showToast(R.string.content_was_copied)
            }
        }
        // Opens the credit record list; render styles this link with an underline.
        binding.txtCreditRecord.setOnClickListener {
            startActivity(Intent(this, CreditRecordListActivity::class.java))
        }
        binding.btnModifyPwd.setOnClickListener {
            startActivity(Intent(this, ModifyPwdActivity::class.java))
        }
        binding.btnLogout.setOnClickListener {
            logout()
        }
        binding.btnLogoff.setOnClickListener {
            showLogoffConfirm()
        }
    }

    /**
     * Expects UserManager to already hold person info with an operator. Every value shown comes
     * from that object or from preferences, not from a request.
     */
    private fun render() {
        val userInfo = UserManager.getInstance().personInfo
        binding.txtOperator.text = userInfo.operator.operatorName
        binding.txtVersion.text = getString(R.string.version_name_colon_format, "2.44.0")
        // The contact name and mobile come from preferences stored under these keys, not from
        // person info.
        val name = PreferencesUtils.getString(this, "member_name", "")
        val mobile = PreferencesUtils.getString(this, "member_mobile", "")
        binding.txtContact.text = "$name | $mobile"
        // A kefuId of zero or below hides the whole exclusive-service block. Otherwise its name
        // and mobile fill the block, and its row click dials that mobile.
        if (userInfo.operator.kefuId <= 0) {
            // 不显示专属客服
            binding.linExclusiveCustomerService.visibility = View.GONE
        } else {
            binding.linExclusiveCustomerService.visibility = View.VISIBLE
            binding.txtExclusiveName.text = userInfo.operator.kefuNickname
            binding.txtExclusiveMobile.text = userInfo.operator.kefuMobile
        }
        binding.txtCredit.text = userInfo.operator.credit.toString()
        binding.txtCreditRecord.paintFlags = Paint.UNDERLINE_TEXT_FLAG // 下划线
        binding.txtCreditRecord.paint.isAntiAlias = true
        // 底部注释
        val txtC = findViewById<TextView>(R.id.txt_protocol)
        txtC.movementMethod = LinkMovementMethod.getInstance()// 移动方法
        txtC.highlightColor = ContextCompat.getColor(
            this, // context
            android.R.color.transparent // 去掉点击事件后的高亮
        )
        // The span comes from ProtocolDialog.getProtocolSpan. Its clickable parts respond only
        // because of the LinkMovementMethod set above.
        txtC.text = ProtocolDialog.getProtocolSpan(SpanUtils(), this).create()
    }

    /**
     * Shows the number as the dialog title. Confirming opens the dialer with the number filled in
     * but does not place the call, so no call permission is involved.
     */
    private fun showCallDialog(mobile: String) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(mobile)
        dialog.setPositiveTxt(R.string.call)
        dialog.setOnClickListener {
            dialog.dismiss()
            // 开启拨号页面 并填充电话号码
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
            dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(dialIntent)
        }
    }

    /**
     * Sends the logout GET with an empty parameter map. The loading dialog stays up until one of
     * the two callbacks hides it.
     */
    private fun logout() {
        showLoading()
        val params: MutableMap<String, String> = HashMap()
        HttpManager.getInstance()
            .get("/operator/user/logout", params, object : RequestCallback<PersonInfo?>() {
                override fun onSuccess(result: PersonInfo?) {
                    val context = this@MemberActivity
                    // The local account row is deleted on a background thread. The steps after it
                    // do not wait for the delete, so the loading dialog, the logout and finish()
                    // can all run before the delete completes.
                    // The person info is read before the logout below clears it.
                    val userInfo = UserManager.getInstance().personInfo
                    thread {
                        val account = LoginAccount()
                        account.mobile = userInfo.member.mobile
                        WatererDataBase.getInstance(context).accountDao.deleteAccount(account)
                    }
                    dismissLoading()
                    LoginManager().logout(this@MemberActivity)
                    showToast(R.string.logout_success)
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * Asks for confirmation with a plain dialog; only its click listener starts logoff.
     */
    private fun showLogoffConfirm() {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_logoff)
        dialog.setOnClickListener { logoff() }
    }

    /**
     * Requests account write-off. On success it clears the same local state as logout, but its
     * toast shows the server's response string instead of a fixed message.
     */
    private fun logoff() {
        showLoading()
        val params: MutableMap<String, String> = HashMap()
        HttpManager.getInstance().get(
            "/operator/user/write_off",
            params,
            object : RequestCallback<String?>() {
                override fun onSuccess(result: String?) {
                    val context = this@MemberActivity
                    // This is captured before LoginManager().logout below clears the session. The
                    // delete thread is not awaited, in the same way as in logout.
                    val userInfo = UserManager.getInstance().personInfo
                    thread {
                        val account = LoginAccount()
                        account.mobile = userInfo.member.mobile
                        WatererDataBase.getInstance(context).accountDao.deleteAccount(account)
                    }
                    dismissLoading()
                    LoginManager().logout(this@MemberActivity)
                    showToast(result)
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    override fun getTitleResId(): Int {
        return R.string.person_account
    }

    override fun initData() {

    }

}
