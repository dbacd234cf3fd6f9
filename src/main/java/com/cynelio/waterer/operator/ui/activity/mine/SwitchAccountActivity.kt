/*
 * Shows saved login accounts other than the signed-in one, and lets the user switch to one, delete
 * one, or log in with another account. The list is loaded once from the local database on an io
 * thread and rendered on the main thread. Tapping an account outside edit mode first logs the
 * current session out on the server and locally, then logs in with that account's stored mobile
 * and password. A successful login opens MainActivity; a failed one opens the login screen with
 * the mobile prefilled. The header's right button toggles edit mode, in which row taps are ignored
 * and child clicks delete rows.
 */
package com.cynelio.waterer.operator.ui.activity.mine

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.WaterApplication
import com.cynelio.waterer.operator.biz.LoginManager
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.databinding.ActivityMemberSwitchAccountBinding
import com.cynelio.waterer.operator.db.WatererDataBase
import com.cynelio.waterer.operator.http.HttpCfg
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.account.LoginAccount
import com.cynelio.waterer.operator.model.account.PersonInfo
import com.cynelio.waterer.operator.ui.activity.main.MainActivity
import com.cynelio.waterer.operator.ui.adapter.account.LoginAccountAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.widget.Header
import io.reactivex.android.schedulers.AndroidSchedulers
import com.cynelio.waterer.operator.util.PreferencesUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

// 使用数据库逻辑
class SwitchAccountActivity : BaseListViewBindingActivity<ActivityMemberSwitchAccountBinding, LoginAccount>(),
    Header.MyClickListener {
    override fun getViewBinding(): ActivityMemberSwitchAccountBinding {
        return ActivityMemberSwitchAccountBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.switch_account
    }

    val list: List<LoginAccount> = ArrayList<LoginAccount>()

    override fun initView() {
        super.initView()
        // This activity is the header's listener, and its onClick toggles edit mode.
        header.setRightNormalText(getString(R.string.edit), this)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isEditMode) {
                return@setOnItemClickListener
            }
            switchAccount(position)
        }

        binding.linLoginOtherAccount.setOnClickListener { logout() }


        val mobile = UserManager.getInstance().getPersonInfo().member.mobile
        val accountDao = WatererDataBase.getInstance(WaterApplication.instance).accountDao
        // subscribeOn moves the database query off the main thread, and observeOn brings the
        // result back so renderData and the visibility change run on the UI thread.
        val maybe = accountDao.queryOtherAccounts(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        maybe.subscribe(Consumer { accounts: List<LoginAccount> ->
            renderData(accounts, true)
            // An empty result hides the list instead of showing an empty one.
            if (accounts.isEmpty()) {
                rvList.setVisibility(View.GONE)
            } else {
                rvList.setVisibility(View.VISIBLE)
            }
        })
    }

    /**
     * Nothing is loaded here, because the whole list arrives from the database subscription in
     * initView.
     */
    override fun loadData(isRefresh: Boolean) {}

    override fun getAdapter(): BaseQuickAdapter<LoginAccount, BaseViewHolder> {
        val adapter = LoginAccountAdapter()
        // Load-more is switched off because the list is never paged.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.isEnableLoadMore = false
        return adapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The account is read before removeAt below, so the database delete and the list removal
        // refer to the same row.
        val account = mAdapter.data[position]
        // The database delete runs on its own thread, and the row is removed from the list at once
        // without waiting for it.
        Thread(Runnable {
            val accountDao = WatererDataBase.getInstance(this).accountDao
            accountDao.deleteAccount(account)
        }).start()
        mAdapter.removeAt(position)
        // Hides the list when the last row is removed, matching what initView does for an empty
        // result.
        if (mAdapter.data.isEmpty()) {
            rvList.setVisibility(View.GONE)
        }
    }

    private var isEditMode = false

    override fun onClick(v: View?): Boolean {
        isEditMode = !isEditMode
        (mAdapter as LoginAccountAdapter).setIsEditMode(isEditMode)
        mAdapter.notifyDataSetChanged()

        // The label names the action of the next tap: complete while editing, edit otherwise.
        val txt = if (isEditMode) R.string.complete else R.string.edit
        header.setRightText(txt)
        return true
    }

    private fun switchAccount(position: Int) {
        showLoading()
        val map: MutableMap<String, String> = HashMap<String, String>()
        HttpManager.getInstance()
            .get("/operator/user/logout", map, object : RequestCallback<PersonInfo?>() {
                override fun onSuccess(personInfo: PersonInfo?) {
                    // The local logout happens only after the server logout succeeds. The loading
                    // indicator stays up through the login that follows.
                    LoginManager().logout(this@SwitchAccountActivity)
                    login(position)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    private fun login(position: Int) {
        val uuid = PreferencesUtils.getString(this, "uuid")
        // The row is looked up by position when the logout reply arrives.
        val account = mAdapter.data[position]
        val map: MutableMap<String, String?> = HashMap<String, String?>()
        map["username"] = account.mobile
        // The stored password is sent as saved, with no encoding step here.
        map["password"] = account.pwd
        map["uuid"] = uuid
        map["brand"] = HttpCfg.getPhoneBrand()
        HttpManager.getInstance()
            .post("/operator/user/login", map, object : RequestCallback<PersonInfo>() {
                override fun onSuccess(personInfo: PersonInfo) {
                    dismissLoading()
                    // The session is recorded with the same mobile and password that were just
                    // sent.
                    LoginManager().login(this@SwitchAccountActivity, personInfo, account.mobile, account.pwd)

                    val mainIntent: Intent = Intent(this@SwitchAccountActivity, MainActivity::class.java)
                    mainIntent.putExtra("current_fragment", 0)
                    startActivity(mainIntent)
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                    // By this point the previous session is already logged out, so the user goes
                    // to the login screen with this account's mobile filled in.
                    startLoginActivity(account.mobile)
                }
            })
    }

    private fun logout() {
        showLoading()
        val map: MutableMap<String, String> = HashMap<String, String>()
        HttpManager.getInstance()
            .get("/operator/user/logout", map, object : RequestCallback<PersonInfo?>() {
                override fun onSuccess(personInfo: PersonInfo?) {
                    dismissLoading()
                    LoginManager().logout(this@SwitchAccountActivity)
                    // Passing null opens the login screen with no mobile filled in.
                    startLoginActivity(null)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    private fun startLoginActivity(mobile: String?) {
        val mainIntent = Intent(this, MainActivity::class.java)
        val loginIntent = Intent(this, LoginActivity::class.java)
        // isEmpty is true for null as well as for an empty string, so neither adds the extra.
        if (!TextUtils.isEmpty(mobile)) {
            loginIntent.putExtra("account_mobile", mobile)
        }
        // startActivities puts LoginActivity on top of MainActivity, so pressing back on the login
        // screen lands in MainActivity.
        startActivities(arrayOf(mainIntent, loginIntent))
        finish()
    }
}
