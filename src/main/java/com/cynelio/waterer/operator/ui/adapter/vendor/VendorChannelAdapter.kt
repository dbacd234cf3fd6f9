/*
 * Binds one goods channel of a vending device per row. The QR, edit, replenish and open-door views
 * are registered so their clicks reach the adapter's child-click listener instead of the row
 * click.
 */
package com.cynelio.waterer.operator.ui.adapter.vendor

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.vendor.VendorChannel
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * deviceType is fixed at construction and only decides the open-door button's label, which is the
 * same for every row: 1 shows open_door and any other value shows manual_pull_cup.
 */
class VendorChannelAdapter(val deviceType: Int) : BaseAdapter<VendorChannel>(R.layout.item_vendor_goods_channel) {

    init {
        addChildClickViewIds(R.id.txtQr, R.id.btnEdit, R.id.btnReplenish, R.id.btnOpenDoor)
    }

    /**
     * An empty item name or description falls back to the unset string. The sold-out marker is
     * hidden while remainNum is above zero, so remainNum 0 shows it and 5 hides it. The alias line
     * is hidden when the channel alias is empty.
     */
    override fun convert(holder: BaseViewHolder, item: VendorChannel) {
        holder.setText(R.id.txtGoodsChannel, getString(R.string.goods_channel_f, item.vendDeviceChannelNo))
                .setGone(R.id.txtChannelAlias, TextUtils.isEmpty(item.vendDeviceChannelAlias))
                .setText(R.id.txtChannelAlias, getString(R.string.goods_channel_alias_cf, item.vendDeviceChannelAlias))
                .setText(R.id.txtGoodsName, if (TextUtils.isEmpty(item.itemName)) context.getString(R.string.unset) else item.itemName)
                .setText(R.id.txtPrice, fen2yuan(item.itemPrice))
                .setText(R.id.txtQuantity, item.remainNum.toString())
                .setText(R.id.txtProfile, if (TextUtils.isEmpty(item.itemDesc)) context.getString(R.string.unset) else item.itemDesc)
                .setGone(R.id.txtSoldOut, item.remainNum > 0)
                .setText(R.id.btnOpenDoor, context.getString(if (deviceType == 1) R.string.open_door else R.string.manual_pull_cup))
    }
}
