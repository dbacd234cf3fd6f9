/*
 * Shows one card passed in through the intent and lets an operator edit its owner details, group,
 * VIP and expiry. It also lets them recharge the card, revoke unsynced recharges, reset its
 * balance, and mark the card lost, restored, deleted or blacklisted. initData takes the card from
 * the "card" extra; initView then draws it through render and its render* helpers and wires the
 * buttons in setListener. Each action goes through a confirmation or input dialog and posts a
 * request; on success it updates the in-memory card, redraws the affected section and posts an
 * EventBus event. The card object is the state every render and request reads, while zoneId and
 * vipId hold picker choices until submit sends them.
 */
package com.cynelio.waterer.operator.ui.activity.card

import android.annotation.SuppressLint
import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.VipComboManager
import com.cynelio.waterer.operator.biz.WaterProtocol
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.card.CardEditSuccessEvent
import com.cynelio.waterer.operator.biz.event.card.CardEvent
import com.cynelio.waterer.operator.biz.event.card.CardLostEvent
import com.cynelio.waterer.operator.biz.event.card.CardSetBlackEvent
import com.cynelio.waterer.operator.biz.event.group.GroupCardChangedEvent
import com.cynelio.waterer.operator.databinding.ActivityCardDetailBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity
import com.cynelio.waterer.operator.ui.activity.card.reset.CardResetRecordActivity
import com.cynelio.waterer.operator.ui.activity.record.TradeRecordActivity
import com.cynelio.waterer.operator.ui.activity.record.WaterRecordActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import com.cynelio.waterer.operator.ui.dialog.card.CardRechargeDialog
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.cynelio.waterer.operator.util.millis2LocalFormatWithUTC8
import com.cynelio.waterer.operator.util.millis2YMD
import com.cynelio.waterer.operator.util.utc8
import com.cynelio.waterer.operator.util.yuan2fen
import java.util.Calendar
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

class CardDetailActivity : BaseViewBindingActivity<ActivityCardDetailBinding>() {
    /**
     * Set from the intent in initData and must be assigned before render or any listener reads it.
     * Success callbacks change it in place, and this same instance is posted in
     * CardEditSuccessEvent.
     */
    lateinit var card: Card
    /**
     * Pending VIP choice: it starts as the card's value, is changed by the VIP picker and is
     * always sent by submit. card.vipId only follows it after the update succeeds.
     */
    var vipId = 0
    /**
     * Pending group choice, handled like vipId, except that submit sends it and posts
     * GroupCardChangedEvent only when it differs from card.zoneId.
     */
    var zoneId =0

    override fun getViewBinding(): ActivityCardDetailBinding {
        return ActivityCardDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The cast assumes the starter put a Card under the "card" extra.
        this.card = intent.getSerializableExtra("card") as Card
        zoneId = card.zoneId
        vipId = card.vipId

        // The VIP picker opened from txtVip in setListener is served by this same manager.
        VipComboManager.getInstance().refresh()
    }

    override fun initView() {
        // The present-balance breakdown depends on UserManager's isPresentVisible; renderUnSync
        // applies the same rule to the unsynced breakdown.
        binding.linPresentDetail.visibility =
            if (UserManager.getInstance().isPresentVisible) View.VISIBLE else View.GONE
        // render runs renderExpireDate, which sets isOpenExpireDate; the expiry-row click listener
        // wired in setListener reads that flag.
        render()
        setListener()
    }


    @SuppressLint("SetTextI18n")
    private fun render() {
        renderReissue()
        binding.txtCardNo.text = card.cardNo

        // Only a positive ecardId shows the bound wallet row; recharge uses the same test to send
        // the operator to BindCardMgtActivity instead of the recharge dialog.
        if (card.ecardId > 0) {
            //显示用户绑定的电子钱包
            binding.linBoundEcard.visibility = View.VISIBLE
            binding.txtECardNo.text = card.ecardNo
        }
        renderBalance()

        // zoneId 0 is treated as the default group, so zoneTitle is not used for it.
        if (card.zoneId == 0) {
            binding.txtGroup.text = getString(R.string.default_group)
        } else {
            binding.txtGroup.text = card.zoneTitle
        }
        if (card.vipId == 0) {
            binding.txtVip.setText(R.string.nothing)
        } else {
            binding.txtVip.text = card.vipName
        }
        // Without vip__set only the VIP row is hidden; submit still sends vipId.
        if (!UserManager.getInstance().hasPermission("vip__set")) {
            binding.linVip.visibility = View.GONE
        }

        renderUnSync()

        renderState()


        binding.txtCreateTime.text = millis2DateStr(card.createTime)

        binding.etCustomerName.setText(card.userName)
        binding.etCustomerContact.setText(card.userPhone)
        binding.cboxVerifyMobile.isChecked = (card.isVerifyMobile == 1)
        binding.etRemark.setText(card.remark)
        binding.txtDeviceNo.setText(card.deviceNo)
        // The device row is hidden when deviceNo is null or empty.
        binding.linDevice.visibility =
            if (TextUtils.isEmpty(card.deviceNo)) View.GONE else View.VISIBLE

        // Any nonzero isExpireOn counts as on. The date text is only filled when expiry is on, so
        // otherwise it stays empty and showTimerPicker starts from tomorrow.
        binding.cbSetExpire.isChecked = card.isExpireOn != 0
        if (binding.cbSetExpire.isChecked) {
            binding.txtExpireDate.text = millis2LocalFormatWithUTC8(card.expireDate, "yyyy/MM/dd")
        }
        renderExpireDate()
    }

