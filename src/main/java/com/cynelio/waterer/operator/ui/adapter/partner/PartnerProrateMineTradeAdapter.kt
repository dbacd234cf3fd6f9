/*
 * Binds a partner's trade records. The trade type picks a label, a colour and whether the card
 * number or the device number is shown. The pay type decides which payment views appear, and then
 * the amounts, time and share rate are filled in. Money fields go through fen2yuan before
 * formatting, and the share rate is printed as its string form.
 */
package com.cynelio.waterer.operator.ui.adapter.partner

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.partner.PartnerTrade
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PartnerProrateMineTradeAdapter : BaseAdapter<PartnerTrade>(R.layout.item_parnter_mine_trade) {
    override fun convert(holder: BaseViewHolder, item: PartnerTrade) {
        // Types 1 and 4 identify the row by card number, and types 2, 3 and 6 by device number.
        // Type 5 and any other unlisted value fall to the generic branch.
        when (item.type) {
            1 -> {
                holder.setText(R.id.txtTradeType, R.string.card_entity_recharge)
                    ?.setTextColor(R.id.txtTradeType, getColor(R.color.device_online))
                    ?.setText(R.id.txtTypeRelationNo, getString(R.string.card_no_colon_format, item.cardNo))
            }
            2 -> {
                holder.setText(R.id.txtTradeType, R.string.slot_water)
                    ?.setTextColor(R.id.txtTradeType, getColor(R.color.device_offline))
                    ?.setText(R.id.txtTypeRelationNo, getString(R.string.device_no_colon_format, item.deviceNo))
            }
            3 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_water)
                    ?.setTextColor(R.id.txtTradeType, getColor(R.color.colorPrimary))
                    ?.setText(R.id.txtTypeRelationNo, getString(R.string.device_no_colon_format, item.deviceNo))
            }
            4 -> {
                holder.setText(R.id.txtTradeType, R.string.ecard_recharge)
                    ?.setTextColor(R.id.txtTradeType, getColor(R.color.purple))
                    ?.setText(R.id.txtTypeRelationNo, getString(R.string.card_no_colon_format, item.cardNo))
            }
            6 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase_card)
                    ?.setTextColor(R.id.txtTradeType, getColor(R.color.orange))
                    ?.setText(R.id.txtTypeRelationNo, getString(R.string.device_no_colon_format, item.deviceNo))
            }
            else -> {
                // For unlisted types the card number is used if present, then the device number.
                // With neither, the line is set blank, so a recycled row never keeps an older
                // number.
                holder.setText(R.id.txtTradeType, R.string.other)
                    ?.setTextColor(R.id.txtTradeType, getColor(R.color.black))
                    ?.setText(
                        R.id.txtTypeRelationNo,
                        when {
                            // TextUtils.isEmpty treats null and an empty string the same, so a
                            // null card number moves on to the device number check.
                            !TextUtils.isEmpty(item.cardNo) -> getString(R.string.card_no_colon_format, item.cardNo)
                            !TextUtils.isEmpty(item.deviceNo) -> {
                                getString(R.string.device_no_colon_format, item.deviceNo)
                            }
                            else -> ""
                        }
                    )
            }
        }
        // Pay types 1 and 2 show the method together with the total amount and fee. Type 3 shows
        // the method but hides the total and fee. Any other value hides all four views.
        when (item.payType) {
            2 -> {
                holder.setGone(R.id.txtPayTypeTitle, false)
                    .setGone(R.id.txtPayType, false)
                    .setGone(R.id.txtTotalAmount, false)
                    .setGone(R.id.txtFee, false)
                    .setText(R.id.txtPayType, R.string.ali_pay)
                    ?.setTextColor(R.id.txtPayType, getColor(R.color.colorPrimary))
            }
            3 -> {
                holder.setGone(R.id.txtPayTypeTitle, false)
                    .setGone(R.id.txtPayType, false)
                    .setGone(R.id.txtTotalAmount, true)
                    .setGone(R.id.txtFee, true)
                    .setText(R.id.txtPayType, R.string.app)
                    ?.setTextColor(R.id.txtPayType, getColor(R.color.device_offline))
            }
            1 -> {
                holder.setGone(R.id.txtPayTypeTitle, false)
                    .setGone(R.id.txtPayType, false)
                    .setGone(R.id.txtTotalAmount, false)
                    .setGone(R.id.txtFee, false)
                    .setText(R.id.txtPayType, R.string.we_chat)
                    ?.setTextColor(R.id.txtPayType, getColor(R.color.device_online))
            }
            else -> {
                // Every branch sets all four visibility flags because rows are recycled. Leaving
                // one out would carry over the previous row's state.
                holder.setGone(R.id.txtPayTypeTitle, true)
                    .setGone(R.id.txtPayType, true)
                    .setGone(R.id.txtTotalAmount, true)
                    .setGone(R.id.txtFee, true)
            }
        }
        // These texts are set on every bind whatever the pay type, so the total and fee are filled
        // even when hidden. Only visibility decides what the user sees.
        holder.setText(R.id.txtTradeAmount, getString(R.string.trade_amount_colon_format, fen2yuan(item.cash)))
            .setText(R.id.txtTotalAmount, getString(R.string.fenzhang_total_amount_colon_format, fen2yuan(item.amount)))
            .setText(R.id.txtFee, getString(R.string.commission_fee_colon_format, fen2yuan(item.fee)))
            .setText(R.id.txtTradeTime, getString(R.string.trade_time_colon_format, millis2DateStr(item.createTime)))
            .setText(
                R.id.txtProrateAmount,
                getString(R.string.prorate_amount_colon_format, fen2yuan(item.partnerCash))
            )
            .setText(R.id.txtRate, getString(R.string.prorate_rate_colon_format, item.partnerRate.toString()))
    }
}
