/*
 * Binds SMS package options to list rows and tracks a single chosen row by its adapter position.
 * The host can then read the chosen option back through selectOption.
 */
package com.cynelio.waterer.operator.ui.adapter.sms

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.sms.SmsOption
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmsOptionListAdapter : BaseAdapter<SmsOption>(R.layout.item_sms_option_item) {
    /**
     * The value -1 means nothing is selected. convert compares against this value only at bind
     * time, so after changing it the host must refresh the affected rows.
     */
    var selectedPosition = -1
    /**
     * The host can replace this background for unselected rows. The change applies the next time
     * rows are bound.
     */
    var rootNormalBg = R.drawable.shape_eee_white_5

    override fun convert(holder: BaseViewHolder, item: SmsOption) {
        if (selectedPosition == holder.bindingAdapterPosition) {
            holder.setBackgroundResource(R.id.clRoot, R.mipmap.charge_option_selected_bg)
        } else {
            holder.setBackgroundResource(R.id.clRoot, rootNormalBg)
        }
        holder.setText(R.id.txtSmsCount, item.smsNumber.toString())
            .setText(
                R.id.txtCash, StringBuilder().append(item.cash.fen2yuan())
                    .append(context.getString(R.string.unit_of_money)).toString()
            )
    }

    /**
     * This reads data directly by index, so selectedPosition must be either -1 or a valid index
     * into the current list.
     */
    val selectOption: SmsOption? get() {
        return if (selectedPosition == -1) {
            null
        } else {
            data[selectedPosition]
        }
    }
}
