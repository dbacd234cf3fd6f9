/*
 * Binds paged device power records into rounded-corner rows. It maps the numeric record type to a
 * description and a color and shows the creation time as a date string.
 */
package com.cynelio.waterer.operator.ui.adapter.dev

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.DevicePowerRecord
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DevicePowerRecordAdapter : CornerRadiusBaseAdapter<DevicePowerRecord>(R.layout.item_device_power_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DevicePowerRecord) {
        super.convert(holder, item)
        // Both values are always assigned below, because the else branch covers every unmatched
        // type.
        val strId: Int
        val colorId: Int
        // Types 1 and 2 are power-off events in the offline color, and types 3 and 4 are power-on
        // events in the online color. Any other value shows the generic "other" label in black.
        when (item.type) {
            1 -> {
                strId = R.string.timer_power_off
                colorId = R.color.device_offline
            }
            2 -> {
                strId = R.string.manual_power_off
                colorId = R.color.device_offline
            }
            3 -> {
                strId = R.string.timer_power_on
                colorId = R.color.device_online
            }
            4 -> {
                strId = R.string.manual_power_on
                colorId = R.color.device_online
            }
            else -> {
                strId = R.string.other
                colorId = R.color.black
            }
        }
        holder.setText(R.id.txtDesc, strId)
            ?.setTextColorRes(R.id.txtDesc, colorId)
            ?.setText(R.id.txtTime, item.createTime.millis2DateStr())
    }
}
