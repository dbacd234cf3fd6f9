/*
 * Adds a new sub account or edits an existing one, depending on whether a SubAccount arrived in
 * the intent. initData reads that extra, and initView and getTitleResId then branch on it, so
 * initData must run before both for edit mode to appear. submit validates the fields with
 * checkInput and posts them to the add or update endpoint. On success it posts
 * SubAccountRefreshEvent over EventBus before closing. Choosing financial hides the custom
 * recharge checkbox, which also keeps that flag out of the request.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub

import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.adv.SubAccountRefreshEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvSubAccountEditBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.advanced.sub.SubAccount
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.util.MD5Util
import org.greenrobot.eventbus.EventBus

/**
 * @类名: SubAccountEditActivity
 * @功能描述: 子账号编辑 与 添加
 */
class SubAccountEditActivity : BaseViewBindingActivity<ActivityAdvSubAccountEditBinding>() {


    /**
     * Null means add mode and non-null means edit mode; an extra that is not a SubAccount also
     * leaves it null.
     */
    private var subAccount: SubAccount? = null
    //0:运营子账户，2:财务子账户
    private val subAccountType: Int by lazy {
        (intent.getIntExtra("sub_account_type", 0)) //子账户类型
    }

    override fun getViewBinding(): ActivityAdvSubAccountEditBinding {
        return ActivityAdvSubAccountEditBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        // In add mode the title follows the type extra: 0 gives operation and any other value
        // gives financial. In edit mode the title is always the edit title.
        return if (subAccount == null) {
            if(subAccountType == 0) R.string.operation_sub_account else R.string.financial_sub_account  //添加子账号
        } else {
            R.string.sub_account_edit  //编辑子账号
        }
    }

    override fun initData() {
        val subAccountParam = intent.getSerializableExtra("subAccount")
        subAccount = if (subAccountParam is SubAccount) subAccountParam else null
    }

    override fun initView() {
        // Selecting financial hides the custom recharge checkbox, and selecting operation shows it
        // again.
        binding.rgAccountType.setOnCheckedChangeListener { group, checkedId ->
            binding.checkBoxCustomRecharge.visibility = (if (binding.radioBtnFinancial.isChecked) View.GONE else View.VISIBLE)
        }
        binding.txtSave.setOnClickListener {
            submit()
        }
        // In add mode the type selector is hidden and fixed by the type extra. The listener above
        // is registered first, so checking financial here also hides the checkbox.
        if(subAccount == null) {  //添加子账号
            binding.linSubAccountType.visibility = View.GONE
            if(subAccountType == 2) {
                binding.radioBtnFinancial.isChecked = true
            }
            return
        }
        binding.etAccount.setText(subAccount!!.mobile)   //子账号
        binding.etUserName.setText(subAccount!!.nickname)   //姓名
        // A disableCustomCharge of 0 means custom recharge is allowed, so the box is checked; any
        // other value leaves it unchecked.
        binding.checkBoxCustomRecharge.isChecked = subAccount!!.disableCustomCharge == 0  //自定义充值额权限开启
        if(subAccount!!.isSuper == 2) { //财务子账号
            binding.radioBtnFinancial.isChecked = true
        }
        //如果是编辑，账户不能进行修改
        binding.etAccount.isEnabled = false
    }

    private fun submit() {
        if(!checkInput()) {
            return
        }
        showLoading()
        val apiUrl = if(subAccount == null) "/operator/account/sub_add" else "/operator/account/sub_update"
        val params = HashMap<String ,String>()
        if(subAccount != null) {
            params.put("id", subAccount!!.id.toString())
        }
        params.put("mobile",binding.etAccount.getText().toString())
        params.put("nickname",binding.etUserName.getText().toString())
        // The password is hashed with MD5Util and sent only when typed, so an edit with an empty
        // field sends no password at all.
        if(!TextUtils.isEmpty(binding.etPwd.getText().toString())) {
            val pwd = MD5Util.encode(binding.etPwd.getText().toString())
            params.put("password",pwd)
        }
        params.put("accountType", if(binding.radioBtnOperation.isChecked) "0" else "2")  //0：运营子账号，2：财务子账号
        // isShown is false while the checkbox is hidden, so a financial account sends no
        // disableCustomCharge.
        if(binding.checkBoxCustomRecharge.isShown) {
            if(binding.checkBoxCustomRecharge.isChecked) {
                params.put("disableCustomCharge","0")  //自定义额度权限开启
            }else {
                params.put("disableCustomCharge","1")  //自定义额度权限关闭
            }
        }
        HttpManager.getInstance().post(apiUrl, params, object : RequestCallback<String>() {
            override fun onSuccess(result: String?) {
                dismissLoading()
                // Subscribers to SubAccountRefreshEvent are told about the saved change before
                // this screen closes.
                EventBus.getDefault().post(SubAccountRefreshEvent())
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.getErrorMsg())
            }
        })

    }

    private fun checkInput(): Boolean {
        if(binding.etAccount.text.length == 0) {
            showToast(R.string.please_input_mobile)
            return false
        }
        if(TextUtils.isEmpty(binding.etUserName.text)) {
            showToast(R.string.please_input_name)
            return false
        }
        // Edit mode with both password fields empty passes, because "" equals "". In add mode, an
        // empty password fails in the else branch, and so does an edit with an empty password but
        // a filled confirmation. If a password is typed but the confirmation is empty, add mode
        // fails as a missing confirmation and edit mode fails as a mismatch.
        if((subAccount != null && TextUtils.isEmpty(binding.etPwdAgain.text)) || !TextUtils.isEmpty(binding.etPwd.text)) {

            if(subAccount == null && TextUtils.isEmpty(binding.etPwdAgain.text)) {
                showToast(R.string.input_pwd_again)
                return false
            }

            if(binding.etPwd.text.toString() != binding.etPwdAgain.text.toString()) {
                showToast(R.string.twice_pwd_diff)
                return false
            }
        }else {
            showToast(R.string.input_pwd_hint)
            return false
        }
        return true
    }
}
