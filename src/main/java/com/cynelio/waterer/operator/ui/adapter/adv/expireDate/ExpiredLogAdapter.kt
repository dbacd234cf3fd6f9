/*
 * Binds each row of a paged list of expiry deduction logs: the card number, the balance before
 * expiry, that balance split into received and bonus parts, and the expiry date.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.expireDate

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.model.advanced.ExpiredLog
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 卡到期扣费记录
 */
class ExpiredLogAdapter() :
    BaseQuickAdapter<ExpiredLog, BaseViewHolder>(R.layout.item_adv_card_expired_log),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExpiredLog) {
        holder.setText(
            R.id.txt_card_No,
            context.getString(R.string.card_ser_no_colon_format, item.cardNo)
        )
        holder.setText(
            R.id.txt_before_expire_crash,
            context.getString(R.string.money_format, fen2yuan(item.balance))
        )
        // The split panel is hidden with GONE when the UserManager setting says bonus amounts are
        // not visible, yet the texts below it are still filled.
        holder.setGone(
            R.id.linPresentDetail,
            !UserManager.getInstance().isPresentVisible
        )
        // Received is balance minus presentBalance; for example, balance 1000 and presentBalance
        // 300 show fen2yuan(700) followed by the money unit.
        holder.setText(
            R.id.txtBalanceReceived,
            fen2yuan(item.balance - item.presentBalance) + context.getString(R.string.unit_of_money)
        )
        holder.setText(
            R.id.txtBalancePresent,
            fen2yuan(item.presentBalance) + context.getString(R.string.unit_of_money)
        )
        holder.setText(
            R.id.txt_expired_date, context.getString(
                R.string.expired_time_colon_format,
                millis2YMD(item.expireDate)
            )
        )
    }


}
