/*
 * Binds one water record to each list row, with load-more paging from LoadMoreModule. convert
 * fills the device, volume, amount, state, outlet and card fields first. It then chooses the
 * marker label, the prepaid and refund lines, the coloured type label, and a separate layout for
 * TYPE_ECHARGE rows. RecyclerView reuses holders, so each optional view is set both shown and
 * hidden across the branches, and nothing from a previous row stays visible.
 */
package com.cynelio.waterer.operator.ui.adapter.record

import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.record.WaterRecord
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.cynelio.waterer.operator.util.volumeStr
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WaterRecordAdapter : CornerRadiusBaseAdapter<WaterRecord>(R.layout.item_water_record),
    LoadMoreModule {

    init {
        // Registers the cashback icon so that taps on it reach the adapter's item child click
        // listener. convert shows the icon only for rows that have a prepaid amount and no refund.
        addChildClickViewIds(R.id.icnTxtCashbackRecord)
    }

    override fun convert(holder: BaseViewHolder, item: WaterRecord) {
        super.convert(holder, item)
        val context = context
        // A null or empty device number shows as "-". The alias text is formatted even when the
        // alias is missing, but the next call hides that view.
        holder.setText(
            R.id.txtDeviceNo,
            if (TextUtils.isEmpty(item.deviceNo)) "-" else item.deviceNo
        )
            .setText(R.id.txtDeviceAlias, context.getString(R.string.device_alias_colon_format, item.extra?.deviceAlias))
            .setGone(R.id.txtDeviceAlias, TextUtils.isEmpty(item.extra?.deviceAlias))
            .setText(R.id.txtGetWaterCount, volumeStr(item.volume, context))
            .setText(R.id.txtWaterMoney, context.getString(R.string.consume_amount_cf, item.cash.fen2yuan()))
            .setText(R.id.txt_consume_state, getString(R.string.consume_state_colon_format, context.getString(item.stateStrRes)))
            .setGone(R.id.txtOutlet, item.outlet <= 0)
            .setText(R.id.txtOutlet, context.getString(R.string.device_qr_outlet_no_colon_format, item.outlet))
        // The card number line is hidden when empty and formatted only when present, so the format
        // string never receives a missing card number.
        holder.setGone(R.id.txt_card_no, TextUtils.isEmpty(item.cardNo))
        if (!TextUtils.isEmpty(item.cardNo)) {
            holder.setText(R.id.txt_card_no, context.getString(R.string.water_card_no_colon_format, item.cardNo))
        }
        // The marker label is needed when the member is authenticated (memberIdAuth above 0, with
        // a missing extra counted as 0) or when cashType is 2. For example, cashType 2 with
        // memberIdAuth 1 still shows brush_mistake, because the cashType check below runs first.
        var authSigVisible = ((item.extra?.memberIdAuth ?: 0) > 0)
        if (item.cashType == 2) {
            authSigVisible = true
        }
        // setVisible hides the view with INVISIBLE, so the label keeps its space in the row even
        // when it is not shown.
        holder.setVisible(R.id.txtMistake, authSigVisible)
        if (item.cashType == 2) {
            holder.setText(R.id.txtMistake, R.string.brush_mistake)
                ?.setTextColor(
                    R.id.txtMistake,
                    ContextCompat.getColor(context, R.color.device_offline)
                )
        } else {
            if ((item.extra?.memberIdAuth ?: 0) > 0) {
                holder.setText(R.id.txtMistake, R.string.auth)
                    ?.setTextColor(
                        R.id.txtMistake,
                        ContextCompat.getColor(context, R.color.gray_8f8)
                    )
            } else {
                // Clears any text left from a recycled row. The label is already invisible in this
                // case.
                holder.setText(R.id.txtMistake, "")
            }
        }

        // The prepaid line is shown only when preCash is set. Its text is set either way.
        holder.setGone(R.id.txtPreCash, item.extra?.preCash == null)
        holder.setText(
            R.id.txtPreCash,
            getString(R.string.precash_money_cf, item.extra?.preCash?.fen2yuan())
        )

        // Sets the default for the refund line: hidden only when neither refundCash nor preCash is
        // set. Every branch below sets its visibility again.
        holder.setGone(
            R.id.txtRefundCash, item.extra?.refundCash == null && item.extra?.preCash == null
        )
        // A refund amount wins over a prepaid one. For example, refundCash 100 with preCash 300
        // shows the refund line and hides the icon. refundCash null with preCash 300 shows the
        // cashBackAmount line and the icon.
        if (item.extra == null) {
            holder.setGone(R.id.txtRefundCash, true)
            holder.setGone(R.id.icnTxtCashbackRecord, true)
        } else {
            if (item.extra?.refundCash != null) {
                holder.setText(
                    R.id.txtRefundCash,
                    getString(
                        R.string.drawback_amount_colon_format,
                        item.extra?.refundCash!!.fen2yuan()
                    )
                )
                holder.setGone(R.id.txtRefundCash, false)
                holder.setGone(R.id.icnTxtCashbackRecord, true)
            } else if (item.extra?.preCash != null) {
                // cashBackAmount must be non-null whenever preCash is set and refundCash is not,
                // otherwise the !! throws here.
                holder.setText(
                    R.id.txtRefundCash,
                    getString(
                        R.string.charge_back_amount_cf,
                        item.extra?.cashBackAmount!!.fen2yuan()
                    )
                )
                holder.setGone(R.id.txtRefundCash, false)
                holder.setGone(R.id.icnTxtCashbackRecord, false)
            } else {
                holder.setGone(R.id.txtRefundCash, true)
                holder.setGone(R.id.icnTxtCashbackRecord, true)
            }
        }


        // waterTypeRes has no initial value, so every when branch must assign it. The default
        // colour device_offline is kept only by TYPE_COIN.
        @StringRes var waterTypeRes: Int
        @ColorRes var waterTypeColor = R.color.device_offline
        when (item.type) {
            WaterRecord.TYPE_CARD -> {
                waterTypeRes = R.string.card_water
                waterTypeColor = R.color.device_online
            }
            WaterRecord.TYPE_COIN -> waterTypeRes = R.string.slot_water
            WaterRecord.TYPE_SCAN -> {
                waterTypeRes = R.string.scan_water
                waterTypeColor = R.color.colorPrimary
            }
            WaterRecord.TYPE_E_CARD -> {
                waterTypeRes = R.string.electronic_card
                waterTypeColor = R.color.purple
            }
            WaterRecord.TYPE_OPERATOR -> {
                waterTypeRes = R.string.water_by_operator
                waterTypeColor = R.color.green_light
            }
            else -> {
                // Any type not listed above shows as other in green_light.
                waterTypeRes = R.string.other
                waterTypeColor = R.color.green_light
            }
        }
        holder.setText(R.id.txtGetWaterType, waterTypeRes)
        holder.setTextColor(
            R.id.txtGetWaterType,
            ContextCompat.getColor(context, waterTypeColor)
        )
        // TYPE_ECHARGE rows hide the separate money and volume views, put the consumed amount into
        // the volume name label, and label the time as trade time. The else branch restores both
        // views and their labels, which reused holders need.
        if (item.type == WaterRecord.TYPE_ECHARGE) {
            holder.setGone(R.id.txtWaterMoney, true)
                .setText(R.id.txtGetWaterCountName, getString(R.string.consume_amount_cf, item.cash.fen2yuan()))
                .setGone(R.id.txtGetWaterCount, true)
                .setText(
                    R.id.txtGetWaterTime, context.getString(R.string.trade_time_colon_format, item.waterTime.millis2DateStr()
                ))
        } else {
            holder.setGone(R.id.txtWaterMoney, false)
                ?.setText(R.id.txtGetWaterCountName, R.string.water_quantity_colon)
                ?.setGone(R.id.txtGetWaterCount, false)
                ?.setText(
                    R.id.txtGetWaterTime, context.getString(R.string.water_time_colon_format, item.waterTime.millis2DateStr())
                )
        }
    }
}
