/*
 * Binds one TradeRecord into the item_trade_record row, with load-more paging and a child-click
 * hook on the received-money icon. convert branches on the numeric trade type. Types 1 and 4 are
 * recharges with an amount breakdown, pay type, card and sub-account lines. Types 6, 7, 3 and 2
 * each show one amount with their own mix of device, card and pay-type lines, and any other type
 * gets a generic layout. After the branch, the member fee, the recharge remark (types 1 and 4
 * only), the pay-type color, the trade time and the expiry lines are set for every type.
 */
package com.cynelio.waterer.operator.ui.adapter.record

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.record.TradeRecord
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TradeRecordAdapter : CornerRadiusBaseAdapter<TradeRecord>(
        R.layout.item_trade_record), LoadMoreModule {

    /**
     * Registers the icon for child clicks so taps on it reach the adapter's child click listener.
     * Only the type 1 and 4 branch makes the icon visible.
     */
    init {
        addChildClickViewIds(R.id.txtReceivedMoneyIcon)
    }

    /**
     * Every branch below sets the visibility of each view it shares with the others, so a recycled
     * holder does not keep the layout of a row of another type.
     */
    override fun convert(holder: BaseViewHolder, item: TradeRecord) {
        super.convert(holder, item)

        when (item.type) {
            // Types 1 and 4 share the amount, card, pay-type and sub-account bindings. Only the
            // label, the color and the device line differ between them.
            1, 4 -> {
                if (item.type == 1) {
                    // N 开头的卡号不显示设备号
                    val devNo = if (item.cardNo.startsWith("N")) {
                        false
                    } else {
                        // For card numbers not starting with "N", the line stays visible unless
                        // sync status is 1 with an empty device number.
                        item.extra == null || item.extra.syncStatus != 1 || !TextUtils.isEmpty(item.deviceNo)
                    }
                    // setVisible(false) leaves the view invisible but keeping its space. The
                    // setGone calls in the chain below override this and remove it entirely.
                    holder.setVisible(R.id.txtDeviceNo, devNo)
                    holder.setText(R.id.txtTradeType, R.string.card_entity_recharge)
                    holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.device_online))
                    // Sync status picks the device line text: 2 shows the cancel text, 0 shows
                    // un_sync inside the sync-device format, and 1 shows the device number. A null
                    // extra or any other status hides the line.
                    if (item.extra != null && item.extra.syncStatus == 2) {
                        holder.setText(R.id.txtDeviceNo, R.string.sync_cancel)
                    } else if (item.extra != null && item.extra.syncStatus == 0) {
                        holder.setText(R.id.txtDeviceNo, context.getString(R.string.sync_device_colon_format,
                                context.getString(R.string.un_sync)))
                    } else if (item.extra != null && item.extra.syncStatus == 1) {
                        if (!TextUtils.isEmpty(item.deviceNo)) {
                            // A device number equal to this fixed string gets the
                            // sync_through_meter text instead of the sync-device format.
                            if ("00000000" == item.deviceNo) {
                                holder.setText(R.id.txtDeviceNo, R.string.sync_through_meter)
                            } else {
                                holder.setText(R.id.txtDeviceNo,
                                        context.getString(R.string.sync_device_colon_format, item.deviceNo))
                            }
                        } else {
                            holder.setGone(R.id.txtDeviceNo, true)
                        }
                    } else {
                        holder.setGone(R.id.txtDeviceNo, true)
                    }
                } else { // ecard recharge
                    // Type 4 never shows a device line.
                    holder.setText(R.id.txtTradeType, R.string.ecard_recharge)
                    holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.purple))
                    holder.setGone(R.id.txtDeviceNo, true)
                }
                // The recharge amount adds cash, presentCash and extraDeductionCash, then
                // subtracts the member fee, which counts as 0 when extra or its fee is null. For
                // example, 1000 + 200 + 0 − 100 gives 1100 before fen2yuan. The received amount is
                // cash alone.
                holder.setText(R.id.txtRechargeMoney
                        , context.getString(R.string.recharge_amount_colon_format,
                                fen2yuan(item.cash + item.presentCash + item.extraDeductionCash - (item.extra?.memberFee ?: 0))))
                        .setText(R.id.txtReceivedMoney, context.getString(R.string.received_amount_colon_format, fen2yuan(item.cash)))
                        .setVisible(R.id.txtReceivedMoney, true)
                        .setVisible(R.id.txtReceivedMoneyIcon, true)
                        .setText(R.id.txtCardNo, context.getString(R.string.card_no_colon_format, item.cardNo))
                        .setVisible(R.id.txtCardNo, true)
                        .setVisible(R.id.txtPayTypeName, true)
                        .setVisible(R.id.txtPayType, true)
                        .setText(R.id.txtPayType, item.payTypeStr)

                // 实体卡充值和电子卡充值才显示子账户
                val subAccountKeyHide = (item.type != 1 &&
                        item.type != 4) ||
                        item.extra == null ||
                        TextUtils.isEmpty(item.extra.subAccountNickname)
                // Inside this branch the type test never holds, so the sub-account lines hide only
                // when extra is null or its nickname is empty.
                holder.setGone(R.id.txtSubAccountKey, subAccountKeyHide)
                        .setGone(R.id.txtSubAccount, subAccountKeyHide)
                if (!subAccountKeyHide) {
                    // extra is not null here, because a null extra makes subAccountKeyHide true.
                    holder.setText(R.id.txtSubAccount, item.extra!!.subAccountNickname)
                            .setText(R.id.txtSubAccountKey, R.string.sub_account_colon)
                }
            }
            // Type 6 shows the prepaid amount from extra.preCash, or "0" when extra is null. It
            // reuses the card number view for the card machine number and hides that view when the
            // number is empty or extra is null.
            6 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase_card)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.orange))
                holder.setText(R.id.txtRechargeMoney,
                        getString(R.string.money_colon_format, fen2yuan(item.cash)))
                holder.setGone(R.id.txtReceivedMoney, false)
                        .setText(
                                R.id.txtReceivedMoney,
                                getString(R.string.prepay_amount_cf, item.extra?.let { fen2yuan(it.preCash) } ?: "0")
                        )
                        .setGone(R.id.txtReceivedMoneyIcon, true)
                        .setGone(
                                R.id.txtCardNo,
                                TextUtils.isEmpty(item.extra?.cardDeviceNo)
                        )
                        .setText(
                                R.id.txtCardNo,
                                getString(R.string.card_machine_no_cf, item.extra?.cardDeviceNo)
                        )
                holder.setGone(R.id.txtDeviceNo, TextUtils.isEmpty(item.deviceNo))
                holder.setText(R.id.txtDeviceNo, getString(R.string.device_colon_format, item.deviceNo))
                // The pay-type lines hide only when payType is null. The sub-account lines are
                // always hidden for type 6.
                holder.setGone(R.id.txtPayTypeName, item.payType == null)
                        .setGone(R.id.txtPayType, item.payType == null)
                        .setText(R.id.txtPayType, item.payTypeStr)
                        ?.setGone(R.id.txtSubAccountKey, true)
                        ?.setGone(R.id.txtSubAccount, true)
            }
            // Type 7 has no card line or received-amount line.
            7 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.green_light))
                holder.setText(R.id.txtRechargeMoney,
                        getString(R.string.money_colon_format, fen2yuan(item.cash)))
                holder.setGone(R.id.txtCardNo, true)
                holder.setGone(R.id.txtDeviceNo, TextUtils.isEmpty(item.deviceNo))
                holder.setText(R.id.txtDeviceNo, getString(R.string.device_colon_format, item.deviceNo))

                holder.setGone(R.id.txtReceivedMoney, true)
                holder.setGone(R.id.txtReceivedMoneyIcon, true)

                holder.setGone(R.id.txtPayTypeName, item.payType == null)
                        .setGone(R.id.txtPayType, item.payType == null)
                        .setText(R.id.txtPayType, item.payTypeStr)
                // txtSubAccountKey is reused for the goods channel and is visible only when
                // extra.vendDeviceChannelNo is not null, while txtSubAccount stays hidden.
                holder.setGone(R.id.txtSubAccount, true)
                        .setGone(R.id.txtSubAccountKey, item.extra?.vendDeviceChannelNo == null)
                holder.setText(R.id.txtSubAccountKey, getString(R.string.goods_channel_cf, item.extra?.vendDeviceChannelNo?.toString()))
            }
            // Type 3 always shows the device and pay-type lines, even when the device number or
            // pay type is empty.
            3 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_water)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.colorPrimary))
                holder.setGone(R.id.txtReceivedMoney, true)
                holder.setGone(R.id.txtReceivedMoneyIcon, true)
                holder.setText(R.id.txtRechargeMoney,
                        context.getString(R.string.money_colon_format, fen2yuan(item.cash)))
                holder.setGone(R.id.txtCardNo, true)
                holder.setVisible(R.id.txtDeviceNo, true)
                holder.setText(R.id.txtDeviceNo, context.getString(R.string.device_colon_format, item.deviceNo))

                holder.setVisible(R.id.txtPayTypeName, true)
                        .setVisible(R.id.txtPayType, true)
                        .setText(R.id.txtPayType, item.payTypeStr)

                holder.setGone(R.id.txtSubAccountKey, true)
                        .setGone(R.id.txtSubAccount, true)
            }
            2 -> {
                holder.setText(R.id.txtTradeType, R.string.slot_water)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.device_offline))
                holder.setText(R.id.txtRechargeMoney,
                        context.getString(R.string.money_colon_format, fen2yuan(item.cash)))
                holder.setGone(R.id.txtReceivedMoney, true)
                holder.setGone(R.id.txtReceivedMoneyIcon, true)
                // Type 2 shows the device line whatever the device number holds.
                holder.setVisible(R.id.txtDeviceNo, true)
                holder.setText(R.id.txtDeviceNo, context.getString(R.string.device_colon_format, item.deviceNo))

                holder.setGone(R.id.txtCardNo, true)

                // The pay-type views are made invisible rather than gone, so they keep their space
                // in the row.
                holder.setVisible(R.id.txtPayTypeName, false)
                        .setVisible(R.id.txtPayType, false)

                holder.setGone(R.id.txtSubAccountKey, true)
                        .setGone(R.id.txtSubAccount, true)
            }
            else -> {
                // Any other type shows the card and device lines only when they hold a value,
                // hides the pay type when payType is null, and hides the received-money and
                // sub-account lines.
                holder.setText(R.id.txtTradeType, R.string.other)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.colorPrimary))
                holder.setText(R.id.txtRechargeMoney
                        , getString(R.string.money_colon_format, fen2yuan(item.cash)))
                holder.setGone(R.id.txtCardNo, TextUtils.isEmpty(item.cardNo))
                        .setText(R.id.txtCardNo, getString(R.string.card_no_colon_format, item.cardNo))
                holder.setGone(R.id.txtDeviceNo, TextUtils.isEmpty(item.deviceNo))
                holder.setText(R.id.txtDeviceNo, getString(R.string.device_colon_format, item.deviceNo))
                holder.setGone(R.id.txtPayTypeName, item.payType == null)
                        .setGone(R.id.txtPayType, item.payType == null)
                        .setText(R.id.txtPayType, item.payTypeStr)

                holder.setGone(R.id.txtReceivedMoney, true)
                holder.setGone(R.id.txtReceivedMoneyIcon, true)

                holder.setGone(R.id.txtSubAccountKey, true)
                        .setGone(R.id.txtSubAccount, true)
            }
        }

        // Runs for every type. The member fee line hides when extra or memberFee is null, so the 0
        // fallback in the text only fills a view that is already gone.
        holder.setGone(R.id.txtMemberFee, item.extra?.memberFee == null)
        holder.setText(
                R.id.txtMemberFee,
                getString(R.string.member_fee_cf, fen2yuan(item.extra?.memberFee ?: 0))
        )

        // 充值备注
        holder.setText(R.id.txtRechargeRemark, context.getString(R.string.remark_colon_format, item.body))
                .setGone(R.id.txtRechargeRemark, TextUtils.isEmpty(item.body) || (item.type != 1 && item.type != 4))
        // 支付渠道
        holder.setTextColor(R.id.txtPayType, ContextCompat.getColor(context, when (item.payType) {
            // Pay types 1 and 3 get their own colors. Type 2, any other value and null all use
            // colorPrimary.
            1 -> R.color.device_online
            2 -> R.color.colorPrimary
            3 -> R.color.device_offline
            else -> R.color.colorPrimary
        }))
        // 交易时间
        holder.setText(R.id.txtTradeTime, context.getString(R.string.trade_time_colon_format, item.createTime.millis2DateStr()))
        // 时间计费卡到期时间
        holder.setGone(R.id.txtTimeValid, TextUtils.isEmpty(item.timeChargeExpireDate))
                .setGone(R.id.txtExpiredTime, TextUtils.isEmpty(item.timeChargeExpireDate))

        // The expiry text is set even when timeChargeExpireDate is empty, but in that case both
        // expiry views were hidden just above.
        holder.setText(R.id.txtExpiredTime, getString(R.string.expired_time_colon_format, item.timeChargeExpireDate))
    }
}
