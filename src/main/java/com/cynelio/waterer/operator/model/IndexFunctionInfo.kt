/*
 * Describes the index function entries. Each entry pairs a numeric function id with a theme
 * attribute for its icon, a string resource for its name, and two mutable display flags. The
 * companion holds the id constants and builds entries through generate. getAll maps allFunIds in
 * order and drops any id that yields null. onItemClick routes a click on an id to an explicit
 * Intent for the matching activity. Every launch goes through startTargetActivity, which starts
 * the activity only when UserUtil.checkLogin returns true for that intent.
 */
package com.cynelio.waterer.operator.model

import android.app.Activity
import android.content.Intent

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.ui.activity.card.BatchRechargeActivity
import com.cynelio.waterer.operator.ui.activity.card.CardCreateActivity
import com.cynelio.waterer.operator.ui.activity.card.CardCreateBatchActivity
import com.cynelio.waterer.operator.ui.activity.card.CardListActivity
import com.cynelio.waterer.operator.ui.activity.card.CardLostActivity
import com.cynelio.waterer.operator.ui.activity.card.CardRechargeListActivity
import com.cynelio.waterer.operator.ui.activity.card.ReissueCardListActivity
import com.cynelio.waterer.operator.ui.activity.card.reset.CardResetListActivity
import com.cynelio.waterer.operator.ui.activity.credit.CreditIndexActivity
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity
import com.cynelio.waterer.operator.ui.activity.device.maint.NeedMaintDeviceActivity
import com.cynelio.waterer.operator.ui.activity.device.pay.DeviceRenewListActivity
import com.cynelio.waterer.operator.ui.activity.drawback.DrawbackIndexActivity
import com.cynelio.waterer.operator.ui.activity.feedback.FeedbackListActivity
import com.cynelio.waterer.operator.ui.activity.forbidden.ForbiddenUserListActivity
import com.cynelio.waterer.operator.ui.activity.group.GroupListActivity
import com.cynelio.waterer.operator.ui.activity.index.IndexAppManageActivity
import com.cynelio.waterer.operator.ui.activity.record.RechargeRecordActivity
import com.cynelio.waterer.operator.ui.activity.setting.SettingActivity
import com.cynelio.waterer.operator.ui.activity.sms.SmsIndexActivity
import com.cynelio.waterer.operator.ui.activity.vendingCard.VendingCardIndexActivity
import com.cynelio.waterer.operator.ui.activity.vendor.VendorIndexActivity
import com.cynelio.waterer.operator.util.UserUtil