    private fun renderReissue() {
        // The reissue block is hidden when neither number exists. When both exist the new number
        // wins. The time shown differs by case: reissueTime for a new number, the card's own
        // createTime for an old one.
        if (TextUtils.isEmpty(card.newCardNo) && TextUtils.isEmpty(card.oldCardNo)) {
            binding.clReissue.visibility = View.GONE
            return
        }
        //有新卡号，显示新卡号
        if (!TextUtils.isEmpty(card.newCardNo)) {
            binding.txtReissueCardNoType.text = getString(R.string.new_card_no)
            binding.txtReissueCardNo.text = card.newCardNo
            binding.txtReissueTime.text = millis2DateStr(card.reissueTime)
        }
        //旧卡
        else if (!TextUtils.isEmpty(card.oldCardNo)) {
            binding.txtReissueCardNoType.text = getString(R.string.old_card_no)
            binding.txtReissueCardNo.text = card.oldCardNo
            binding.txtReissueTime.text = millis2DateStr(card.createTime)
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun renderBalance() {
        // The received part is balance minus presentBalance. Example: balance 1500 and
        // presentBalance 500 show received 1000 and present 500, each passed through fen2yuan into
        // money_format.
        binding.txtBalance.text = fen2yuan(card.balance) + getString(R.string.unit_of_money)
        binding.txtBalanceReceived.text =
            getString(R.string.money_format, fen2yuan(card.balance - card.presentBalance))
        binding.txtBalancePresent.text =
            getString(R.string.money_format, fen2yuan(card.presentBalance))

    }

    @SuppressLint("StringFormatMatches")
    private fun renderUnSync() {
        /* 有复帐待同步，不显示未同步数据 */
        if (card.resetStatus == 1) {
            binding.linUnsyncCash.visibility = View.VISIBLE
            binding.txtUnSyncCashName.setText(R.string.reset_status_waiting)
            binding.txtUnsyncCash.text = getString(R.string.money_format, fen2yuan(card.resetBalance))

            binding.linUnSyncCashPresent.visibility = View.GONE
        } else if (card.unsyncCash > 0) {
            binding.linUnsyncCash.visibility = View.VISIBLE
            // The revoke button appears only with the revoke_charge permission. After a revoke,
            // unsyncCash is 0, so the else branch hides the whole row.
            if (UserManager.getInstance().hasPermission("revoke_charge")) {
                binding.txtRevokeRecharge.visibility = View.VISIBLE
            }
            binding.txtUnSyncCashName.setText(R.string.unsync_cash)
            binding.txtUnsyncCash.text = getString(R.string.money_format, fen2yuan(card.unsyncCash))

            binding.linUnSyncCashPresent.visibility =
                if (UserManager.getInstance().isPresentVisible) View.VISIBLE else View.GONE
            binding.txtUnSyncReceived.text =
                getString(R.string.money_format, fen2yuan(card.unsyncCash - card.unsyncPresentCash))
            binding.txtUnSyncPresent.text =
                getString(R.string.money_format, fen2yuan(card.unsyncPresentCash))
        } else {
            binding.linUnsyncCash.visibility = View.GONE
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun renderState() {
        // The blacklist flag overrides valid. valid 1 is normal, 2 lost, 3 deleted and 5 expired;
        // any other value leaves the text and colour as they were.
        if (card.isBlack == 1) {
            binding.txtCardState.setText(R.string.blac_card)
            binding.txtCardState.setTextColor(ContextCompat.getColor(this, R.color.gray_6))
        } else {
            when (card.valid) {
                1 -> {
                    binding.txtCardState.setText(R.string.normal_card)
                    binding.txtCardState.setTextColor(ContextCompat.getColor(this, R.color.black))
                }

                2 -> {
                    binding.txtCardState.setText(R.string.lost_card)
                    binding.txtCardState.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.device_offline
                        )
                    )
                }

                3 -> {
                    binding.txtCardState.setText(R.string.deleted)
                    binding.txtCardState.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.device_offline
                        )
                    )
                }

                5 -> {
                    binding.txtCardState.setText(R.string.card_detail_expired_card)
                    binding.txtCardState.setTextColor(ContextCompat.getColor(this, R.color.gray_6))
                }
            }
        }

        // Lost or blacklisted cards lose the reset button, and blacklisted cards also lose the
        // blacklist button. Other states show both again, which matters when setCardDismissStatus
        // re-renders after a restore. resetLostStatus runs in both branches.
        if (card.valid == 2 || card.isBlack == 1) {
            binding.txtReset.visibility = View.GONE
            if (card.isBlack == 1) {
                binding.txtSetBlack.visibility = View.GONE
            }
            resetLostStatus()
        } else {
            binding.txtReset.visibility = View.VISIBLE
            binding.txtSetBlack.visibility = View.VISIBLE
            resetLostStatus()
        }
    }

