/*
 * Issues a new card, or, when an "origin_card" Card extra is present, reissues one that carries
 * over the old card's customer, group and balances. initView fills the form from that card and the
 * user's permissions, observes charge options from SettingViewModel and wires the listeners.
 * initData registers for EventBus and reloads the options for the current groupId. Editing the
 * amounts calls matchChargeOption, which highlights the option that fits, and tapping an option
 * fills the amounts. Submitting runs checkInput, then posts the form to "/operator/card/new"; a
 * reissue then posts ReissueCardEvent and finishes, while a new card shows a dialog that can clear
 * the form for another card.
 */
package com.cynelio.waterer.operator.ui.activity.card

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.VipComboManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.ScanCodeEvent
import com.cynelio.waterer.operator.biz.event.card.ReissueCardEvent
import com.cynelio.waterer.operator.databinding.ActivityCardCreateBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.advanced.vip.VipCombo
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.model.setting.ChargeOption
import com.cynelio.waterer.operator.ui.activity.CodeScannerActivity
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity
import com.cynelio.waterer.operator.ui.adapter.card.SelectChargeOptionAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.cynelio.waterer.operator.util.reFormatDateStr
import com.cynelio.waterer.operator.util.yuan2fen
import com.cynelio.waterer.operator.util.NumberUtil
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.vm.SettingViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 发卡
 */
class CardCreateActivity : BaseViewBindingActivity<ActivityCardCreateBinding>() {
    /**
     * Sent as zoneId on submit; a reissue takes it from the old card, the group picker replaces
     * it, and clearView puts it back to 0.
     */
    private var groupId = 0 // 0为默认分组
    /**
     * Stays 0 until a VIP combo is picked, and is always sent as vipId.
     */
    private var vipComboId = 0


    override fun getViewBinding(): ActivityCardCreateBinding {
        return ActivityCardCreateBinding.inflate(layoutInflater)
    }

    /**
     * The title follows the mode: card_create when there is no origin card, reissue_card_complete
     * when there is one.
     */
    override fun getTitleResId(): Int {
        return if (originCard == null) R.string.card_create else R.string.reissue_card_complete
    }

    private val viewModel by lazy { ViewModelProvider(this)[SettingViewModel::class.java] }

