/*
 * Lists credit records as rounded rows that show a signed score and the creation time, with
 * load-more support from the library module.
 */
package com.cynelio.waterer.operator.ui.adapter

import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.account.Credit
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 积分记录
 */
class CreditRecordAdapter : CornerRadiusBaseAdapter<Credit>(R.layout.item_credit_record),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Credit) {
        super.convert(holder, item)
        val prefix: String
        // Types above 200 count as spending and show '-' in the device_online color; all other
        // types show '+' in the device_offline color.
        if (item.type > 200) {
            holder.setTextColor(R.id.txtCredit, ContextCompat.getColor(context, R.color.device_online))
            prefix = "-"
        }else {
            holder.setTextColor(R.id.txtCredit, ContextCompat.getColor(context, R.color.device_offline))
            prefix = "+"
        }
        // For example, a type-201 record with score 10 reads "-10 " followed by the credit string.
        holder.setText(R.id.txtCredit, prefix + item.score.toString() + " " + context.getString(R.string.credit))
            .setText(R.id.txtCreateTime, item.createTime.millis2DateStr())
    }
}
