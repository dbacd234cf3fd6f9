/*
 * Binds one vending device per row into item_vendor_list. The row shows its number, alias, type
 * label, install address and remaining goods count, each through a formatted string resource.
 */
package com.cynelio.waterer.operator.ui.adapter.vendor

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.vendor.VendorDevice
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VendorDeviceListAdapter : BaseAdapter<VendorDevice>(R.layout.item_vendor_list) {

    override fun convert(holder: BaseViewHolder, item: VendorDevice) {
        // Alias and address lines are hidden when their value is empty. The type label maps
        // TYPE_VENDOR to vendor and TYPE_CUP to cup_device, and any other type shows other, so an
        // unknown type still renders a label.
        holder.setText(R.id.txtVendorNo, getString(R.string.device_no_colon_format, item.vendDeviceNo))
                .setText(R.id.txtAlias, getString(R.string.device_alias_colon_format, item.vendDeviceAlias))
                .setGone(R.id.txtAlias, TextUtils.isEmpty(item.vendDeviceAlias))
                .setText(R.id.txtDeviceType, getString(R.string.device_type_cf,
                        when (item.type) {
                            VendorDevice.TYPE_VENDOR -> context.getString(R.string.vendor)
                            VendorDevice.TYPE_CUP -> context.getString(R.string.cup_device)
                            else -> context.getString(R.string.other)
                        }))
                .setText(R.id.txtAddress, getString(R.string.install_location_colon_format, item.address))
                .setGone(R.id.txtAddress, TextUtils.isEmpty(item.address))
                .setText(R.id.txtSurplus, getString(R.string.surplus_goods_count_cf, item.remainNum))
    }
}
