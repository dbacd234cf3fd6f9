/*
 * Lists devices as candidates for a vending-card machine. Each row has an action button whose
 * label depends on isAssociateGeneralDevice, which is fixed when the adapter is built. Clicks on
 * that button arrive through the adapter's child-click listener, which is registered in init.
 */
package com.cynelio.waterer.operator.ui.adapter.vendingCard

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceForVendingCardAdapter(
        private val isAssociateGeneralDevice: Boolean): BaseAdapter<Device>(R.layout.item_vending_card_un_install) {

    init {
        // Registering txtAdd here makes taps on the button reach the item-child click listener
        // instead of only the row click.
        addChildClickViewIds(R.id.txtAdd)
    }

    override fun convert(holder: BaseViewHolder, item: Device) {
        // The cloud suffix is appended after the formatted device number only for cloud devices.
        // The alias and address lines use setGone, so they collapse when their value is null or
        // empty rather than showing an empty label.
        holder.setText(R.id.txtDeviceNo,
                getString(R.string.device_no_colon_format,
                        item.deviceNo) + if(item.isCloudDevice) context.getString(R.string.cloud_suffix) else "")
                .setText(R.id.txtAlias, getString(R.string.device_alias_colon_format, item.deviceAlias))
                .setGone(R.id.txtAlias, TextUtils.isEmpty(item.deviceAlias))
                .setText(R.id.txtAddress, getString(R.string.install_location_colon_format, item.address))
                .setGone(R.id.txtAddress, TextUtils.isEmpty(item.address))
                .setText(R.id.txtAdd,
                        if (isAssociateGeneralDevice) R.string.association else R.string.add_card_machine)
    }

}
