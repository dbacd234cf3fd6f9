/*
 * Holds the device row binding shared by the device list, group-modify and renew adapters: device
 * number, alias, location, expiry and error text. Subclasses that override convert call
 * super.convert first and then add their own views. Expiry colors and text depend on surplusDays,
 * and the error row shows only when isError is non-zero.
 */
package com.cynelio.waterer.operator.ui.adapter.dev

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.UIUtil
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class DeviceBaseAdapter(@LayoutRes layoutResId: Int) : CornerRadiusBaseAdapter<Device>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Device) {
        super.convert(holder, item)
        // Cloud devices get the cloud suffix appended to their number. The alias and location rows
        // are gone when their value is null or empty.
        holder
            .setText(R.id.txtDeviceNo, "${item.deviceNo}${if (item.isCloudDevice) context.getString(R.string.cloud_suffix) else ""}")
            .setText(R.id.txtDeviceAlias, context.getString(R.string.device_alias_colon_format, item.deviceAlias))
            .setGone(R.id.txtDeviceAlias, item.deviceAlias.isNullOrEmpty())
            .setText(R.id.txtInstallLocation, context.getString(R.string.install_location_colon_format, item.address))
            .setGone(R.id.txtInstallLocation, item.address.isNullOrEmpty())

        //过期/即将过期
        if (item.surplusDays > 0L) {
            // Gray is set first, and the block below overwrites it with orange when fewer than 30
            // days remain. For example, 12 days gives orange and 45 days stays gray.
            holder.setTextColor(R.id.txtExpireName, ContextCompat.getColor(context, R.color.gray_9))
            holder.setTextColor(R.id.txtExpireDate, ContextCompat.getColor(context, R.color.gray_9))
            //剩余天数
            if (item.surplusDays < 30) {
                holder.setTextColor(R.id.txtExpireName, ContextCompat.getColor(context, R.color.orange))
                holder.setTextColor(R.id.txtExpireDate, ContextCompat.getColor(context, R.color.orange))
            }
            val strResId: Int = R.plurals.remaining_days
            // The day count is passed both as the plural quantity and as the format argument. The
            // result is appended to the valid date formatted as yyyy-MM-dd, and the Long
            // surplusDays is narrowed to Int here.
            val format = context.resources.getQuantityString(strResId, item.surplusDays.toInt(), item.surplusDays.toInt())
            holder.setText(R.id.txtExpireDate, UIUtil.millisToDataStr(item.validDate, "yyyy-MM-dd") + format)
        } else {
            // When surplusDays is zero or negative, the row shows the expired text in the offline
            // color instead of a date.
            holder.setTextColor(R.id.txtExpireName, ContextCompat.getColor(context, R.color.device_offline))
            holder.setTextColor(R.id.txtExpireDate, ContextCompat.getColor(context, R.color.device_offline))
            holder.setText(R.id.txtExpireDate, R.string.expired)
        }

        //设备报错信息
        holder.setGone(R.id.txtErrorInfo, item.isError == 0)
        holder.setText(R.id.txtErrorInfo, item.getAllErrorInfo(context))
    }
}
