/*
 * Shows one toggle per permission and writes each change straight back into that item's isOpen, so
 * the caller reads the edited list itself.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.sub

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.sub.AllocationPermission
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kyleduo.switchbutton.SwitchButton

class SubPermissionAdapter: BaseQuickAdapter<AllocationPermission, BaseViewHolder>(R.layout.item_adv_sub_permission) {

    override fun convert(holder: BaseViewHolder, data: AllocationPermission) {
        holder.setText(R.id.txt_permission, data.name)
        val switchButton = holder.itemView.findViewById<SwitchButton>(R.id.switch_btn)
        // The state is set without firing events because the recycled switch still holds the
        // listener of the item it showed before. That listener would otherwise write this item's
        // state into the old item.
        switchButton.setCheckedImmediatelyNoEvent(data.isOpen)
        switchButton.setOnCheckedChangeListener { _, isChecked -> data.isOpen = isChecked
        }
        // isEnable is applied to both the switch and its label, so a locked permission looks
        // disabled and cannot be toggled.
        switchButton.setEnabled(data.isEnable)
        holder.setEnabled(R.id.txt_permission, data.isEnable)
    }
}
