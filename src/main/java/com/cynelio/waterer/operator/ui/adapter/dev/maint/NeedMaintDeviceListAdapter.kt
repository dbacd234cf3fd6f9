/*
 * Reuses the base device row binding for devices needing maintenance and relabels its renew button
 * with the maintenance string. Taps on that button reach the host through child clicks.
 */
package com.cynelio.waterer.operator.ui.adapter.dev.maint

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.adapter.dev.DeviceBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NeedMaintDeviceListAdapter :
    DeviceBaseAdapter(R.layout.item_device_renew) {

    init {
        addChildClickViewIds(R.id.btnRenew)
    }

    override fun convert(holder: BaseViewHolder, device: Device) {
        super.convert(holder, device)
        holder.setText(R.id.btnRenew, R.string.maintenance)
    }
}
