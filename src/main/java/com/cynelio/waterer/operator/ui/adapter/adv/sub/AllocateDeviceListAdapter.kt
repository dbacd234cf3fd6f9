/*
 * Reuses the renew item layout for a device list, relabelling its button as add and forwarding its
 * taps to the item child click listener.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.sub

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.adapter.dev.DeviceBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AllocateDeviceListAdapter : DeviceBaseAdapter(R.layout.item_device_renew) {
    init {
        addChildClickViewIds(R.id.btnRenew)
    }

    override fun convert(holder: BaseViewHolder, device: Device) {
        super.convert(holder, device)
        holder.setText(R.id.btnRenew, R.string.add)
    }
}
