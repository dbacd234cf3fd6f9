/*
 * Binds rows of a paged list of time-value card recharge records: the amount text, balance, expiry
 * time, sync marker and expired badge. The valid field drives both the expired badge and a
 * whole-row colour scheme, and LoadMoreModule lets the owner attach paging.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.expireDate

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.record.CardTimeRecord
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 时间储值卡充值记录
 */
class CardTimeChargeRecordAdapter :
    CornerRadiusBaseAdapter<CardTimeRecord>(R.layout.item_adv_time_limit_recharge),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CardTimeRecord) {
        super.convert(holder, item)
        // recharge_option_desc takes two arguments, the paid cash and the bonus amount, and both
        // pass through fen2yuan.
        holder.setText(
            R.id.txtAmount,
            context.getString(
                R.string.recharge_option_desc,
                fen2yuan(item.cash),
                fen2yuan(item.presentCash)
            )
        )
        holder.setText(
            R.id.txtBalance,
            context.getString(R.string.money_format, fen2yuan(item.balance))
        )
        holder.setText(
            R.id.txtExpiredTime, context.getString(
                R.string.recharge_expired_time_colon_format,
                millis2YMD(item.expireDate, "yyyy/MM/dd HH:mm")
            )
        )
        // setVisible(false) makes the view invisible rather than gone, so the row keeps its height
        // whether or not the marker shows.
        holder.setVisible(R.id.txtSyncStatus, item.syncStatus == 0)
        holder.setVisible(R.id.imgExpired, item.valid == 0/*过期*/)
        // Both branches set all five colours because holders are recycled; without the else, a
        // holder reused from an expired record would leave a live record gray.
        if (item.valid == 0) {
            holder.setTextColor(R.id.txtAmount, getColor(R.color.gray_a))
            holder.setTextColor(R.id.txtBalanceName, getColor(R.color.gray_a))
            holder.setTextColor(R.id.txtBalance, getColor(R.color.gray_a))
            holder.setTextColor(R.id.txtExpiredTime, getColor(R.color.gray_a))
            holder.setTextColor(R.id.txtSyncStatus, getColor(R.color.gray_a))
        } else {
            holder.setTextColor(R.id.txtAmount, getColor(R.color.black))
            holder.setTextColor(R.id.txtBalanceName, getColor(R.color.black))
            holder.setTextColor(R.id.txtBalance, getColor(R.color.orange))
            holder.setTextColor(R.id.txtExpiredTime, getColor(R.color.gray_9))
            holder.setTextColor(R.id.txtSyncStatus, getColor(R.color.black))
        }
    }


}
