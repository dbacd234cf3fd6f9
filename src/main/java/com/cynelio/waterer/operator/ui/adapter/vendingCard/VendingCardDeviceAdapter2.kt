/*
 * Renders one vending-card machine row: its linked device number, machine number, remaining card
 * count, alias and install location.
 */
package com.cynelio.waterer.operator.ui.adapter.vendingCard

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.vending.VendingCardDevice
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VendingCardDeviceAdapter2: BaseAdapter<VendingCardDevice>(R.layout.item_vending_card_device2){

    override fun convert(holder: BaseViewHolder, item: VendingCardDevice) {
        // The device number, alias and address lines each collapse when their value is empty. The
        // special-vending marker shows only when type equals 0; any other type hides it.
        holder.setText(R.id.txtDeviceNo, getString(R.string.device_no_colon_format, item.deviceNo))
                .setGone(R.id.txtDeviceNo, TextUtils.isEmpty(item.deviceNo))
                .setText(R.id.txtVendingDeviceNo, getString(R.string.card_machine_no_cf, item.cardDeviceNo))
                .setText(R.id.txtSurplus, getString(R.string.surplus_f_count, item.remainCard))
                .setText(R.id.txtAlias, getString(R.string.vending_alias_cf, item.cardDeviceAlias))
                .setGone(R.id.txtAlias, TextUtils.isEmpty(item.cardDeviceAlias))
                .setText(R.id.txtAddress, getString(R.string.install_location_colon_format, item.address))
                .setGone(R.id.txtAddress, TextUtils.isEmpty(item.address))
                .setGone(R.id.txtSpecialVending, item.type != 0)
    }

}
