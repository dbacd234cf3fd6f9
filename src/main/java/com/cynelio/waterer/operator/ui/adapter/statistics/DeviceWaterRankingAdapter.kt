/*
 * Fills one row of the per-device water ranking from a DeviceWaterRanking. The row shows a 1-based
 * rank, the device number, the alias (or "/" when it is empty) and one statistic chosen by
 * orderType: 1 money, 2 volume, 3 count.
 */
package com.cynelio.waterer.operator.ui.adapter.statistics

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.statistics.DeviceWaterRanking
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceWaterRankingAdapter(
        private var orderType: Int) : BaseAdapter<DeviceWaterRanking>(R.layout.item_statistics_device_water) {

    /**
     * Only the field changes, and nothing is redrawn here. The caller must refresh the adapter
     * before visible rows show the new statistic.
     */
    fun setOrderType(orderType: Int) {
        this.orderType = orderType
    }

    override fun convert(holder: BaseViewHolder, item: DeviceWaterRanking) {
        holder.setText(R.id.txtIndex, "${holder.layoutPosition + 1}")
                .setText(R.id.txtDeviceNo, item.deviceNo)
                .setText(R.id.txtAlias, if(TextUtils.isEmpty(item.deviceAlias)) "/" else item.deviceAlias)
                .setText(R.id.txtStatisticsData,
                        // 1: amount, 2: volume in litres, 3: count
                        when(orderType){
                            1 -> item.totalCash.fen2yuan()
                            // totalVolume is divided by 1000 as a Double. For example, 1500
                            // becomes "1.5" and 2000 becomes "2.0".
                            2 -> (item.totalVolume.toDouble() / 1000).toString()
                            3 -> item.totalCount.toString()
                            else -> ""
                        })
    }

}
