/*
 * Shows, for each device, a present amount next to a settings button, on top of the base device
 * binding.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.eCard

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.adapter.dev.DeviceBaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DevicePresentAmountAdapter : DeviceBaseAdapter(R.layout.item_adv_ecard_present) {
    init {
        addChildClickViewIds(R.id.btnSetting)
    }

    override fun convert(holder: BaseViewHolder, device: Device) {
        super.convert(holder, device)
        // A null ecardPresentCash falls back to the shared eCardPresentAmount from UserManager, so
        // devices without their own value show the common one.
        val presentAmount = device.ecardPresentCash?.toInt() ?: UserManager.getInstance().eCardPresentAmount
        holder.setText(R.id.txtPresentAmount, context.getString(R.string.money_format, presentAmount.fen2yuan()))
    }
}
