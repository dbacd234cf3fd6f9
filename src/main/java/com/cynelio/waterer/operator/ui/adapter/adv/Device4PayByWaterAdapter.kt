/*
 * Device renewal rows whose button label follows paybyQuantity, with button clicks sent to the
 * child-click listener.
 */
package com.cynelio.waterer.operator.ui.adapter.adv

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.adapter.dev.DeviceBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class Device4PayByWaterAdapter: DeviceBaseAdapter(R.layout.item_device_renew) {
    init {
        addChildClickViewIds(R.id.btnRenew)
    }
    override fun convert(holder: BaseViewHolder, device: Device) {
        // Base device fields are bound first.
        super.convert(holder, device)
        if (device.paybyQuantity == 0) {
            holder.setText(R.id.btnRenew, R.string.open)
        } else if (device.paybyQuantity == 1){
            holder.setText(R.id.btnRenew, R.string.close)
        } else {
            // Any value other than 0 or 1, such as 2 or -1, gets the start-service label.
            holder.setText(R.id.btnRenew, R.string.start_service)
        }
    }
}
