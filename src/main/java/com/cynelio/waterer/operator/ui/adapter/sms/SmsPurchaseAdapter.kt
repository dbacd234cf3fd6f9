/*
 * Renders purchase history rows. Each row gets a colored payment-type label chosen from payType,
 * plus the cash, SMS count and purchase time filled into colon format strings.
 */
package com.cynelio.waterer.operator.ui.adapter.sms

import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.sms.PurchaseRecord
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmsPurchaseAdapter : BaseAdapter<PurchaseRecord>(R.layout.item_sms_purchase_record) {
    override fun convert(holder: BaseViewHolder, item: PurchaseRecord) {
        // payType 1 and 2 each get their own label and color. Any other value, such as 0 or an
        // unknown code, falls to the else branch. Because of this, every bound row sets both the
        // text and the color of txtPayType, and a recycled row keeps neither from an earlier
        // record.
        when (item.payType) {
            1 -> {
                holder.setText(R.id.txtPayType, R.string.we_chat)
                holder.setTextColor(R.id.txtPayType, ContextCompat.getColor(context, R.color.device_online))
            }

            2 -> {
                holder.setText(R.id.txtPayType, R.string.ali_pay)
                holder.setTextColor(R.id.txtPayType, ContextCompat.getColor(context, R.color.colorPrimary))
            }

            else -> {
                holder.setText(R.id.txtPayType, R.string.other)
                holder.setTextColor(R.id.txtPayType, ContextCompat.getColor(context, R.color.black))
            }
        }

        // The cash value passes through fen2yuan and createTime through millis2DateStr before they
        // are placed in their format strings.
        holder.setText(R.id.txtCashAmount, getString(R.string.money_colon_format, item.cash.fen2yuan()))
            .setText(R.id.txtMsgCount, getString(R.string.sms_count_colon_format, item.smsNumber.toString()))
            .setText(
                R.id.txtPurchaseTime, getString(R.string.purchase_time_colon_format, item.createTime.millis2DateStr())
            )
    }
}
