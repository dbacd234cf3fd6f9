/*
 * Binds one DrawbackRecord into the item_drawback_record row for a list adapter that also supports
 * load-more paging. Its single convert override does three things: it picks a label and color from
 * the record type, picks which amount to show from the channel, and fills the card number, device
 * number and remark lines, hiding each line when its value is empty. Every string comes from a
 * format resource. Amounts pass through fen2yuan and the creation time through millis2DateStr.
 */
package com.cynelio.waterer.operator.ui.adapter.record

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.record.DrawbackRecord
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DrawbackRecordAdapter : CornerRadiusBaseAdapter<DrawbackRecord>(
    R.layout.item_drawback_record), LoadMoreModule {

    /**
     * The base convert runs first. After that, every view in the row is set on each call, so a
     * reused holder carries nothing over from an earlier record.
     */
    override fun convert(holder: BaseViewHolder, record: DrawbackRecord) {
        super.convert(holder, record)

        // Five known type constants each get their own label and color. Any other value falls
        // through to the generic label.
        when (record.type) {
            DrawbackRecord.TYPE_ENTITY_CARD -> {
                holder.setText(R.id.txtDrawbackType, R.string.card_drawback)
                holder.setTextColor(R.id.txtDrawbackType, getColor(R.color.device_online))
            }
            DrawbackRecord.TYPE_ECARD -> {
                holder.setText(R.id.txtDrawbackType, R.string.ecard_drawback)
                holder.setTextColor(R.id.txtDrawbackType, getColor(R.color.purple))
            }
            DrawbackRecord.TYPE_SCAN_WATER -> {
                holder.setText(R.id.txtDrawbackType, R.string.scan_get_water_drawback)
                holder.setTextColor(R.id.txtDrawbackType, getColor(R.color.colorPrimary))
            }
            DrawbackRecord.TYPE_SCAN_VENDING_CARD ->{
                holder.setText(R.id.txtDrawbackType, R.string.scan_vending_card_drawback)
                holder.setTextColor(R.id.txtDrawbackType, getColor(R.color.orange))
            }
            DrawbackRecord.TYPE_RECHARGE ->{
                holder.setText(R.id.txtDrawbackType, R.string.recharge_drawback)
                holder.setTextColor(R.id.txtDrawbackType, getColor(R.color.brown))
            }
            else -> {
                holder.setText(R.id.txtDrawbackType, R.string.other)
                holder.setTextColor(R.id.txtDrawbackType, getColor(R.color.green_light))
            }
        }

        // Offline records show the card balance in this slot, and every other channel shows the
        // trade amount instead, so the same view carries either value.
        if (record.channel == DrawbackRecord.CHANNEL_OFFLINE) {
            holder.setText(R.id.txtCardBalance
                    , getString(R.string.balance_colon_format, fen2yuan(record.balance)))
        } else {
            holder.setText(R.id.txtCardBalance
                    , getString(R.string.trade_amount_colon_format, fen2yuan(record.tradeCash)))
        }
        // The refunded amount always comes from cash, whatever the channel or type.
        holder.setText(R.id.txtDrawbackAmount
                , getString(R.string.drawback_amount_colon_format, fen2yuan(record.cash)))
        // TextUtils.isEmpty treats null and empty alike, so a missing card number hides the line
        // instead of showing the bare format.
        holder.setText(R.id.txtCardNo, getString(R.string.card_no_colon_format, record.cardNo))
                .setGone(R.id.txtCardNo, TextUtils.isEmpty(record.cardNo))
        holder.setText(R.id.txtDeviceNo, getString(R.string.device_no_colon_format, record.deviceNo))
                .setGone(R.id.txtDeviceNo, TextUtils.isEmpty(record.deviceNo))
        holder.setText(R.id.txtRemark, getString(R.string.remark_colon_format, record.remark))
                .setGone(R.id.txtRemark, TextUtils.isEmpty(record.remark))
        holder.setText(R.id.txtDrawbackTime
                , context.getString(R.string.drawback_time_colon_format, record.createTime.millis2DateStr()))
    }
}
