/*
 * Shared device rows with a checkbox for changing group membership. Checkbox taps come in as child
 * clicks.
 */
package com.cynelio.waterer.operator.ui.adapter.dev

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceModifyGroupAdapter : DeviceBaseAdapter(R.layout.item_device_modify_group) {

    init {
        addChildClickViewIds(R.id.iconCb)
    }

    override fun convert(holder: BaseViewHolder, item: Device) {
        super.convert(holder, item)
        // The check state is set on every bind from isSelected, so a recycled row never keeps the
        // previous device's state.
        holder.getView<IconCheckBox>(R.id.iconCb).isChecked=item.isSelected
    }
}
