/*
 * Extends the shared device row with power, online status, water level and filter warning views.
 * The no-argument constructor uses the standard device item layout, while subclasses can pass
 * their own. setWaterLevelTxtColor maps levels 1, 2 and 3 to the offline, orange and online
 * colors, and any other level to black.
 */
package com.cynelio.waterer.operator.ui.adapter.dev

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.Device
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class DeviceListAdapter(@LayoutRes layoutResId: Int) : DeviceBaseAdapter(layoutResId) {

    constructor() : this(R.layout.item_device)

    override fun convert(holder: BaseViewHolder, item: Device) {
        super.convert(holder, item)
        // powerStatus 0 colors the power icon with the offline color, and any other value uses the
        // online color.
        holder.setTextColor(R.id.iconTxtPower, if (item.powerStatus == 0) ContextCompat.getColor(context, R.color.device_offline) else ContextCompat.getColor(context, R.color.device_online))

        // 在线状态
        if (item.isOnline()) {
            holder.setText(R.id.txtOnlineStatus, R.string.online)
            holder.setTextColor(R.id.txtOnlineStatus, ContextCompat.getColor(context, R.color.device_online))
            // getViewOrNull lets the arrow be absent from the layout; its color is set only when
            // the view exists.
            holder.getViewOrNull<View>(R.id.txtArrow)?.let {
                holder.setTextColor(R.id.txtArrow, ContextCompat.getColor(context, R.color.device_online))
            }
        } else {
            holder.setText(R.id.txtOnlineStatus, R.string.offline)
            holder.setTextColor(R.id.txtOnlineStatus, ContextCompat.getColor(context, R.color.gray_9))
            holder.getViewOrNull<View>(R.id.txtArrow)?.let {
                holder.setTextColor(R.id.txtArrow, ContextCompat.getColor(context, R.color.gray_9))
            }
        }

        //水位/灭菌水位
        holder
            //主桶水位不在1..3时隐藏
            .setGone(R.id.txtWaterLevel, item.waterLevel !in 1..3)
            //子桶/灭菌桶，制水系统类型为0、1或其水位不在1..3时隐藏
            .setGone(
                R.id.txtWaterLevel2,
                item.makeWaterSystemType in 0..1 || (item.waterLevel2 !in 1..3)
            )
            //分隔线与子桶/灭菌桶水位同时隐藏
            .setGone(
                R.id.txtWaterLevelDivider,
                item.makeWaterSystemType in 0..1 || (item.waterLevel2 !in 1..3)
            )
            .setText(R.id.txtWaterLevel, item.waterLevelStrResId)
            ?.setText(R.id.txtWaterLevel2, item.waterLevel2StrResId)
            // 水位/灭菌水位
            ?.also {
                // Both level views get a color even when they are hidden. A makeWaterSystemType of
                // 0 or 1, or a second level outside 1..3, hides the second level view and its
                // divider together.
                setWaterLevelTxtColor(item.waterLevel, it.getView(R.id.txtWaterLevel))
                setWaterLevelTxtColor(item.waterLevel2, it.getView(R.id.txtWaterLevel2))
            }
        //滤芯警告图标
        holder.setGone(R.id.iconTxtFilterWarn, item.isStop == 0)
    }

    /**
     * 设置水位文字颜色
     */
    private fun setWaterLevelTxtColor(level: Int, txtView: TextView) {
        // Any level outside 1..3, such as 0, gets black, which is also the case in which the main
        // level view is hidden.
        when (level) {
            1 -> txtView.setTextColor(getColor(R.color.device_offline))
            2 -> txtView.setTextColor(getColor(R.color.orange))
            3 -> txtView.setTextColor(getColor(R.color.device_online))
            else -> txtView.setTextColor(getColor(R.color.black))
        }
    }
}
