/*
 * Binds one vending sale record per row. Device, channel, goods, amount, time, count and sale
 * state are chained into text fields. Then the pay-type label and its colour are chosen from
 * payType. Each field is written on every bind, so a reused row takes all its values from the
 * current item.
 */
package com.cynelio.waterer.operator.ui.adapter.vendor

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.vendor.VendorSaleRecord
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SaleRecordAdapter : BaseAdapter<VendorSaleRecord>(R.layout.item_vendor_sale_record) {
    override fun convert(holder: BaseViewHolder, item: VendorSaleRecord) {
        // The channel text is built as 【number号】alias with a null alias becoming an empty string,
        // so channel 3 without an alias reads 【3号】. Amount goes through fen2yuan and time through
        // millis2DateStr. Sale state 0 shows waiting_pull_goods and every other state shows
        // success.
        holder.setText(R.id.txtDeviceNo, getString(R.string.device_no_colon_format, item.vendDeviceNo))
                .setText(R.id.txtDeviceAlias, getString(R.string.device_alias_colon_format, item.vendDeviceAlias))
                .setGone(R.id.txtDeviceAlias, TextUtils.isEmpty(item.vendDeviceAlias))
                .setText(R.id.txtGoodsChannel, getString(R.string.goods_channel_cf, "【${item.vendDeviceChannelNo}号】${item.vendDeviceChannelAlias
                        ?: ""}"))
                .setText(R.id.txtGoods, getString(R.string.goods_cf, item.itemName))
                .setText(R.id.txtPayAmount, getString(R.string.pay_amount_cf, fen2yuan(item.cash)))
                .setText(R.id.txtTradeTime, getString(R.string.trade_time_colon_format, millis2DateStr(item.transTime)))
                .setText(R.id.txtGoodsCount, getString(R.string.sale_goods_count_cf, item.num))
                .setText(R.id.txtSaleState, getString(R.string.sale_goods_status_cf,
                        context.getString(if (item.state == 0) R.string.waiting_pull_goods else R.string.success)))
        // Each of the four known pay-type constants gets its own label and colour. Any other value
        // falls to other in gray_6, so both text and colour are always rewritten for a reused row.
        when (item.payType) {
            VendorSaleRecord.PAY_TYPE_WX -> {
                holder.setText(R.id.txtPayType, R.string.we_chat)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.device_online))
            }
            VendorSaleRecord.PAY_TYPE_ALI -> {
                holder.setText(R.id.txtPayType, R.string.ali_pay)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.colorPrimary))
            }
            VendorSaleRecord.PAY_TYPE_MANU -> {
                holder.setText(R.id.txtPayType, R.string.manual_pull_goods)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.orange))
            }
            VendorSaleRecord.PAY_TYPE_SLOT -> {
                holder.setText(R.id.txtPayType, R.string.water_by_slot)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.purple))
            }
            else -> {
                holder.setText(R.id.txtPayType, R.string.other)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.gray_6))
            }
        }
    }
}
