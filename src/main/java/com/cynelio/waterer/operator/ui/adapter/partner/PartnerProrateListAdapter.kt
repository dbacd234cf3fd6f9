/*
 * Binds one row per zone, showing the zone title and its online, offline and slot rates. Each rate
 * is shown as its string form with a percent sign added, with no rounding or other formatting.
 */
package com.cynelio.waterer.operator.ui.adapter.partner

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.partner.PartnerProrate
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PartnerProrateListAdapter : BaseAdapter<PartnerProrate>(R.layout.item_partner_prorate) {
    override fun convert(holder: BaseViewHolder, item: PartnerProrate) {
        holder.setText(R.id.txtGroupName, item.zoneTitle)
            .setText(R.id.txtOnlineRate, "${item.onlineRate}%")
            .setText(R.id.txtOfflineRate, "${item.offlineRate}%")
            .setText(R.id.txtSlotRate, "${item.slotRate}%")
    }
}
