/*
 * Binds each row of a paged list of time-value card recharge records in two passes. The first pass
 * sets the sync line, whose text and visibility depend on the card type and syncStatus. The second
 * sets the amounts, card number, pay type, trade time and expiry time. Money values pass through
 * fen2yuan, the received/bonus panel follows the UserManager setting, and clicks on
 * txtReceivedMoneyIcon reach the owner's child-click listener.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.expireDate

import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.model.record.CardTimeRecord
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.cynelio.waterer.operator.util.millis2YMD
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 时间储值卡充值记录
 */
class TimeChargeRecordAdapter :
    CornerRadiusBaseAdapter<CardTimeRecord>(R.layout.item_adv_time_recharge_record),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.txtReceivedMoneyIcon)
    }

    override fun convert(holder: BaseViewHolder, item: CardTimeRecord) {
        super.convert(holder, item)

        //1. 同步文案的显示
        if (item.isEcard == 1 || item.cardNo.startsWith("N")) {
            holder.setGone(R.id.txtDeviceNo, true)
        } else {
            // Each shown branch calls setVisible(true) because a recycled holder may have had the
            // line gone; statuses other than 0, 1 and 2 hide it.
            if (item.syncStatus == 0) {
                holder.setVisible(R.id.txtDeviceNo, true)
                holder.setText(R.id.txtDeviceNo, context.getString(R.string.sync_device_colon_format, context.getString(R.string.un_sync)))//未同步
            } else if (item.syncStatus == 1) {
                holder.setVisible(R.id.txtDeviceNo, true)
                if ("00000000" == item.deviceNo) {
                    holder.setText(R.id.txtDeviceNo, R.string.sync_through_meter)//已同步:通过表端同步
                } else {
                    holder.setText(R.id.txtDeviceNo, context.getString(R.string.sync_device_colon_format, item.deviceNo))//已同步
                }
            } else if (item.syncStatus == 2) {
                holder.setVisible(R.id.txtDeviceNo, true)
                holder.setText(R.id.txtDeviceNo, context.getString(R.string.sync_cancel))//同步取消
            } else {
                holder.setGone(R.id.txtDeviceNo, true)
            }
        }

        //2. 记录内容的显示
        holder.setText(
            R.id.txtRechargeMoney,
            context.getString(R.string.recharge_amount_colon_format, fen2yuan(item.amount))
        )
        // The chained setters return the holder, so they all act on this row; received is balance
        // minus presentBalance, so 500 and 200 give fen2yuan(300).
        holder.setText(
            R.id.txtRealAmount,
            context.getString(R.string.money_format, fen2yuan(item.cash))
        ).setText(
            R.id.txtCardNo,
            context.getString(R.string.card_no_colon_format, item.cardNo)
        ).setText(
            R.id.txtBalance,
            getString(R.string.money_format, fen2yuan(item.balance))
        )
            .setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible)
            .setText(
                R.id.txtBalanceReceived,
                getString(R.string.money_format, fen2yuan(item.balance - item.presentBalance))
            ).setText(
                R.id.txtBalancePresent,
                getString(R.string.money_format, fen2yuan(item.presentBalance))
            )
            .setText(R.id.txtPayType, item.payTypeStr)
        // tradePayType 1 and 3 each get their own colour, while 2 and any other value, such as 0
        // or 4, share colorPrimary.
        holder.setTextColor(
            R.id.txtPayType, ContextCompat.getColor(context, when (item.tradePayType) {
                1 -> R.color.device_online
                2 -> R.color.colorPrimary
                3 -> R.color.device_offline
                else -> R.color.colorPrimary
            })
        )
        holder.setText(
            R.id.txtTradeTime,
            context.getString(R.string.trade_time_colon_format, millis2DateStr(item.createTime))
        )
        // This list formats the expiry as yyyy-MM-dd HH:mm, unlike the slash format used in
        // CardTimeChargeRecordAdapter.
        holder.setText(
            R.id.txtExpiredTime, context.getString(
                R.string.recharge_expired_time_colon_format,
                millis2YMD(item.expireDate, "yyyy-MM-dd HH:mm")
            )
        )
    }


}
