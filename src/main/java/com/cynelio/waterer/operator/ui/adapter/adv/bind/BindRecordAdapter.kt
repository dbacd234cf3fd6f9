/*
 * Binds card bind and unbind log entries: the e-card number, balances before and after, the action
 * label and colour, the operation time and the creator.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.bind

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.CardBindLog
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BindRecordAdapter: BaseAdapter<CardBindLog>(R.layout.item_adv_bind_record) {

    override fun convert(holder: BaseViewHolder, item: CardBindLog) {
        holder.setText(R.id.txtECardNo, getString(R.string.ecard_no_cf, item.ecardNo))
        // The entity balance after is shown as zero for both action types.
        holder.setText(R.id.txtEntityBalanceAfter, getString(R.string.money_format, "0.00"))
        holder.setText(R.id.txtECardBalanceBefore, getString(R.string.money_format, fen2yuan(item.ecardBalance)))
        //1：绑定；2：解绑
        when (item.bindType) {
            // For bindType values other than 1 or 2 no branch runs, so the entity-before,
            // e-card-after and action views keep what they were last set to.
            1 -> {
                // The moved amount is the smaller of cardBalance and realBalance. For example, 500
                // and 300 give 300, and with an e-card balance of 200 the e-card after shows 500.
                val realBalance = item.cardBalance.coerceAtMost(item.realBalance)
                holder.setText(R.id.txtEntityBalanceBefore, getString(R.string.money_format, fen2yuan(realBalance)))
                holder.setText(R.id.txtECardBalanceAfter, getString(R.string.money_format, fen2yuan(realBalance + item.ecardBalance)))
                holder.setText(R.id.txtActionType, R.string.bind)
                holder.setTextColor(R.id.txtActionType, getColor(R.color.device_online))
            }
            2 -> {
                // On unbind the entity before shows zero and the e-card after equals the e-card
                // before.
                holder.setText(R.id.txtEntityBalanceBefore, getString(R.string.money_format, "0.00"))
                holder.setText(R.id.txtECardBalanceAfter, getString(R.string.money_format, fen2yuan(item.ecardBalance)))
                holder.setText(R.id.txtActionType, R.string.unbind2)
                holder.setTextColor(R.id.txtActionType, getColor(R.color.orange))
            }
        }
        holder.setText(R.id.txtCreateTime, getString(R.string.operate_time_cf, millis2DateStr(item.createTime)))
        holder.setText(R.id.txtCreatorName, getString(R.string.creater_name_format, item.createrName))
    }

}
