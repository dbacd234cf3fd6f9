/*
 * Renders one reset record of a vending-card machine. It shows the device and machine numbers, the
 * remaining and reset card counts, the reset time and the operator's name.
 */
package com.cynelio.waterer.operator.ui.adapter.vendingCard

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.vending.VendingResetRecord
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VendingCardResetRecordAdapter: BaseAdapter<VendingResetRecord>(R.layout.item_vending_card_reset_record) {

    override fun convert(holder: BaseViewHolder, item: VendingResetRecord) {
        // createTime is in milliseconds and goes through millis2DateStr. The counts and names are
        // passed straight into their format strings without empty-value checks.
        holder.setText(R.id.txtDeviceNo, getString(R.string.device_no_colon_format,item.deviceNo, "--"))
                .setText(R.id.txtVendingDeviceNo, getString(R.string.card_machine_no_cf,item.cardDeviceNo))
                .setText(R.id.txtRemainCount, getString(R.string.remain_card_count_cf,item.remainCard))
                .setText(R.id.txtResetCount, getString(R.string.reset_card_count_cf,item.resetCard))
                .setText(R.id.txtCreateTime, getString(R.string.reset_time_format,item.createTime.millis2DateStr()))
                .setText(R.id.txtOperator, getString(R.string.creater_name_format,item.createrName))
    }

}
