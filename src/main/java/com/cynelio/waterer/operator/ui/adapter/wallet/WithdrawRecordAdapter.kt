/*
 * Binds one withdrawal record per list row. Four labelled lines show the gross amount, the fee,
 * the amount received and the creation time. A coloured status label is picked from the record's
 * numeric state. Implementing LoadMoreModule lets the owning screen attach paging to this adapter.
 */
package com.cynelio.waterer.operator.ui.adapter.wallet

import androidx.core.content.ContextCompat

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.wallet.WithdrawRecord
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WithdrawRecordAdapter : CornerRadiusBaseAdapter<WithdrawRecord>(R.layout.item_wallet_withdraw_record),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WithdrawRecord) {
        // Runs the base adapter's binding for the row before this row's own fields are filled.
        super.convert(holder, item)

        // The gross amount is fee plus cash, both passed as integers to fen2yuan; for fee 200 and
        // cash 9800 the value formatted is 10000.
        holder.setText(
            R.id.txtWithdrawAmount,
            context.getString(R.string.withdraw_amount_colon_format, fen2yuan(item.fee + item.cash))
        )
        holder.setText(
            R.id.txtCommissionFee,
            context.getString(R.string.commission_fee_colon_format, fen2yuan(item.fee))
        )
        holder.setText(
            R.id.txtReceivedAmount,
            context.getString(R.string.withdraw_received_colon_format, fen2yuan(item.cash))
        )
        holder.setText(
            R.id.txtTime,
            context.getString(R.string.withdraw_time_colon_format, millis2DateStr(item.createTime))
        )

        // Both values are assigned in every branch of the when below, so Kotlin's
        // definite-assignment check fails the build if a new branch leaves either one unset.
        val stateTxt: Int
        val colorRes: Int
        when (item.state) {
            0 -> {
                stateTxt = R.string.waiting_withdraw
                colorRes = R.color.black
            }
            1 -> {
                stateTxt = R.string.withdraw_success
                colorRes = R.color.device_online
            }
            2 -> {
                stateTxt = R.string.withdraw_failed
                colorRes = R.color.device_offline
            }
            3 -> {
                stateTxt = R.string.withdrawing
                colorRes = R.color.colorPrimary
            }
            else -> {
                // Any state outside 0 to 3, such as 4 or -1, shows the generic label in black.
                stateTxt = R.string.other
                colorRes = R.color.black
            }
        }
        holder.setText(R.id.txtState, stateTxt)
        holder.setTextColor(R.id.txtState, ContextCompat.getColor(context, colorRes))
    }
}
