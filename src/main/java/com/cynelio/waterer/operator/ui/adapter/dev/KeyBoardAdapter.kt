/*
 * Lists a device's outlet keys, showing each key's number, its price in yuan and its volume in
 * litres. Taps on setting and delete come in as child clicks.
 */
package com.cynelio.waterer.operator.ui.adapter.dev

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.milli2Litre
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KeyBoardAdapter : BaseQuickAdapter<Device.DeviceKeyBoard, BaseViewHolder>(R.layout.incl_device_outlet_keyboard) {

    init {
        addChildClickViewIds(R.id.txtSetting, R.id.txtDel)
    }

    /**
     * Only the last row shows the delete button, so keys can only be removed from the end. With
     * three keys, only position 2 shows it.
     */
    override fun convert(holder: BaseViewHolder, item: Device.DeviceKeyBoard) {
        holder
            .setText(R.id.txtNo, context.getString(R.string.key_no_f, item.no.toString()))
            .setText(R.id.txtContent, context.getString(R.string.money_cf_volume_cf, item.cash.fen2yuan(), item.volume.milli2Litre()))
            .setGone(R.id.txtDel, holder.layoutPosition != data.size - 1)
    }
}
