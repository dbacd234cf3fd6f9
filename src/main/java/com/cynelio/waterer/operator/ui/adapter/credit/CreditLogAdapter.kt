/*
 * Binds paged credit log entries into rounded-corner rows that show mobile, signed credit,
 * nickname, an optional remark, creation time and a type label. isIncr decides the direction, and
 * both the sign and the credit color use it. The when block separately picks the label text and
 * color for each type.
 */
package com.cynelio.waterer.operator.ui.adapter.credit

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.memberCredit.CreditLog
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CreditLogAdapter : CornerRadiusBaseAdapter<CreditLog>(R.layout.item_credit_detail), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CreditLog) {
        super.convert(holder, item)
        // A null or empty nickname falls back to the not-yet-filled-in string. The remark row is
        // gone when the remark is null or empty, so the remark format never shows a blank value.
        holder
            .setText(R.id.txtMobile, getString(R.string.mobile_colon_format, item.mobile))
            .setText(R.id.txtCredit, "${if (isIncr(item)) "+" else "-"}${item.credit}")
            .setTextColor(R.id.txtCredit, if (isIncr(item)) getColor(R.color.device_online) else getColor(R.color.device_offline))
            .setText(R.id.txtNickname, getString(R.string.name_colon_format, if (item.nickname.isNullOrEmpty()) context.getString(R.string.not_yet_filled_in) else item.nickname))
            .setText(R.id.txtRemark, getString(R.string.remark_colon_format, item.remark))
            .setGone(R.id.txtRemark, item.remark.isNullOrEmpty())
            .setText(R.id.txtCreateTime, getString(R.string.create_time_colon_format, item.createTime.millis2DateStr()))
        // Each of the four known type constants sets its own label and color. Any other type value
        // sets neither.
        when (item.type) {
            CreditLog.TYPE_INCR_MANUAL -> {
                holder.setText(R.id.txtType, R.string.manual_increase)
                holder.setTextColor(R.id.txtType, getColor(R.color.colorPrimary))
            }
            CreditLog.TYPE_INCR_AUTO -> {
                holder.setText(R.id.txtType, R.string.auto_increase)
                holder.setTextColor(R.id.txtType, getColor(R.color.device_online))
            }
            CreditLog.TYPE_DECR_MANUAL -> {
                holder.setText(R.id.txtType, R.string.manual_deduction)
                holder.setTextColor(R.id.txtType, getColor(R.color.orange))
            }
            CreditLog.TYPE_DECR_AUTO -> {
                holder.setText(R.id.txtType, R.string.auto_deduction)
                holder.setTextColor(R.id.txtType, getColor(R.color.purple))
            }
        }
    }

    /**
     * This is true only for the two increase types, so every other type, including unknown ones,
     * gets a "-" sign and the offline color. For example, a manual increase of 5 shows "+5" in the
     * online color.
     */
    private fun isIncr(item: CreditLog): Boolean {
        return item.type == CreditLog.TYPE_INCR_MANUAL || item.type == CreditLog.TYPE_INCR_AUTO
    }
}
