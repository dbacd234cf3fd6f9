/*
 * Shows the operator's "mine" page. It draws operator and member details, a two-option style
 * selector, customer-service contacts and credit, plus partner income figures when
 * isSupportPartner() is true. render() fills the views from UserManager, MerchantManager and
 * preferences, and runs again after a pull-to-refresh reloads the person info. Partner and wallet
 * balances come back from separate asynchronous requests that write straight into the binding. The
 * fragment registers on the default EventBus so that two refresh events repeat those requests, and
 * it posts theme, warning-count and main-fragment events; logout and write-off each confirm with a
 * dialog, call the server, delete the stored account row and hand off to LoginManager.
 */
package com.cynelio.waterer.operator.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.WaterApplication
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.biz.LoginManager
import com.cynelio.waterer.operator.biz.MerchantManager
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.event.CommonEvent
import com.cynelio.waterer.operator.biz.event.ReceiveWarnCountEvent
import com.cynelio.waterer.operator.biz.event.SwitchMainFragmentEvent
import com.cynelio.waterer.operator.biz.event.adv.partner.RefreshPartnerEvent
import com.cynelio.waterer.operator.biz.event.wallet.RefreshPartnerMerchantEvent
import com.cynelio.waterer.operator.databinding.FragmentMineBinding
import com.cynelio.waterer.operator.db.WatererDataBase
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.account.LoginAccount
import com.cynelio.waterer.operator.model.account.PersonInfo
import com.cynelio.waterer.operator.model.advanced.partner.Partner
import com.cynelio.waterer.operator.model.wallet.MerchantRegisterInfo
import com.cynelio.waterer.operator.model.wallet.WalletAccount
import com.cynelio.waterer.operator.ui.activity.mine.AboutUsActivity
import com.cynelio.waterer.operator.ui.activity.mine.CreditRecordListActivity
import com.cynelio.waterer.operator.ui.activity.mine.ModifyPwdActivity
import com.cynelio.waterer.operator.ui.activity.mine.SwitchAccountActivity
import com.cynelio.waterer.operator.ui.activity.partner.PartnerDetailActivity
import com.cynelio.waterer.operator.ui.activity.partner.PartnerSettlementApplyActivity
import com.cynelio.waterer.operator.ui.activity.partner.PartnerWithdrawalActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingFragment
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.util.PreferencesUtils
import com.cynelio.waterer.operator.util.UserUtil
import com.cynelio.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MineFragment : BaseViewBindingFragment<FragmentMineBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMineBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        initHeader(R.string.mine)
        header.setBackground(R.mipmap.wallet_header_bg)
        header.setTxtLeftVisible(false);

        render()
        setListener()
    }

    /**
     * Only the partner balances are loaded here; the online-pay balance is handled inside
     * render(), from the cached wallet account or through loadAirePay().
     */
    override fun initData() {
        if (isSupportPartner()) {
            loadPartnerInfo();
        }
    }

    private fun render() {
        // Reads personInfo.operator with no null check, so UserManager must already hold person
        // info when render() runs.
        val operator = UserManager.getInstance().personInfo.operator

        binding.txtOperatorName.text = operator.operatorName
        // Member name and mobile come from preferences, with an empty string when unset, not from
        // personInfo; a refresh of personInfo does not change them.
        val memberName = PreferencesUtils.getString(context, "member_name", "")
        val memberMobile = PreferencesUtils.getString(context, "member_mobile", "")
        binding.txtMemberName.text = memberName
        binding.txtMemberAccount.text = memberMobile

        // Falls back to STYLE_CLASSIC (1) when no "style_no" has been saved.
        val styleNo = PreferencesUtils.getInt(mContext, "style_no", STYLE_CLASSIC)
        renderStyleSetting(styleNo);

        // A kefuId of 0 or less hides the block; any positive id shows "kefuNickname |
        // kefuMobile".
        if (operator.kefuId <= 0) {
            binding.linExclusiveCustomerService.visibility = View.GONE
        } else {
            binding.linExclusiveCustomerService.visibility = View.VISIBLE
            binding.txtExclusiveTel.text = "${operator.kefuNickname} | ${operator.kefuMobile}"
        }

        binding.txtCredit.text = operator.credit.toString()

        if (isSupportPartner()) {
            binding.linPartner.visibility = View.VISIBLE

            // A cached partnerWalletAccount is shown without a request; if it is null,
            // loadAirePay() fetches it and fills txtOnlinePayIncome when the response arrives.
            if (MerchantManager.getInstance().partnerWalletAccount != null) {
                binding.txtOnlinePayIncome.text = MerchantManager.getInstance().partnerWalletAccount?.account?.balance?.fen2yuan()
            } else {
                loadAirePay()
            }
        } else {
            binding.linPartner.visibility = View.GONE
        }
    }

    private fun setListener() {
        // Only loadPersonInfo's callbacks call finishRefresh, so the spinner stops on that request
        // alone, whatever the partner requests are doing; its success also runs render(), which
        // may call loadAirePay() a second time while the wallet account is still null.
        binding.smartRefreshLayout.setOnRefreshListener {
            if (isSupportPartner()) {
                loadPartnerInfo()
                loadAirePay()
            }
            loadPersonInfo()
        }

        binding.linStyleClassic.setOnClickListener {
            switchStyle(STYLE_CLASSIC);
        }

        binding.linStyleQingXin.setOnClickListener {
            switchStyle(STYLE_QINGXIN);
        }

        binding.txtSwitchAccount.setOnClickListener {
            val sendIntent = Intent(context, SwitchAccountActivity::class.java)
            startActivity(sendIntent)
        }

        binding.txtWithdraw.setOnClickListener {
            // Withdrawal needs a positive partnerMerchantId and a platforms string that contains
            // "APP" as a substring. For example, "H5,APP" opens the screen, while null or "H5"
            // shows the permission hint.
            if (MerchantManager.getInstance().partnerMerchantId > 0) {
                if (!TextUtils.isEmpty(MerchantManager.getInstance().partnerWalletAccount?.merchant?.platforms)
                        && MerchantManager.getInstance().partnerWalletAccount?.merchant?.platforms?.contains("APP") == true) {
                    val sendIntent = Intent(context, PartnerWithdrawalActivity::class.java)
                    startActivity(sendIntent)
                } else {
                    showToast(R.string.function_permission_hint)
                }
            } else {
                showToast(R.string.not_open_cynelio_pay)
            }
        }

        binding.txtExclusiveTel.setOnClickListener {
            val userManager = UserManager.getInstance()
            // Dials kefuMobile alone, not the displayed text, which also holds the nickname.
            val tel = userManager.personInfo.operator.kefuMobile
            showCallDialog(tel)
        }

        binding.txtServiceTel.setOnClickListener {
            // The number is whatever text the view currently shows.
            val tel = binding.txtServiceTel.text.toString()
            showCallDialog(tel)
        }

        binding.txtWechat.setOnClickListener {
            // If no ClipboardManager is available, the click returns silently with no toast.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText("code", getString(R.string.wechat_account))
            if (clipboard == null) return@setOnClickListener;
            clipboard.setPrimaryClip(clip)
            showToast(R.string.content_was_copied)
        }

        binding.txtDouyin.setOnClickListener {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText("code", getString(R.string.wechat_account))
            if (clipboard == null) return@setOnClickListener;
            clipboard.setPrimaryClip(clip)
            showToast(R.string.content_was_copied)
        }

        binding.txtCreditRecord.setOnClickListener {
            val sendIntent = Intent(context, CreditRecordListActivity::class.java)
            startActivity(sendIntent)
        }

        binding.txtModifyPwd.setOnClickListener {
            val sendIntent = Intent(context, ModifyPwdActivity::class.java)
            startActivity(sendIntent)
        }

        binding.txtPartner.setOnClickListener {
            val sendIntent = Intent(context, PartnerDetailActivity::class.java)
            startActivity(sendIntent)
        }

        binding.txtOfflineSettlement.setOnClickListener {
            val sendIntent = Intent(context, PartnerSettlementApplyActivity::class.java)
            // The same settlement screen serves both kinds; the "type" extra ("offline" or "slot")
            // and the title tell them apart.
            sendIntent.putExtra("title", getString(R.string.offline_charge_proration_settlement))
            sendIntent.putExtra("type", "offline")
            startActivity(sendIntent)
        }

        binding.txtSlotSettlement.setOnClickListener {
            val sendIntent = Intent(context, PartnerSettlementApplyActivity::class.java)
            sendIntent.putExtra("title", getString(R.string.slot_proration_settlement))
            sendIntent.putExtra("type", "slot")
            startActivity(sendIntent)
        }

        binding.txtAboutUs.setOnClickListener {
            val sendIntent = Intent(context, AboutUsActivity::class.java)
            startActivity(sendIntent)
        }

        binding.txtLogout.setOnClickListener {
            showLogoutConfirm()
        }

        binding.txtLogoff.setOnClickListener {
            showLogoffConfirm()
        }
    }

    private fun renderStyleSetting(styleNo: Int) {
        // Both images and both radio buttons are set on every call, so 1 or 2 highlights exactly
        // one option; any other value leaves both unhighlighted and unchecked.
        binding.imgClassic.setBackgroundResource(if (styleNo == STYLE_CLASSIC) R.drawable.shape_primary_white_5 else  R.drawable.shape_dotted_eee_white_5)
        binding.imgQingXin.setBackgroundResource(if (styleNo == STYLE_QINGXIN) R.drawable.shape_primary_white_5 else  R.drawable.shape_dotted_eee_white_5)
        binding.radioBtnClassic.setChecked(styleNo == STYLE_CLASSIC)
        binding.radioBtnQingXin.setChecked(styleNo == STYLE_QINGXIN)
    }

    /**
     * Saves under the same "style_no" key that render() reads, so the choice survives the view
     * being rebuilt, then posts ChangeTheme and updates the local selector.
     */
    private fun switchStyle(styleNo: Int) {
        PreferencesUtils.putInt(mContext, "style_no", styleNo);
        EventBus.getDefault().post(CommonEvent.ChangeTheme(styleNo))
        renderStyleSetting(styleNo);
    }

    private fun showCallDialog(tel: String) {
        // The title and button text are set after show().
        val dialog = ConfirmDialog(requireContext())
        dialog.show()
        dialog.setTitle(tel)
        dialog.setPositiveTxt(R.string.call)
        dialog.setOnClickListener {
            dialog.dismiss()
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun showLogoutConfirm() {
        val dialog = ConfirmDialog(requireActivity())
        dialog.show()
        dialog.setTitle(R.string.confirm_logout)
        dialog.setOnClickListener {
            dialog.dismiss()
            logout()
        }
    }

    private fun loadPersonInfo() {
        // On success the cached personInfo is replaced before render() reads it, and unreadCount
        // is posted for other listeners. Both branches end the refresh animation.
        HttpManager.getInstance().get("/operator/user/get",
                HashMap(), object : RequestCallback<PersonInfo>() {
            override fun onSuccess(personInfo: PersonInfo) {
                binding.smartRefreshLayout.finishRefresh()
                UserManager.getInstance().personInfo = personInfo
                render()
                EventBus.getDefault().post(ReceiveWarnCountEvent(personInfo.unreadCount))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                binding.smartRefreshLayout.finishRefresh()
                showToast(result?.errorMsg)
            }
        })
    }

    private fun loadAirePay() {
        // There are three cases. A positive partnerMerchantId fetches the wallet directly;
        // otherwise a merchantId of 0 fetches the token first; any other merchantId does nothing.
        if (!isSupportPartner()) return

        if (MerchantManager.getInstance().partnerMerchantId > 0) {
            getPartnerMerchantInfo();
        } else if (MerchantManager.getInstance().merchantId == 0) {
            getCynelioPayToken()
        }
    }

    private fun loadPartnerInfo() {
        val map: MutableMap<String, String> = HashMap()
        // The partner lookup is sent with uid "0".
        map["uid"] = "0";
        HttpManager.getInstance().get("/operator/partner/get", map, object : RequestCallback<Partner>() {
            override fun onSuccess(result: Partner) {
                binding.txtOfflineChargeIncome.text = result.offlineBalance.fen2yuan()
                binding.txtSlotIncome.text = result.slotBalance.fen2yuan()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                showToast(result?.errorMsg)
            }
        })
    }

    private fun getCynelioPayToken() {
        // Skips the request when the user is not logged in.
        if (!UserUtil.isLogin(mContext)) return

        HttpManager.getInstance().get("/operator/cynelio_pay/get_ap_token",
                HashMap(), object : RequestCallback<MerchantRegisterInfo>() {
            override fun onSuccess(t: MerchantRegisterInfo?) {
                // partnerMerchantId is read again after setToken, so the wallet is fetched only if
                // a positive id is present at that point.
                MerchantManager.getInstance().setToken(t)

                if (MerchantManager.getInstance().partnerMerchantId > 0) {
                    getPartnerMerchantInfo();
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
            }
        })
    }

    private fun getPartnerMerchantInfo() {
        // Uses the HttpManager from the http2 package, whose createApi builds WalletApi and
        // returns a call that is then enqueued, unlike the callback-style HttpManager used
        // elsewhere here.
        val call = com.cynelio.waterer.operator.http2.HttpManager.getInstance().createApi(WalletApi::class.java).getPartnerAccount(MerchantManager.getInstance().partnerMerchantId)
        call.enqueue(object : com.cynelio.waterer.operator.http2.RequestCallback<WalletAccount>(context) {
            override fun onSucceed(t: WalletAccount) {
                // Caching the account in MerchantManager lets later render() calls show the
                // balance without another request.
                MerchantManager.getInstance().partnerWalletAccount = t
                binding.txtOnlinePayIncome.text = MerchantManager.getInstance().partnerWalletAccount?.account?.balance?.fen2yuan()
            }

            override fun onFailed(errorCode: String?, message: String?) {
            }

        })
    }

    private fun logout() {
        showLoading()
        val map: MutableMap<String, String> = HashMap()
        HttpManager.getInstance().get("/operator/user/logout", map, object : RequestCallback<PersonInfo>() {
            override fun onSuccess(personInfo: PersonInfo?) {
                // The mobile is read before LoginManager().logout runs, and the row is deleted on
                // a plain background thread; nothing waits for that thread before the rest of the
                // logout goes on.
                val mobile = UserManager.getInstance().personInfo.member.mobile
                Thread {
                    val logoutAccount = LoginAccount()
                    logoutAccount.mobile = mobile
                    WatererDataBase.getInstance(WaterApplication.instance).accountDao.deleteAccount(logoutAccount)
                }.start()
                dismissLoading()
                // The switch to main fragment 0 is posted before LoginManager clears the login.
                EventBus.getDefault().post(SwitchMainFragmentEvent(0))
                LoginManager().logout(context)
                showToast(R.string.logout_success)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    private fun isSupportPartner(): Boolean {
        // False when personInfo or member is null, or when advanced service 10 is not open; both
        // conditions are needed.
        return UserManager.getInstance().personInfo?.member?.isPartner == true && UserManager.getInstance().isOpenAdvService(10)
    }

    private fun showLogoffConfirm() {
        // activity!! throws if the fragment is not attached to an activity, whereas
        // showLogoutConfirm uses requireActivity.
        val dialog = ConfirmDialog(activity!!)
        dialog.show()
        dialog.setTitle(R.string.confirm_logoff)
        dialog.setOnClickListener {
            dialog.dismiss()
            logoff()
        }
    }

    /**
     * Follows the same steps as logout() against "/operator/user/write_off", except that the
     * success toast shows the string the server returns.
     */
    private fun logoff() {
        showLoading()
        val map: MutableMap<String, String> = HashMap()
        HttpManager.getInstance().get("/operator/user/write_off", map, object : RequestCallback<String>() {
            override fun onSuccess(result: String?) {
                val mobile = UserManager.getInstance().personInfo.member.mobile
                Thread {
                    val logoutAccount = LoginAccount()
                    logoutAccount.mobile = mobile
                    WatererDataBase.getInstance(WaterApplication.instance).accountDao.deleteAccount(logoutAccount)
                }.start()
                dismissLoading()
                EventBus.getDefault().post(SwitchMainFragmentEvent(0))
                LoginManager().logout(context)
                showToast(result)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Re-fetches the wallet account whenever this event arrives; unlike render(), it does not
     * check isSupportPartner().
     */
    @Subscribe
    fun refreshPartnerMerchant(event: RefreshPartnerMerchantEvent) {
        getPartnerMerchantInfo()
    }

    /**
     * Re-fetches offline and slot balances whenever a RefreshPartnerEvent is posted; this also
     * skips the isSupportPartner() check.
     */
    @Subscribe
    fun refreshPartnerBalance(event: RefreshPartnerEvent) {
        loadPartnerInfo()
    }

    companion object {
        /**
         * These values are what is stored under "style_no" and sent in CommonEvent.ChangeTheme.
         */
        const val STYLE_CLASSIC = 1
        const val STYLE_QINGXIN = 2
    }
}
