/*
 * Binds one replenishment record per list row into item_vendor_replenish_record. The row shows the
 * device number, an optional alias, a channel label, the time, the supply count and the creator
 * name, each formatted through a string resource.
 */
package com.cynelio.waterer.operator.ui.adapter.vendor

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.vendor.ReplenishRecord
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReplenishRecordAdapter : BaseAdapter<ReplenishRecord>(R.layout.item_vendor_replenish_record) {

    override fun convert(holder: BaseViewHolder, item: ReplenishRecord) {
        // The alias line is hidden whenever vendDeviceAlias is empty. This runs on every bind, so
        // a reused row never keeps a previous record's alias visibility. The channel text is built
        // as 【number号】alias, and a null alias becomes an empty string.
        holder.setText(R.id.txtDeviceNo, getString(R.string.vendor_no_cf, item.vendDeviceNo))
                .setText(R.id.txtDeviceAlias, getString(R.string.vendor_alias_cf, item.vendDeviceAlias))
                .setGone(R.id.txtDeviceAlias, TextUtils.isEmpty(item.vendDeviceAlias))
                .setText(R.id.txtGoodsChannel, getString(R.string.goods_channel_cf, "【${item.vendDeviceChannelNo}号】${item.vendDeviceChannelAlias
                        ?: ""}"))
                .setText(R.id.txtTradeTime, getString(R.string.trade_time_colon_format, millis2DateStr(item.createTime)))
                .setText(R.id.txtReplenishCount, getString(R.string.replenish_count_cf, item.supplyNum))
                .setText(R.id.txtOperator, getString(R.string.creater_name_format, item.createrName))
    }
}