    /**
     * Becomes true only when the operator's advancedServes contains "7" and the card__set_expire
     * permission is held. renderExpireDate sets it and the expiry-row click listener reads it.
     */
    private var isOpenExpireDate =false
    private fun renderExpireDate() {
        val operator = UserManager.getInstance().personInfo.operator
        // The comma-separated list is split and each entry is compared with "7" exactly, so an
        // entry with spaces around it does not match. return@forEach only ends the current lambda
        // call; since the flag is only ever set to true, the outcome is the same.
        operator.advancedServes.split(",").forEach {
            if (it == "7") {
                isOpenExpireDate = true
                return@forEach
            }
        }
        val hasPermission = UserManager.getInstance().hasPermission("card__set_expire")
        // If either condition fails, the whole expiry row is hidden and the checkbox is made
        // unclickable.
        if (!isOpenExpireDate || !hasPermission) {
            binding.linExpireDate.visibility = View.GONE
        }
        isOpenExpireDate = isOpenExpireDate && hasPermission
        binding.cbSetExpire.isClickable = isOpenExpireDate
    }

    private fun setListener() {
        binding.txtRevokeRecharge.setOnClickListener {
            showRevokeRechargeDialog()
        }
        // The row tap only shows a hint when the feature is closed; otherwise this listener does
        // nothing.
        binding.linExpireDate.setOnClickListener {
            if (!isOpenExpireDate) {
                showToast(R.string.function_permission_hint)
            }
        }
        // A date can only be picked while expiry is checked; unchecking does not clear the date
        // shown.
        binding.txtExpireDate.setOnClickListener {
            if (binding.cbSetExpire.isChecked) {
                showTimerPicker()
            }
        }
        binding.txtExpireDateIcon.setOnClickListener {
            if (binding.cbSetExpire.isChecked) {
                showTimerPicker()
            }
        }

        // Picker choices only change the label and the pending vipId or zoneId; nothing is sent
        // until the submit button is pressed.
        binding.txtVip.setOnClickListener {
            VipComboManager.getInstance().showVipCompoPicker(this) {
                binding.txtVip.text = it.name
                vipId = it.id
            }
        }
        binding.txtGroup.setOnClickListener {
            GroupManager.getInstance().showGroupPicker(this, zoneId) {
                binding.txtGroup.text = it.title
                zoneId = it.id
            }
        }
        binding.txtRecharge.setOnClickListener {
            recharge()
        }
        binding.txtRechargeRecord.setOnClickListener {
            TradeRecordActivity.startActivity(this, 1, null, card.cardNo, true)
        }
        binding.txtWaterRecord.setOnClickListener {
            WaterRecordActivity.startActivity(this, 1, null, card.cardNo, null, null, null)
        }

        // valid 1 leads to action 1 (report lost, state 2). Any other state, including deleted,
        // leads to action 2, which restores state 1.
        binding.txtDismiss.setOnClickListener {
            if (card.valid == 1) {
                showConfirmDialog(1)
            } else {
                showConfirmDialog(2)
            }
        }
        binding.txtSetBlack.setOnClickListener {
            showConfirmDialog(3)
        }
        binding.txtReset.setOnClickListener {
            showResetBalanceDialog()
        }
        binding.txtResetRecord.setOnClickListener {
            Intent(this, CardResetRecordActivity::class.java).apply {
                putExtra("cardNo", card.cardNo)
                startActivity(this)
            }
        }
        binding.txtDel.setOnClickListener {
            showDelConfirmDialog()
        }
        // The profile fields and the expiry are separate requests. After submit, the expiry
        // request is sent only if checkInput passes and something changed. Example: stored
        // isExpireOn 0 with the box now checked gives false xor true = true, so updateExpireDate
        // runs. With the box unchanged, it runs only when the stored date formatted as yyyy/MM/dd
        // differs from the text shown.
        binding.btnSubmit.setOnClickListener {
            submit()

            if (checkInput()) {
                if ((card.isExpireOn != 0) xor binding.cbSetExpire.isChecked) {
                    updateExpireDate()
                } else if (millis2YMD(card.expireDate, "yyyy/MM/dd") != binding.txtExpireDate.text.toString()) {
                    updateExpireDate()
                }
            }
        }
    }


