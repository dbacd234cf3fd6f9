/*
 * Binds each maintenance reminder to a row showing its type, content, reminder date and frequency.
 * Load-more is turned off. The edit and delete buttons are registered as child click views, so
 * taps on them reach whatever item-child-click listener the host sets.
 */
package com.cynelio.waterer.operator.ui.adapter.dev.maint

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.maint.DeviceMaint
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.millis2YMD
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceMaintAdapter : BaseAdapter<DeviceMaint>(R.layout.item_device_maint_remind_setting) {

    init {
        addChildClickViewIds(R.id.txtEdit, R.id.txtDel)
        setLoadMoreEnable(false)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceMaint) {
        holder.setText(R.id.txtMaintType, item.typeName)
        holder.setText(R.id.txtMaintDetail, item.content)
        // The reminder date arrives as a yyyy-MM-dd string. It is parsed to a Date, and its millis
        // go to millis2YMD with the yyyyMMdd pattern before being placed in the format string.
        holder.setText(R.id.txtRemindDate,getString(R.string.remind_date_colon_format,
            millis2YMD(UIUtil.str2Date(item.remindDate,"yyyy-MM-dd").time,"yyyyMMdd") ))
        // A frequency with no entry in freqMap yields null, so the label falls back to the "other"
        // string.
        val id = DeviceMaint.freqMap.get(item.frequency)
        holder.setText(R.id.txtRemindFreq,getString(R.string.remind_frequency_cf, context.getString(id?:R.string.other)))
    }
}
