/*
 * Binds one wallet trade order per row on top of CornerRadiusBaseAdapter and enables paging
 * through LoadMoreModule. Each bind runs the base convert, then labels and colours the trade type
 * and pay channel from numeric codes. It then fills amount and time, and shows the payee line only
 * when a payee name exists.
 */
package com.cynelio.waterer.operator.ui.adapter.wallet

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.wallet.OrderRecord
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TradeOrderAdapter : CornerRadiusBaseAdapter<OrderRecord>(R.layout.item_wallet_trade_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, order: OrderRecord) {
        // Calling super first lets the base class bind the row before this adapter writes its own
        // fields.
        super.convert(holder, order)

        // Trade type codes 1, 2, 4, 8 and 10 each map to their own label and colour. Any other
        // code, such as 3, falls to other in black.
        when (order.type) {
            1 -> {
                holder.setText(R.id.txtTradeType, R.string.charge)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.device_online))
            }
            2 -> {
                holder.setText(R.id.txtTradeType, R.string.get_water)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.colorPrimary))
            }
            4 -> {
                holder.setText(R.id.txtTradeType, R.string.collectin_code)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.brown))
            }
            8 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase_card)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.orange))
            }
            10 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.green_light))
            }
            else -> {
                holder.setText(R.id.txtTradeType, R.string.other)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.black))
            }
        }
        // Pay channel 1 shows we_chat and 2 shows ali_pay; any other channel value shows other in
        // black.
        when (order.payChannel) {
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
        holder.setText(R.id.txtAmount, getString(R.string.money_colon_format, fen2yuan(order.cash)))
        holder.setText(R.id.txtTradeTime, getString(R.string.trade_time_colon_format, millis2DateStr(order.createTime)))
        // The payee line is toggled on every bind: it is hidden for an empty payeeName and shown
        // with the formatted name otherwise, so a reused row does not keep a previous order's
        // payee.
        if (TextUtils.isEmpty(order.payeeName)) {
            holder.setGone(R.id.txtPayee, true)
        } else {
            holder.setGone(R.id.txtPayee, false)
            holder.setText(R.id.txtPayee, context.getString(R.string.payee_colon_format, order.payeeName))
        }
    }
}