data class IndexFunctionInfo(
        val id: Int,
        @AttrRes val iconRes: Int,
        @StringRes val nameResId: Int,
        var isShow: Boolean = true,
        var isShowAddIcon: Boolean = true
) {
    companion object {

        /**
         * Only cardCreate, deviceRenew and deviceMaint are public. The other ids are private to
         * the companion, so outside code can name only those three and must otherwise use raw
         * values or allFunIds.
         */
        const val cardCreate = 1
        private const val cardCharge = 2
        private const val deviceManage = 3
        private const val cardManage = 4
        private const val waterRecord = 5
        private const val tradeRecord = 6
        private const val cardLost = 7
        private const val cardBlack = 8
        private const val cardReset = 9
        const val deviceRenew = 10 // 设备续费
        private const val sysSetting = 11
        private const val feedback = 12
        private const val groupManage = 13
        private const val cardReissue = 14
        private const val cardDrawback = 15
        const val deviceMaint = 16
        private const val sms = 17
        private const val vendingCardMgmt = 18
        private const val rechargeRecord = 19
        private const val vendorMgmt = 20
        private const val forbidden = 21
        private const val batchCreateCard = 22
        private const val batchRecharge = 23
        private const val userCreditMgmt = 24

        @JvmStatic
        val allFunIds: Array<Int> = arrayOf(
                cardCreate,
                cardCharge,
                deviceManage,
                cardManage,
                waterRecord,
                tradeRecord,
                cardLost,
                cardBlack,
                cardReset,
                deviceRenew,
                sysSetting,
                feedback,

                groupManage,
                cardReissue,
                cardDrawback,

                deviceMaint,
                sms,
                vendingCardMgmt,
                rechargeRecord,
                vendorMgmt,
                forbidden,
                batchCreateCard,
                batchRecharge,
                userCreditMgmt
        )


        /**
         * Maps every id through generate and filters out nulls. The list therefore holds 24
         * entries when personInfo reports supportBatchAddCard == 1, and 23 otherwise. For example,
         * with that flag at 0, id 22 is skipped and the list runs 1..21, then 23 and 24. Each call
         * builds a fresh MutableList of new entry objects, so callers may reorder it or flip the
         * flags without affecting later calls.
         */
        @JvmStatic
        fun getAll(): MutableList<IndexFunctionInfo> {
            return allFunIds.map { generate(it) }.filterNotNull().toMutableList()
        }

        /**
         * Returns a new entry with isShow and isShowAddIcon both true. It returns null for an id
         * with no branch, such as 0 or 25, and for batchCreateCard when its condition fails.
         * Because it reads UserManager state at call time, the result for id 22 can differ between
         * calls.
         */
        @JvmStatic
        fun generate(id: Int): IndexFunctionInfo? = when (id) {
            cardCreate -> IndexFunctionInfo(id, R.attr.index_card_create, R.string.card_create)
            cardCharge -> IndexFunctionInfo(id, R.attr.index_card_recharge, R.string.card_recharge)
            deviceManage -> IndexFunctionInfo(id, R.attr.index_device_mgmt, R.string.device_mgmt)
            cardManage -> IndexFunctionInfo(id, R.attr.index_card_mgmt, R.string.card_mgmt)
            waterRecord -> IndexFunctionInfo(id, R.attr.index_water_record, R.string.water_record)
            tradeRecord -> IndexFunctionInfo(id, R.attr.index_income_statictics, R.string.income_record)
            cardLost -> IndexFunctionInfo(id, R.attr.index_card_dismiss, R.string.card_dismiss)
            cardBlack -> IndexFunctionInfo(id, R.attr.index_card_blacklist, R.string.card_set_black)
            cardReset -> IndexFunctionInfo(id, R.attr.index_card_reset, R.string.card_reset)
            deviceRenew -> IndexFunctionInfo(id, R.attr.index_device_renew, R.string.index_device_renew)
            sysSetting -> IndexFunctionInfo(id, R.attr.index_sys_setting, R.string.sys_setting)
            feedback -> IndexFunctionInfo(id, R.attr.index_feedback, R.string.feedback)
            groupManage -> IndexFunctionInfo(id, R.attr.index_group_management, R.string.index_group_management)
            cardReissue -> IndexFunctionInfo(id, R.attr.index_reissue, R.string.reissue_mgmt)
            cardDrawback -> IndexFunctionInfo(id, R.attr.index_drawback, R.string.drawback_mgmt)
            deviceMaint -> IndexFunctionInfo(id, R.attr.index_device_maint, R.string.index_device_maint)
            sms -> IndexFunctionInfo(id, R.attr.index_sms, R.string.short_msg_service)
            vendingCardMgmt -> IndexFunctionInfo(id, R.attr.index_vending_card_device, R.string.vending_card_mgmt)
            rechargeRecord -> IndexFunctionInfo(id, R.attr.index_recharge_record, R.string.index_recharge_record)
            vendorMgmt -> IndexFunctionInfo(id, R.attr.index_vendor, R.string.index_vendor_mgmt)
            forbidden -> IndexFunctionInfo(id, R.attr.index_forbidden, R.string.index_forbidden_list)
            // Yields null when personInfo is null, because the safe call then compares null with
            // 1, or when supportBatchAddCard is any value other than 1. The entry appears only
            // once that info is loaded with the flag set.
            batchCreateCard -> if (UserManager.getInstance().personInfo?.supportBatchAddCard == 1) {
                IndexFunctionInfo(id, R.attr.index_batch_create_card, R.string.batch_create_card)
            } else {
                null
            }
            batchRecharge -> IndexFunctionInfo(id, R.attr.index_batch_recharge, R.string.index_batch_recharge)
            userCreditMgmt -> IndexFunctionInfo(id, R.attr.index_credit_mgmt, R.string.credit_mgmt)
            else -> null
        }

        /**
         * Dispatches on functionId and builds an explicit Intent for the target activity. An id
         * with no branch, such as 25, falls through the when and nothing happens. Id 0 has a
         * branch even though it never appears in allFunIds.
         */
        @JvmStatic
        fun onItemClick(activity: Activity, functionId: Int) {
            when (functionId) {
                // Launch app manager activity
                0 -> startTargetActivity(activity, Intent(activity, IndexAppManageActivity::class.java))
                // create card
                cardCreate -> startTargetActivity(activity, Intent(activity, CardCreateActivity::class.java))
                // card recharge
                cardCharge -> startTargetActivity(activity, Intent(activity, CardRechargeListActivity::class.java))
                // device management
                deviceManage -> {
                    // Three branches open DeviceListActivity and differ only in their extras. This
                    // one sets only the detail action, with no intent_permission extra.
                    val intent = Intent(activity, DeviceListActivity::class.java).apply {
                        this.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_DETAIL)
                    }
                    startTargetActivity(activity, intent)
                }
                // card manager
                cardManage -> startTargetActivity(activity, Intent(activity, CardListActivity::class.java))
                // water record
                waterRecord -> {
                    // Besides the action, this branch adds an intent_permission string extra,
                    // which the device-management branch leaves out.
                    val intent = Intent(activity, DeviceListActivity::class.java).apply {
                        this.putExtra("intent_permission", "water_record_view")
                        this.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_WATER_RECORD)
                    }
                    startTargetActivity(activity, intent)
                }
                // income record
                tradeRecord -> {
                    // Same shape as the water-record branch, but with trade_view and the trade
                    // action constant.
                    val intent = Intent(activity, DeviceListActivity::class.java).apply {
                        this.putExtra("intent_permission", "trade_view")
                        this.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_TRADE)
                    }
                    startTargetActivity(activity, intent)
                }
                // lost report
                cardLost -> {
                    // The lost and blacklist branches share CardLostActivity and differ only in
                    // the Int action extra: 1 here and 3 for cardBlack.
                    val intent = Intent(activity, CardLostActivity::class.java).apply {
                        this.putExtra("action", 1)
                    }
                    startTargetActivity(activity, intent)
                }
                // blacklist
                cardBlack -> {
                    // Uses the same "action" key with the Int literal 3. putExtra stores it as an
                    // Int, so the receiver has to read it with getIntExtra rather than as a
                    // string.
                    val intent = Intent(activity, CardLostActivity::class.java).apply {
                        this.putExtra("action", 3)
                    }
                    startTargetActivity(activity, intent)
                }
                // card reset
                cardReset -> startTargetActivity(activity, Intent(activity, CardResetListActivity::class.java))
                // device renew
                deviceRenew -> startTargetActivity(activity, Intent(activity, DeviceRenewListActivity::class.java))
                // system settings
                sysSetting -> {
                    startTargetActivity(activity, Intent(activity, SettingActivity::class.java))
                }
                // system feedback
                feedback -> {
                    startTargetActivity(activity, Intent(activity, FeedbackListActivity::class.java))

                }
                // group management
                groupManage -> startTargetActivity(activity, Intent(activity, GroupListActivity::class.java))
                // reissue management
                cardReissue -> startTargetActivity(activity, Intent(activity, ReissueCardListActivity::class.java))
                // drawback management
                cardDrawback -> startTargetActivity(activity, Intent(activity, DrawbackIndexActivity::class.java))
                // device maintenance list
                deviceMaint -> startTargetActivity(activity, Intent(activity, NeedMaintDeviceActivity::class.java))
                // sms service
                sms -> startTargetActivity(activity, Intent(activity, SmsIndexActivity::class.java))
                // vending card device management
                vendingCardMgmt -> startTargetActivity(activity, Intent(activity, VendingCardIndexActivity::class.java))
                // recharge record management
                rechargeRecord -> startTargetActivity(activity, Intent(activity, RechargeRecordActivity::class.java))
                // vendor management
                vendorMgmt -> startTargetActivity(activity, Intent(activity, VendorIndexActivity::class.java))
                // forbidden list management
                forbidden -> startTargetActivity(activity, Intent(activity, ForbiddenUserListActivity::class.java))
                // batch create card
                batchCreateCard -> startTargetActivity(activity, Intent(activity, CardCreateBatchActivity::class.java))
                // batch recharge
                batchRecharge -> startTargetActivity(activity, Intent(activity, BatchRechargeActivity::class.java))
                // credit management
                userCreditMgmt -> startTargetActivity(activity, Intent(activity, CreditIndexActivity::class.java))
            }
        }

        /**
         * Gate shared by every onItemClick branch. The intent goes to UserUtil.checkLogin, and the
         * activity starts only when that call returns true; on false, nothing is started here.
         */
        private fun startTargetActivity(activity: Activity, intent: Intent) {
            if (UserUtil.checkLogin(activity, intent)) {
                activity.startActivity(intent)
            }
        }
    }
}
