/*
 * Renders one vending-card sale record. The formatted numbers, amounts and trade time are set in
 * one chain. Then two independent when blocks pick a label and colour, one for the payment type
 * and one for the take-card result; unknown codes in either fall back to a black "other" label.
 */
package com.cynelio.waterer.operator.ui.adapter.vendingCard

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.vending.SaleCardRecord
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * description:售卡记录
 */
class SaleCardRecordAdapter : BaseAdapter<SaleCardRecord>(R.layout.item_vending_card_sale_record) {

    override fun convert(holder: BaseViewHolder, item: SaleCardRecord) {
        holder.setText(R.id.txtDeviceNo, getString(R.string.device_no_colon_format, item.deviceNo, "--"))
                .setText(R.id.txtVendingDeviceNo, getString(R.string.card_machine_no_cf, item.cardDeviceNo))
                .setText(R.id.txtPayAmount, getString(R.string.pay_amount_cf, item.cash.fen2yuan()))
                .setText(R.id.txtTradeTime, getString(R.string.trade_time_colon_format, item.transTime.millis2DateStr()))
                .setText(R.id.txtSalePrice, getString(R.string.card_sale_price_cf, item.cardPrice.fen2yuan()))
                .setText(R.id.txtPrepay, getString(R.string.prepay_amount_cf, item.preCash.fen2yuan()))

        // Payment type codes: 1 gets the WeChat label in the online colour, 2 the Alipay label in
        // the primary colour, and 3 the manual take-card label in orange. Any other value,
        // including 0 or negative codes, shows "other" in black.
        when(item.payType){
            1 -> holder.setText(R.id.txtPayType, R.string.we_chat)
                    ?.setTextColor(R.id.txtPayType, getColor(R.color.device_online))
            2 -> holder.setText(R.id.txtPayType, R.string.ali_pay)
                    ?.setTextColor(R.id.txtPayType, getColor(R.color.colorPrimary))
            3 -> holder.setText(R.id.txtPayType, R.string.manually_get_card)
                    ?.setTextColor(R.id.txtPayType, getColor(R.color.orange))
            else -> holder.setText(R.id.txtPayType, R.string.other)
                    ?.setTextColor(R.id.txtPayType, getColor(R.color.black))
        }

        // Result codes: 0 means the card was not taken and uses the offline colour; 1 means it was
        // taken and uses the online colour. Every other state shows "other" in black.
        when(item.state){
            0 -> holder.setText(R.id.txtResult, R.string.take_card_fail)
                    ?.setTextColor(R.id.txtResult, getColor(R.color.device_offline))
            1 -> holder.setText(R.id.txtResult, R.string.take_card_success)
                    ?.setTextColor(R.id.txtResult, getColor(R.color.device_online))
            else -> holder.setText(R.id.txtResult, R.string.other)
                    ?.setTextColor(R.id.txtResult, getColor(R.color.black))
        }

    }

}
