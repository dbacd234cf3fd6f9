/*
 * Binds Device rows in a promotion device list. DeviceBaseAdapter's binding runs first, then this
 * adds a selection tick and a free-promotion status label. Taps on the settings button and the
 * tick go to the item child click listener, while the tick state is read from each Device's
 * isSelected.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.promote

import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.adapter.dev.DeviceBaseAdapter
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PromoteAllDeviceAdapter : DeviceBaseAdapter(R.layout.item_adv_promote_all_device) {

    init {
        addChildClickViewIds(R.id.btnSetting, R.id.iconCb)
    }

    override fun convert(holder: BaseViewHolder, device: Device) {
        super.convert(holder, device)
        holder.getView<IconCheckBox>(R.id.iconCb).setChecked(device.isSelected)
        //免费推广状态，1：有效，0：无效
        if (device.freeMode == 1 || device.freeStartDate != null) {
            // The label shows once a promotion is active or has a start date. Each branch sets
            // visibility itself because a recycled holder keeps the previous row's state.
            holder.setGone(R.id.txtDesc, false)
            if (device.freeMode == 1) {
                holder.setText(R.id.txtDesc,R.string.audit_status_effective)
                holder.setTextColor(R.id.txtDesc, ContextCompat.getColor(context, R.color.device_online))
            } else {
                holder.setText(R.id.txtDesc,R.string.not_effective)
                holder.setTextColor(R.id.txtDesc, ContextCompat.getColor(context, R.color.orange))
            }
        } else {
            holder.setGone(R.id.txtDesc, true)
        }
    }
}