    /**
     * Runs again after a group change and from clearView, so the isRegistered check keeps EventBus
     * from registering this activity twice. Only charge options whose review status is
     * REVIEW_STATUS_SUCCESS are loaded for groupId, and the VIP combo list is refreshed for the
     * picker.
     */
    override fun initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewModel.loadChargeOptionList(false, groupId, ChargeOption.REVIEW_STATUS_SUCCESS)
        VipComboManager.getInstance().refresh()
    }

    private val chargeOptionAdapter by lazy { SelectChargeOptionAdapter() }
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set by renderExpireDate; it ends up true only when advanced service "7" is enabled and the
     * user holds card__set_expire.
     */
    private var isOpenExpireDate = false//是否开启有效期
    /**
     * Read once from the intent; null means new-card mode, and non-null switches the title, the
     * form and the request to reissue.
     */
    private val originCard by lazy {
        return@lazy intent.getSerializableExtra("origin_card") as? Card
    }

    override fun initView() {
        ImmersionBar.with(this).keyboardEnable(true).init()
        // A member-credit setting of 0 hides the credit-account checkbox, so it stays unchecked
        // and isMemberCredit is sent as "0".
        if (UserManager.getInstance().personInfo.creditConfig.enableMemberCredit == 0) {
            binding.cboxOpenCreditAccount.visibility = View.GONE
        }
        originCard?.let { card ->
            binding.linReissue.visibility = View.VISIBLE
            binding.txtOriginalCardNo.text = card.cardNo
            binding.txtOriginalBalance.text =
                "${fen2yuan(card.balance)}${getString(R.string.unit_of_money)}"
            binding.linPresentDetail.visibility =
                if (UserManager.getInstance().isPresentVisible()) View.VISIBLE else View.GONE
            // The received part is balance minus presentBalance, and the next field shows
            // presentBalance.
            binding.txtBalanceReceived.text = getString(
                R.string.money_format, fen2yuan(card.balance - card.presentBalance)
            )
            binding.txtBalancePresent.text = getString(
                R.string.money_format, fen2yuan(card.presentBalance)
            )
            if (card.resetStatus == 1) {
                // 开系统重置卡启用，且该卡正在等待重置
                binding.txtOriginalUnSyncName.setText(R.string.waiting_reset_cash)
                binding.txtOriginalUnSync.text =
                    "${fen2yuan(card.resetBalance)}${getString(R.string.unit_of_money)}"
                binding.linUnSyncCashDetail.visibility = View.GONE
            } else {
                binding.txtOriginalUnSyncName.setText(R.string.unsync_cash)
                binding.txtOriginalUnSync.text =
                    "${fen2yuan(card.unsyncCash)}${getString(R.string.unit_of_money)}"
                // In the not-reset branch, the unsynced cash is split the same way: unsyncCash
                // minus unsyncPresentCash is received, and the rest is present.
                binding.linUnSyncCashDetail.visibility =
                    if (UserManager.getInstance().isPresentVisible()) View.VISIBLE else View.GONE
                binding.txtUnSyncReceived.text = getString(
                    R.string.money_format, fen2yuan(card.unsyncCash - card.unsyncPresentCash)
                )
                binding.txtUnSyncPresent.text = getString(
                    R.string.money_format, fen2yuan(card.unsyncPresentCash)
                )
                // With no unsynced cash, the whole unsynced row and its divider are hidden.
                if (card.unsyncCash == 0) {
                    binding.viewUnSyncDivider.visibility = View.GONE
                    binding.clUnSync.visibility = View.GONE
                }
            }
            binding.txtCardNoName.setText(R.string.new_card_no)
            binding.etCustomerName.setText(card.userName)
            binding.etCustomerContact.setText(card.userPhone)
            // The new card inherits the old card's group, and zone 0 keeps the default label.
            groupId = card.zoneId
            if (card.zoneId != 0) binding.txtGroup.text = card.zoneTitle
            binding.btnSubmit.setText(R.string.confirm_reissue)
        }

        binding.txtPresentAmount.text = getString(R.string.present_amount_colon_format_brackets, "0.00")
        binding.rvChargeOption.adapter = chargeOptionAdapter
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvChargeOption.layoutManager = linearLayoutManager
        // Each new list clears the selection, because old positions no longer apply. A null or
        // empty list hides the row and both scroll arrows.
        viewModel.chargeOptionMld.observe(this) {
            chargeOptionAdapter.selectedPosition = -1
            chargeOptionAdapter.setNewInstance(it as MutableList<ChargeOption>?)
            if (it.isNullOrEmpty()) {
                binding.rvChargeOption.visibility = View.GONE
                binding.imgOptionArrowLeft.visibility = View.GONE
                binding.imgOptionArrowRight.visibility = View.GONE
            } else {
                binding.rvChargeOption.visibility = View.VISIBLE
                binding.imgOptionArrowLeft.visibility = View.VISIBLE
                binding.imgOptionArrowRight.visibility = View.VISIBLE
            }
        }

        if (UserManager.getInstance().operator.enableRechargeMachine == 0) {
            binding.linRechargeMeter.visibility = View.GONE
        }

        // Without custom recharge, both amounts are locked at "0". setText still works on a
        // disabled field, so a tapped charge option can still fill them.
        if (!UserManager.getInstance().personInfo.member.customRechargeEnable()) {
            binding.etRechargeAmount.setText("0")
            binding.etRechargeAmount.isEnabled = false
            binding.etReceivedAmount.setText("0")
            binding.etReceivedAmount.isEnabled = false
        }

        // Users without vip__set cannot pick a combo, so vipId is sent as 0.
        if (!UserManager.getInstance().hasPermission("vip__set")) {
            binding.linVip.visibility = View.GONE
        }

        renderExpireDate() // 渲染有效期UI

        setListener()
    }

    /**
     * 渲染有效期设置UI
     */
    private fun renderExpireDate() {
        // 有效期功能权限开启, 并且高级服务开启(解锁按钮有效)
        val personInfo = UserManager.getInstance().personInfo
        // 检查开启高级权限
        val operator = personInfo.operator
        val advancedServes: String = operator.advancedServes
        // advancedServes is a comma-separated list; the match is exact, so an entry such as "17"
        // does not enable expiry.
        val split = advancedServes.split(",")
        for (s in split) {
            if (s == "7") {
                isOpenExpireDate = true
                break
            }
        }
        // 检查权限是否开启
        val hasPermission = UserManager.getInstance().hasPermission("card__set_expire")
        if (!isOpenExpireDate || !hasPermission) {
            // 高级服务未开启或无权限, 隐藏有效期设置
            binding.linExpireDate.visibility = View.GONE
        }
        // 两个条件都满足才可设置
        isOpenExpireDate = isOpenExpireDate && hasPermission
        // 不可设置时禁用checkbox的点击
        binding.cbSetExpire.isClickable = isOpenExpireDate
    }

    private fun setListener() {
        // Both watchers run on every edit, including the setText calls from an option tap, so any
        // change goes through matchChargeOption.
        binding.etRechargeAmount.addTextChangedListener(
            EditMoneyTextWatcher(binding.etRechargeAmount) {
                matchChargeOption()
            })
        binding.etReceivedAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etReceivedAmount) {
            matchChargeOption()
        })
        // A tap sets the recharge amount to chargeCash plus presentCash and the received amount to
        // chargeCash. The watchers then re-run matching, which finds this same option again.
        chargeOptionAdapter.setOnItemClickListener { adapter, view, position ->
            chargeOptionAdapter.selectedPosition = position
            chargeOptionAdapter.notifyDataSetChanged()
            val chargeOption = chargeOptionAdapter.data[position]
            binding.etRechargeAmount.setText(fen2yuan(chargeOption.chargeCash + chargeOption.presentCash))
            binding.etReceivedAmount.setText(fen2yuan(chargeOption.chargeCash))
            binding.txtPresentAmount.text =
                getString(R.string.present_amount_colon_format_brackets, fen2yuan(chargeOption.presentCash))
        }
        // The camera permission is requested before the scanner opens, and the scanned text comes
        // back through onScanResult.
        binding.txtScan.setOnClickListener {
            ApplySysPermissionDialog.Builder(this)
                .setPermission(Manifest.permission.CAMERA)
                .setGrantCallback {
                    startActivity(Intent(this, CodeScannerActivity::class.java))
                }.build()
        }

        binding.txtVip.setOnClickListener {
            showVipComboPicker()
        }

        binding.txtGroup.setOnClickListener {
            showGroupPicker()
        }

        // The row only explains why expiry is unavailable; renderExpireDate already made the
        // checkbox unclickable in that case.
        binding.linExpireDate.setOnClickListener {
            if (!this.isOpenExpireDate) {
                showToast(R.string.function_permission_hint)
            }
        }

        // The date picker opens only after the expiry checkbox is ticked.
        binding.txtExpireDateIcon.setOnClickListener {
            if (binding.cbSetExpire.isChecked) {
                showTimerPicker()
            }
        }

        binding.txtExpireDate.setOnClickListener {
            if (binding.cbSetExpire.isChecked) {
                showTimerPicker()
            }
        }

        // 注册选择设备的回调事件
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                // 操作结果为确定且有返回数据
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // 获取从另一个Activity返回的数据
                    binding.txtSelectDevice.text = result.data?.getStringExtra("deviceNo")
                }
        }

        // DeviceListActivity is opened in select mode. A RESULT_OK reply carries "deviceNo", which
        // fills this field and is later sent as deviceNo.
        binding.txtSelectDevice.setOnClickListener {
            val intent = Intent(this, DeviceListActivity::class.java)
            intent.putExtra("action", DeviceListActivity.ACTION_SELECT_DEVICE)
            launcher.launch(intent)

        }

        binding.btnSubmit.setOnClickListener {
            // 校验输入后提交
            if (checkInput()) {
                submit()
            }
        }
    }

    private fun showGroupPicker() {
        // Changing the group reloads charge options for the new group through initData, and the
        // observer then clears the old selection.
        GroupManager.getInstance().showGroupPicker(this, groupId) { item ->
            binding.txtGroup.text = item.title
            groupId = item.id
            initData() // 重新加载充值选项
        }


    }

    /**
     * The chosen combo's name is shown, and its id is kept for the vipId parameter.
     */
    private fun showVipComboPicker() {
        VipComboManager.getInstance().showVipCompoPicker(this) { item: VipCombo ->
            binding.txtVip.text = item.name
            vipComboId = item.id
        }
    }

    /**
     * Only results containing "/" are used, and the text after the last slash becomes the card
     * number. For example, "a/b/XYZ" gives "XYZ", a trailing slash gives an empty number, and a
     * result with no slash is ignored.
     */
    @Subscribe
    fun onScanResult(event: ScanCodeEvent) {
        // 扫码结果
        val result = event.result
        if (result.contains("/")) {
            // 取出最后一部分字符串作为卡号
            val split = result.split("/".toRegex())
            val last = split[split.size - 1]
            binding.etCardNo.setText(last)
        }

    }

    /**
     * The picker starts at tomorrow when no date is set; otherwise it starts at the shown date,
     * parsed as "yyyy/MM/dd". Dates before now cannot be picked.
     */
    private fun showTimerPicker() {
        val currentTime = Calendar.getInstance()
        if (TextUtils.isEmpty(binding.txtExpireDate.text)) {
            // 明天
            currentTime.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            // 使用当前设置好的日期
            currentTime.timeInMillis = UIUtil.localStr2Date(
                binding.txtExpireDate.text.toString(),
                "yyyy/MM/dd"
            ).time
        }
        val timePickerDialog = TimePickerDialog(this)
        timePickerDialog.showDatePickerDialog()
        timePickerDialog.setCurrentTime(currentTime)
        timePickerDialog.setMinDate(System.currentTimeMillis())
        timePickerDialog.setTimePickerDialogInterface(object :
            TimePickerDialog.TimePickerDialogInterface {
            // Confirming writes the chosen date into the field, which submit reformats for the
            // expireDate parameter.
            override fun positiveListener() {
                binding.txtExpireDate.text = timePickerDialog.selectedDateTime.millis2YMD("yyyyMMdd")
            }

            override fun negativeListener() {}
        })
    }

    /**
     * Moving the cursors to the end keeps typing at the end after a watcher rewrites the text.
     * When the received field is empty, received falls back to the recharge amount and present is
     * 0. Entering only a recharge amount of 10 therefore matches an option with chargeCash equal
     * to yuan2fen("10") and presentCash 0.
     */
    private fun matchChargeOption() {
        binding.etRechargeAmount.setSelection(binding.etRechargeAmount.length())
        binding.etReceivedAmount.setSelection(binding.etReceivedAmount.length())
        val received = yuan2fen(
            if (TextUtils.isEmpty(binding.etReceivedAmount.text)) binding.etRechargeAmount.text.toString() else binding.etReceivedAmount.text.toString()
        )
        val present = getPresent()
        binding.txtPresentAmount.text =
            getString(R.string.present_amount_colon_format_brackets, fen2yuan(present))

        // The first option with the same received and present amounts wins, and -1 clears the
        // highlight when none fits.
        var cur = -1
        for (i in chargeOptionAdapter.data.indices) {
            if (chargeOptionAdapter.data[i].chargeCash == received && chargeOptionAdapter.data[i].presentCash == present) {
                cur = i
                break
            }
        }
        chargeOptionAdapter.selectedPosition = cur
        chargeOptionAdapter.notifyDataSetChanged()
        if (cur < 0) return
        // The list scrolls only when the match lies outside the visible items, so a visible match
        // does not move it.
        if (cur < linearLayoutManager.findFirstVisibleItemPosition() || cur > linearLayoutManager.findLastVisibleItemPosition()) {
            linearLayoutManager.scrollToPosition(cur)
        }
    }

    /**
     * Builds the form parameters, with card numbers upper-cased and every flag sent as "1" or "0".
     */
    @UserPermission("card_new")
    private fun submit() {
        val params: MutableMap<String, String> =
            HashMap()
        params["cardNo"] = binding.etCardNo.text.toString().uppercase(Locale.getDefault())
        // With a received amount, initCash is that amount and presentCash is the difference.
        // Without one, initCash is the full recharge amount and presentCash is left out.
        if (!TextUtils.isEmpty(binding.etReceivedAmount.text)) {
            params["initCash"] =
                "${NumberUtil.yuan2fen(binding.etReceivedAmount.text.toString())}" // 实收金额
            params["presentCash"] = getPresent().toString()
        } else {
            params["initCash"] = NumberUtil.yuan2fen(binding.etRechargeAmount.text.toString()).toString()
        }
        params["isSync"] = if (binding.cbRechargeMeter.isChecked) "1" else "0"
        if (!TextUtils.isEmpty(binding.etCustomerName.text))
            params["userName"] = binding.etCustomerName.text.toString()
        // isVerifyMobile is sent only with a phone number, and checkInput requires a phone
        // whenever this box is ticked.
        if (!TextUtils.isEmpty(binding.etCustomerContact.text)) {
            params["userPhone"] = binding.etCustomerContact.text.toString()
            params["isVerifyMobile"] = if (binding.cboxVerifyMobile.isChecked) "1" else "0"
        }
        params["isMemberCredit"] = if (binding.cboxOpenCreditAccount.isChecked) "1" else "0"
        if (!TextUtils.isEmpty(binding.etRemark.text))
            params["remark"] = binding.etRemark.text.toString()
        params["isExpireOn"] = if (binding.cbSetExpire.isChecked) "1" else "0" // 开启有效期
        if (binding.cbSetExpire.isChecked) {
            // 设置为到期日
            params["expireDate"] =
                binding.txtExpireDate.text.toString().reFormatDateStr("yyyy/MM/dd")
        }
        params["vipId"] = vipComboId.toString()
        params["zoneId"] = groupId.toString()
        // oldCardNo is what turns the request into a reissue of the original card.
        originCard?.let {
            params["oldCardNo"] = it.cardNo
        }

        if (!TextUtils.isEmpty(binding.txtSelectDevice.text.toString())) {
            params["deviceNo"] = binding.txtSelectDevice.text.toString()
        }

        showLoading()
        // On success, a reissue tells listeners through ReissueCardEvent and closes, and a new
        // card shows the success dialog. On failure, the server's errorMsg is shown and the form
        // is kept.
        HttpManager.getInstance().post("/operator/card/new", params, object : RequestCallback<String>() {
            override fun onSuccess(result: String) {
                dismissLoading()
                if (originCard != null) {
                    EventBus.getDefault().post(ReissueCardEvent())
                    finish()
                } else createCardSuccess()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    // 验证输入
    private fun checkInput(): Boolean {
        // Checks run in order, and the first one that fails shows its toast and blocks the submit.
        return if (TextUtils.isEmpty(binding.etCardNo.text)) {
            showToast(R.string.input_card)
            false
        } else if ((binding.cboxVerifyMobile.isChecked || binding.cboxOpenCreditAccount.isChecked) && TextUtils.isEmpty(
                binding.etCustomerContact.text
            )
        ) {
            showToast(R.string.please_input_mobile)
            false
        } else if (TextUtils.isEmpty(binding.etRechargeAmount.text)) {
            showToast(R.string.input_recharge_amount)
            false
        } else if (!UserManager.getInstance()
                .hasPermission("card_charge") && binding.etRechargeAmount.text.toString()
                .toDouble() > 0
        ) {
            showToast(R.string.amouont_only_0_without_recharge_permission)
            false
        } else if (getPresent() < 0) {
            showToast(R.string.recharge_amount_cant_less_paid_in)
            false
        } else if (binding.cbSetExpire.isChecked && TextUtils.isEmpty(binding.txtExpireDate.text)) {
            showToast(R.string.please_set_expire_date)
            false
        } else {
            true
        }
    }

    /**
     * Returns the recharge amount minus the received amount after yuan2fen conversion, or 0 when
     * received is empty. For example, recharge 100 and received 80 give the converted value of the
     * 20 difference.
     */
    private fun getPresent(): Int {
        return if (!TextUtils.isEmpty(binding.etReceivedAmount.text)) {
            yuan2fen(binding.etRechargeAmount.text.toString()) - yuan2fen(
                binding.etReceivedAmount.text.toString()
            )
        } else {
            0
        }
    }

    /** 发卡成功提示  */
    private fun createCardSuccess() {
        // The listener set here clears the form so another card can be issued, and
        // cancelClickBlock closes the screen.
        val createCardSuccessDialog = ConfirmDialog(this)
        createCardSuccessDialog.show()
        createCardSuccessDialog.setTitle(R.string.operate_success)
        createCardSuccessDialog.setNegativeTxt(R.string.back_homepage)
        createCardSuccessDialog.setPositiveTxt(R.string.continue_create_card)
        createCardSuccessDialog.setOnClickListener { v ->
            createCardSuccessDialog.dismiss()
            clearView()
        }
        createCardSuccessDialog.cancelClickBlock = { finish() }
    }

    /**
     * Resets the form for the next card. The recharge amount stays "0" when custom recharge is
     * off, to keep the locked state. A non-default group is reset and its options reloaded;
     * otherwise only the highlight is cleared.
     */
    private fun clearView() {
        binding.etCardNo.setText("")
        binding.etRechargeAmount.setText(if (UserManager.getInstance().personInfo.member.customRechargeEnable()) "" else "0")
        binding.etReceivedAmount.setText("")
        binding.etCustomerName.setText("")
        binding.etCustomerContact.setText("")
        binding.cboxVerifyMobile.isChecked = false
        binding.etRemark.setText("")
        binding.cbRechargeMeter.isChecked = false
        binding.cbSetExpire.isChecked = false
        binding.txtExpireDate.text = ""
        binding.scrollView.scrollTo(0, 0)
        if (groupId != 0) {
            binding.txtGroup.setText(R.string.default_group)
            groupId = 0
            initData()
        }else{
            chargeOptionAdapter.selectedPosition = -1;
            chargeOptionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The soft keyboard is hidden first so it does not stay open after the screen closes.
     */
    override fun onBackPressed() {
        // 关闭键盘
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etCardNo.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        super.onBackPressed()
    }

}
