/*
 * Lists groups with one option count per row. The constructor type decides whether that count is
 * card charge options or scan options.
 */
package com.cynelio.waterer.operator.ui.adapter.setting

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.group.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class GroupOptionCountAdapter(val type: Int)
    : BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_group_charge_option_count) {

    companion object {
        const val TYPE_CHARGE = 0
        const val TYPE_SCAN = 1
    }

    override fun convert(holder: BaseViewHolder, group: Group) {
        holder.setText(R.id.txtGroupName, group.title)
        // Only TYPE_CHARGE selects the charge count. TYPE_SCAN and any other value show
        // scanOptionCount.
        if (type == TYPE_CHARGE) {
            holder.setText(R.id.txtOptionCount, group.cardChargeOptionCount.toString())
        } else {
            holder.setText(R.id.txtOptionCount, group.scanOptionCount.toString())
        }
    }
}
