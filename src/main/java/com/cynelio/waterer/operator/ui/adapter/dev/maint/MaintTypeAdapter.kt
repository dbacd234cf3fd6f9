/*
 * Binds DeviceMaintType items into item_pop_select_group, the single-label row layout the group
 * and combo pickers also use, writing each name into txtGroupName. It registers no child click
 * views.
 */
package com.cynelio.waterer.operator.ui.adapter.dev.maint

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.maint.DeviceMaintType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of the maintenance type popup: one type name each.
 */
class MaintTypeAdapter : BaseQuickAdapter<DeviceMaintType, BaseViewHolder>(R.layout.item_pop_select_group) {

    override fun convert(holder: BaseViewHolder, item: DeviceMaintType) {
        holder.setText(R.id.txtGroupName, item.name)
    }
}
