/*
 * Binds each card recharge record into a row of a paginated list, showing the card number, the
 * total credited, and the amount actually received.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.sub

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.sub.CardRecord
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubTopDetailAdapter : BaseQuickAdapter<CardRecord, BaseViewHolder>(R.layout.item_adv_sub_recharge_record),
    LoadMoreModule {
    /**
     * The credited figure adds cash and presentCash before fen2yuan, so cash 1000 with presentCash
     * 200 shows 1200 converted. The received figure uses cash alone and appends the unit string
     * instead of using money_format.
     */
    override fun convert(holder: BaseViewHolder, cardRecord: CardRecord) {
        //充值卡号
        holder.setText(
            R.id.txt_card_no, context.getString(R.string.card_ser_no_colon_format, cardRecord.cardNo)
        )
        //充值金额
        holder.setText(
            R.id.txt_recharge,
            context.getString(R.string.money_format, (cardRecord.cash + cardRecord.presentCash).fen2yuan())
        )
        //实收金额
        holder.setText(
            R.id.txt_received_amount,
            cardRecord.cash.fen2yuan().plus(context.getString(R.string.unit_of_money))
        )
    }

}
