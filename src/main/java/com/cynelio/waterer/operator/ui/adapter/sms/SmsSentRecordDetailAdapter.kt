/*
 * Binds per-recipient send results. Each row shows an icon-font status glyph and the recipient
 * details, and the fail reason appears only for failed sends.
 */
package com.cynelio.waterer.operator.ui.adapter.sms

import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.sms.SmsSentRecordDetail
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmsSentRecordDetailAdapter : BaseAdapter<SmsSentRecordDetail>(R.layout.item_sms_sent_record_detail) {
    override fun convert(holder: BaseViewHolder, item: SmsSentRecordDetail) {
        // sendStatus 0 and 2 count as failures and get the offline color with the fail glyph. Any
        // other value counts as success. The same test appears again in setGone below to hide
        // txtFailReason for successful sends, so both places must change together.
        if (item.sendStatus == 0 || item.sendStatus == 2) {
            holder.setTextColor(R.id.icnTxtStatus, ContextCompat.getColor(context, R.color.device_offline))
                .setText(R.id.icnTxtStatus, R.string.icon_font_fail)
        } else {
            holder.setTextColor(R.id.icnTxtStatus, ContextCompat.getColor(context, R.color.device_online))
                .setText(R.id.icnTxtStatus, R.string.icon_font_success)
        }
        holder.setText(R.id.txtMobile, getString(R.string.mobile_phone_colon_format, item.mobile))
            .setText(R.id.txtTemplate, item.content)
            .setText(R.id.txtFailReason, getString(R.string.fail_reason_colon_format, item.message))
            .setGone(R.id.txtFailReason, item.sendStatus != 0 && item.sendStatus != 2)
            .setText(R.id.txtSentTime, getString(R.string.sent_time_colon_format, item.createTime.millis2DateStr()))
    }
}
