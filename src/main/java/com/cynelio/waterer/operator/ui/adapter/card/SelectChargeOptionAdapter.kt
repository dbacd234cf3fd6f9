/*
 * Binds charge options with a single highlighted choice: a row is styled as selected when its
 * adapter position equals selectedPosition. Changing selectedPosition redraws nothing by itself;
 * rows pick it up only when rebound. isTime adds a validity-days line.
 */
package com.cynelio.waterer.operator.ui.adapter.card

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.setting.ChargeOption
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectChargeOptionAdapter(private val isTime: Boolean = false) :
    BaseQuickAdapter<ChargeOption, BaseViewHolder>(R.layout.item_select_charge_option) {
    /**
     * -1 means no selection, since no adapter position matches it.
     */
    var selectedPosition = -1
    /**
     * The host may replace this background, which is used for every unselected row.
     */
    var rootNormalBg = R.drawable.shape_eee_white_5
    override fun convert(holder: BaseViewHolder, option: ChargeOption) {
        if (selectedPosition == holder.adapterPosition) {
            holder.setBackgroundResource(R.id.clRoot, R.mipmap.charge_option_selected_bg)
        } else {
            holder.setBackgroundResource(R.id.clRoot, rootNormalBg)
        }
        // The amount text is enabled only on the selected row, letting the layout style it by
        // state.
        holder.setEnabled(R.id.txtChargeAmount, selectedPosition == holder.adapterPosition)
        holder.setText(
            R.id.txtChargeAmount,
            context.getString(R.string.recharge_amount_format, option.chargeCash.fen2yuan())
        )
        holder.setText(
            R.id.txtPresentAmount,
            context.getString(R.string.present_amount_format_in_select, option.presentCash.fen2yuan())
        )

        // The days line is shown only when isTime is true, but its text is set either way.
        holder.setGone(R.id.txtValidDay, !isTime)
        holder.setText(
            R.id.txtValidDay,
            context.resources.getQuantityString(R.plurals.expire_day_format, option.days, option.days)
        )

    }

}