    private fun showRevokeRechargeDialog() {
        // The dialog is shown before its title and content are set. Confirming dismisses it, then
        // starts the revoke request.
        val confirmDialog = ConfirmDialog(this@CardDetailActivity).apply { show() }
        confirmDialog.setTitle(R.string.confirm_revoke_recharge)
        confirmDialog.addContent(getString(R.string.card_no_colon_format, card.cardNo))
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            revokeRecharge()
        }
    }

    private fun revokeRecharge() {
        //撤消充值
        showLoading()
        val param = mutableMapOf<String, String?>(
            "cardNo" to card.cardNo
        )
        // On success only the local unsynced amounts are cleared and that row redrawn; balance is
        // not touched. Failures go to handleHttpFail.
        HttpManager.getInstance().post("/operator/card/revoke_charge", param, object :
            RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToastSuccess()
                //清除未同步数据
                card.unsyncCash = 0
                card.unsyncPresentCash = 0
                renderUnSync()

                EventBus.getDefault().post(CardEvent.RevokeRecharge(card.cardNo))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    private fun showTimerPicker() {
        // Opens on tomorrow when no date is shown. Otherwise it parses the shown text with the
        // same yyyy/MM/dd pattern, so the picker starts on the current choice.
        val currentDate = Calendar.getInstance()
        if (TextUtils.isEmpty(binding.txtExpireDate.text)) {
            currentDate.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            currentDate.timeInMillis =
                UIUtil.localStr2Date(binding.txtExpireDate.text.toString(), "yyyy/MM/dd").time
        }

        val timePickerDialog = TimePickerDialog(this)
        timePickerDialog.showDatePickerDialog()
        timePickerDialog.setCurrentTime(currentDate)
        timePickerDialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                // Only confirming writes the date back, and cancelling leaves the text as it was.
                // The card itself only changes when updateExpireDate succeeds.
                binding.txtExpireDate.text = millis2YMD(timePickerDialog.selectedDateTime, "yyyy/MM/dd")
            }

            override fun negativeListener() {

            }
        })
    }
    /**
     * Returns true only when the expiry checkbox is on screen and, if it is checked, a date has
     * been chosen. A checked box with no date shows a toast. A checkbox that isn't shown returns
     * false without a toast, so no expiry request is sent.
     */
    private fun checkInput(): Boolean {
        var result = true
        if (binding.cbSetExpire.isShown && binding.cbSetExpire.isChecked && TextUtils.isEmpty(binding.txtExpireDate.text)) {
            result = false
            showToast(R.string.please_set_expire_date)
        }

        return result && binding.cbSetExpire.isShown
    }
    private fun recharge() {
        //绑定了电子钱包，则选择要充值的
        if (card.ecardId > 0) {
            val confirmDialog = ConfirmDialog(this@CardDetailActivity).apply { show() }
            confirmDialog.setTitle(R.string.card_recharge_with_ecard_hint)
            confirmDialog.setOnClickListener {
                Intent(this@CardDetailActivity, BindCardMgtActivity::class.java).apply {
                    putExtra("index", 1)
                    startActivity(this)
                }
                confirmDialog.dismiss()
            }
        } else {
            showChargeDialog()
        }
    }

    private fun showChargeDialog() {
        CardRechargeDialog(this, false, card.cardNo, card.realCardNo, card.userName, card.zoneId).apply {
            show()
            // isBalance selects which totals the recharge went to: the live balance or the
            // unsynced amounts. Example: cash 1000 and presentCash 200 with isBalance false raise
            // unsyncCash by 1000 and unsyncPresentCash by 200, and only the unsynced row is
            // redrawn. Either way CardEditSuccessEvent carries the updated card.
            setRechargeSuccessCallback { cash, presentCash, isBalance ->
                if (isBalance) {
                    card.balance += cash
                    card.presentBalance += presentCash
                    renderBalance()
                } else {
                    card.unsyncCash += cash
                    card.unsyncPresentCash += presentCash
                    renderUnSync()
                }
                EventBus.getDefault().post(CardEditSuccessEvent(card))
            }
        }
    }

    private fun showDelConfirmDialog() {
        val cardNo = card.cardNo
        val name = card.userName

        // Deletion uses its own dialog with a warning line in the device_offline colour;
        // confirming requests state 3.
        val dialog = ConfirmDialog(this@CardDetailActivity)
        dialog.show()
        dialog.addContent(getString(R.string.delete_card_confirm_tips), R.color.device_offline)
        dialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        if (!TextUtils.isEmpty(name)) {
            dialog.addContent(getString(R.string.name_colon_format, name))
        }
        dialog.setTitle(R.string.delete_this_card)
        dialog.setOnClickListener {
            dialog.dismiss()
            setCardDismissStatus(3)
        }
    }

    /**
     * Action 1 reports the card lost (state 2), action 2 restores it (state 1) and action 3
     * blacklists it. Any action other than 1 or 3 gets the restore title.
     */
    private fun showConfirmDialog(action: Int) {
        val cardNo = card.cardNo
        val name = card.userName
        val dialog = ConfirmDialog(this@CardDetailActivity)
        dialog.show()
        dialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        if (!TextUtils.isEmpty(name)) {
            dialog.addContent(getString(R.string.name_colon_format, name))
        }
        dialog.setTitle(
            when (action) {
                1 -> R.string.dismiss_this_card
                3 -> R.string.set_black
                else -> R.string.card_lost_restore
            }
        )
        dialog.setOnClickListener {
            dialog.dismiss()
            if (action == 1) {
                setCardDismissStatus(2)
            } else if (action == 2) {
                setCardDismissStatus(1)
            } else if (action == 3) {
                setCardBlack()
            }
        }
    }

    /**
     * 卡片非正常状态的操作
     */
    private fun setCardDismissStatus(state: Int) {
        showLoading()
        // Sends realCardNo with the target state. On success card.valid becomes that state and
        // CardLostEvent is posted for every change, including deletion and restore. renderState
        // then redraws the label and buttons, and the screen stays open.
        WaterProtocol.dismissCard(card.realCardNo, state, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                card.valid = state
                EventBus.getDefault().post(CardLostEvent())
                renderState()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * The label follows valid: only state 1 offers reporting lost, and every other state offers
     * restore, matching the branch in the txtDismiss listener.
     */
    private fun resetLostStatus() {
        if (card.valid == 1) {
            binding.txtDismiss.setText(R.string.dismiss)
            binding.txtDismiss.setDrawTop(R.string.icon_font_dismiss)
        } else {
            binding.txtDismiss.setText(R.string.card_lost_restore)
            binding.txtDismiss.setDrawTop(R.string.icon_font_restore)
        }
    }

    private fun setCardBlack() {
        showLoading()

        val param = HashMap<String, String>()
        param["cardNo"] = card.realCardNo
        HttpManager.getInstance().post("/operator/card/set_black", param, object :
            RequestCallback<Boolean>() {
            // Unlike state changes, blacklisting closes the screen after posting
            // CardSetBlackEvent, so nothing is redrawn here.
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                EventBus.getDefault().post(CardSetBlackEvent())
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * The entered text is read as a decimal and converted with yuan2fen into the integer amount
     * that resetBalance sends. The dialog is dismissed before the request starts. The extra
     * description appears only when timeBalance is positive.
     */
    @UserPermission("card_reset")
    private fun showResetBalanceDialog() {
        val cardNo = card.cardNo
        DeviceSettingDialog(this).apply {
            setOnClickListener {
                dismiss()
                val resetBalance = yuan2fen(exceptValue.toDouble())
                this@CardDetailActivity.resetBalance(resetBalance)
            }
            show()
            setTitle(R.string.reset_balance)
            addContent(getString(R.string.card_no_colon_format, cardNo))

            setInputHint(R.string.reset_balance_dialog_hint)
            setUnit(R.string.unit_of_money)
            setMinOpenInterval(false)
            setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)

            if (card.timeBalance > 0) {
                addDesc(getString(R.string.reset_card_desc))
            }
        }
    }

    private fun resetBalance(resetBalance: Int) {
        showLoading()

        val param = HashMap<String, String>()
        // Falls back to cardNo when realCardNo is null.
        param["cardNo"] = card.realCardNo ?: card.cardNo
        param["balance"] = resetBalance.toString()
        HttpManager.getInstance().post("/operator/card/reset", param, object :
            RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // Cards whose number starts with "N" take the new balance at once. Others record a
                // pending reset (resetStatus 1), which renderUnSync shows.
                if (card.cardNo.startsWith("N")) {
                    // cost is the amount the reset removes. It is taken from timeBalance, floored
                    // at 0, and from presentBalance once the received part runs out. Example:
                    // balance 1000, presentBalance 300 and reset 200 give cost 800. The received
                    // part is 700, which is below 800, so presentBalance drops by 100 to 200 and
                    // balance becomes 200. A reset upward makes cost negative, so timeBalance
                    // grows and presentBalance is untouched.
                    val cost = card.balance - resetBalance

                    card.timeBalance -= cost
                    if (card.timeBalance < 0) {
                        card.timeBalance = 0
                    }

                    val valid = card.balance - card.presentBalance
                    if (valid < cost) {
                        card.presentBalance -= (cost - valid)
                    }
                    card.balance = resetBalance

                    // Clears any pending reset, but only the balance section is redrawn here.
                    card.resetStatus = 0

                    renderBalance()
                } else {
                    card.resetStatus = 1
                    card.resetBalance = (resetBalance)
                    renderUnSync()
                }
                EventBus.getDefault().post(CardEditSuccessEvent(card))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    @UserPermission("card_update")
    private fun submit() {
        // Verifying the mobile requires a contact number; this check stops before loading starts
        // or anything is sent.
        if (binding.cboxVerifyMobile.isChecked && TextUtils.isEmpty(binding.etCustomerContact.text)) {
            showToast(R.string.please_input_mobile)
            return
        }
        showLoading()

        val param = HashMap<String, String>()
        param["cardNo"] = card.realCardNo ?: card.cardNo
        param["userName"] = binding.etCustomerName.text.toString()
        param["userPhone"] = binding.etCustomerContact.text.toString()
        param["isVerifyMobile"] = if (binding.cboxVerifyMobile.isChecked) "1" else "0"
        param["remark"] = binding.etRemark.text.toString()
        // zoneId is only included when changed, while vipId is always sent.
        if (zoneId != card.zoneId) {
            param["zoneId"] = zoneId.toString()
        }
        param["vipId"] = vipId.toString()
        HttpManager.getInstance().post("/operator/card/update", param, object : RequestCallback<Boolean>() {
            override fun onSuccess(empty: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)

                // This compares again because card.zoneId only changes on success;
                // GroupCardChangedEvent is posted only for a real group move.
                if (zoneId != card.zoneId) {
                    card.zoneId = zoneId
                    EventBus.getDefault().post(GroupCardChangedEvent())
                }
                card.vipId = vipId

                EventBus.getDefault().post(CardEditSuccessEvent(card))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    @UserPermission("card__set_expire")
    private fun updateExpireDate() {
        showLoading()

        val param = HashMap<String, String>()
        // isExpireOn is always sent; expireDate is sent only when expiry is on, converted by utc8
        // from the shown yyyy/MM/dd text.
        param["isExpireOn"] = if (binding.cbSetExpire.isChecked) "1" else "0"
        if (binding.cbSetExpire.isChecked) {
            param["expireDate"] = utc8(binding.txtExpireDate.text.toString(), "yyyy/MM/dd")
        }
        param["cardNo"] = card.realCardNo

        HttpManager.getInstance().post("/operator/card/set_expire", param, object :
            RequestCallback<Long>() {
            override fun onSuccess(result: Long?) {
                dismissLoading()
                // Copies the sent values into card so the next submit sees no change. When expiry
                // is switched off, expireDate keeps its old value.
                card.isExpireOn = if (binding.cbSetExpire.isChecked) 1 else 0
                if (binding.cbSetExpire.isChecked) {
                    card.expireDate = UIUtil.localStr2Date(binding.txtExpireDate.text.toString(), "yyyy/MM/dd").time
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    @StringRes
    override fun getTitleResId(): Int {
        return R.string.card_detail
    }

}
