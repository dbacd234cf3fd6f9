/*
 * Renders rebate records in rows built on CornerRadiusBaseAdapter, and adds LoadMoreModule for
 * paging. convert first runs the parent's binding and then fills the amount, card, mobile, time
 * and pay-type labels. It finally picks a label and colour for the trade type, and a colour for
 * the pay type, from numeric codes.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.marketing

import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.RebateRecord
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RebateRecordAdapter :
    CornerRadiusBaseAdapter<RebateRecord>(R.layout.item_adv_marketing_rebate_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RebateRecord) {
        // The parent binding runs first, so every text and colour set below is applied after it.
        super.convert(holder, item)

        // The recharge figure is the sum of cash and presentCash, while the received figure below
        // shows cash alone. For example, cash 1000 and presentCash 200 give 1200 and 1000 before
        // fen2yuan formats them.
        val appliedAmount = item.cash + item.presentCash

        holder.setText(R.id.txtRechargeMoney,
            getString(R.string.recharge_amount_colon_format, appliedAmount.fen2yuan()))
            .setText(
                R.id.txtReceivedMoney,
                getString(R.string.received_amount_colon_format, item.cash.fen2yuan())
            )
            .setText(R.id.txtChargeCard, getString(R.string.charge_card_no_colon_format,
                item.cardNo))
            .setText(R.id.txtMobile, getString(R.string.mobile_colon_format, item.mobile))
            .setText(R.id.txtRewardAmount,
                getString(R.string.reward_amount_colon_format, item.rewardCash.fen2yuan()))
            .setText(R.id.txtRewardCard,
                getString(R.string.reward_card_no_colon_format, item.rewardCardNo))
            .setText(R.id.txtRewardMobile,
                getString(R.string.mobile_colon_format, item.rewardMobile))
            .setText(R.id.txtTradeTime,
                getString(R.string.trade_time_colon_format, item.createTime.millis2DateStr()))
            .setText(R.id.txtPayType, item.payTypeStr)

        // Only codes 1 and 4 get their own label and colour; any other code, including 2 or 3,
        // shows the generic other label in colorPrimary. Every branch sets both text and colour,
        // so a recycled row never keeps the previous record's colour.
        when (item.type) {
            1 -> {
                holder.setText(R.id.txtTradeType, R.string.card_entity_recharge)
                    ?.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.device_online))
            }
            4 -> {
                holder.setText(R.id.txtTradeType, R.string.ecard_recharge)
                    ?.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.purple))
            }
            else -> {
                holder.setText(R.id.txtTradeType, R.string.other)
                    ?.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.colorPrimary))
            }
        }

        // Pay type 1 is coloured device_online and every other value colorPrimary. The label text
        // itself comes from payTypeStr.
        holder.setTextColor(R.id.txtPayType, ContextCompat.getColor(context,
            if (item.payType == 1) R.color.device_online else R.color.colorPrimary))
    }
}
