/*
 * Binds sent SMS batches. Each row shows the send time with a send-mode suffix, the template text,
 * and the sent and success counts.
 */
package com.cynelio.waterer.operator.ui.adapter.sms

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.sms.SmsSentRecord
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmsSentRecordAdapter : BaseAdapter<SmsSentRecord>(R.layout.item_sms_sent_record) {
    override fun convert(holder: BaseViewHolder, item: SmsSentRecord) {
        // A sendMode of 0 means manual, and every other value is shown as auto. For example, a
        // value of 1 appends the auto label in parentheses after the formatted time.
        val sendModeRes = if (item.sendMode == 0) R.string.manual else R.string.auto
        holder.setText(
            R.id.txtSentTime,
            getString(R.string.sent_time_colon_format, item.createTime.millis2DateStr()) + "(${context.getString(sendModeRes)})"
        )
            .setText(R.id.txtTemplate, item.template)
            .setText(R.id.txtSentCount, getString(R.string.sent_count_colon_format, item.sendNumber.toString()))
            .setText(R.id.txtSuccessCount, getString(R.string.success_colon_format, item.successNumber.toString()))
    }
}
