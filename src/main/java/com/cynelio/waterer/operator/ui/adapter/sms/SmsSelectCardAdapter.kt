/*
 * Binds cards into a selectable list. Each row shows a selection icon taken from isSelected, card
 * details with fallbacks for blank fields, and a state label. Taps on the icon and on the card
 * number reach the host as child clicks. This adapter only reads isSelected and never changes it,
 * so the host must toggle it and rebind the row.
 */
package com.cynelio.waterer.operator.ui.adapter.sms

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmsSelectCardAdapter : BaseAdapter<Card>(R.layout.item_sms_select_card) {
    init {
        // Registers the selection icon and the card number text as child click views, so the
        // host's child click listener receives taps on either of them.
        addChildClickViewIds(R.id.imgSelectStatus, R.id.txtCardNumber)
    }

    override fun convert(holder: BaseViewHolder, item: Card) {
        // An empty or null userName shows the not-yet-filled-in text instead of leaving the field
        // blank.
        val cardName = if (TextUtils.isEmpty(item.userName)) {
            context.getString(R.string.not_yet_filled_in)
        } else {
            item.userName
        }
        // The mobile number uses the same fallback, so an empty or null userPhone shows the
        // not-yet-filled-in text.
        val mobile = if (TextUtils.isEmpty(item.userPhone)) {
            context.getString(R.string.not_yet_filled_in)
        } else {
            item.userPhone
        }

        // The optional rows call setGone before setText. The device row hides when deviceNo is
        // empty, the remark row hides when remark is empty, and the expiry row hides when
        // expireDate is 0L. Their text is still set while they are hidden. A zoneId of 0 shows the
        // default group label instead of zoneTitle.
        holder.setImageResource(
            R.id.imgSelectStatus, if (item.isSelected) R.mipmap.icon_sms_card_selected else R.mipmap.icon_sms_card_normal
        )
            .setText(R.id.txtCardNumber, getString(R.string.card_no_colon_format, item.cardNo))
            .setText(R.id.txtBalance, getString(R.string.balance_colon_format, item.balance.fen2yuan()))
            .setText(R.id.txtName, getString(R.string.name_colon_format, cardName))
            .setGone(R.id.txtActivateDevice, TextUtils.isEmpty(item.deviceNo))
            .setText(
                R.id.txtActivateDevice, getString(R.string.activate_device_colon_format, item.deviceNo)
            )
            .setGone(R.id.txtRemark, TextUtils.isEmpty(item.remark))
            .setText(R.id.txtRemark, getString(R.string.remark_colon_format, item.remark))
            .setGone(R.id.txtExpiredDate, item.expireDate == 0L)
            .setText(R.id.txtExpiredDate, getString(R.string.expired_time_colon_format, item.expireDate.millis2YMD()))
            .setText(
                R.id.txtGroup, getString(
                    R.string.group_colon_format,
                    if (item.zoneId == 0) context.getString(R.string.default_group) else item.zoneTitle
                )
            )
            .setText(R.id.txtMobile, getString(R.string.mobile_colon_format, mobile))

        // isBlack == 1 takes priority over valid. For example, a card with isBlack 1 and valid 2
        // still shows the blac_card text in the offline color, not the lost label.
        if (item.isBlack == 1) {
            holder.setText(R.id.txtCardState, R.string.blac_card)
            holder.setTextColor(R.id.txtCardState, ContextCompat.getColor(context, R.color.device_offline))
        } else {
            // Only valid values 1, 2 and 5 show a state text; other values clear it so a
            // recycled view does not keep a previous card's state.
            when (item.valid) {
                1 -> {
                    holder.setText(R.id.txtCardState, R.string.normal_card)
                    holder.setTextColor(R.id.txtCardState, ContextCompat.getColor(context, R.color.device_online))
                }

                2 -> {
                    holder.setText(R.id.txtCardState, R.string.lost_card)
                    holder.setTextColor(R.id.txtCardState, ContextCompat.getColor(context, R.color.orange))
                }

                5 -> {
                    holder.setText(R.id.txtCardState, R.string.card_detail_expired_card)
                    holder.setTextColor(R.id.txtCardState, ContextCompat.getColor(context, R.color.purple))
                }

                else -> {
                    holder.setText(R.id.txtCardState, "")
                }
            }
        }
    }
}
