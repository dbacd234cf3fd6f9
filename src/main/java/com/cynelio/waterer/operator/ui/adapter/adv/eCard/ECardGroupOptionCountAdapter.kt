/*
 * Shows each group's title with its number of charge options, using the same row layout as the
 * plain group list.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.eCard

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ECardGroupOptionCountAdapter : CornerRadiusBaseAdapter<Group>(R.layout.item_group_charge_option_count), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, group: Group) {
        super.convert(holder, group)
        holder.setText(R.id.txtGroupName, group.title)
        // Only an ecardOptionSep of 1 picks ecardChargeOptionCount; 0 or any other value shows
        // cardChargeOptionCount.
        holder.setText(R.id.txtOptionCount, (if (group.ecardOptionSep == 1) group.ecardChargeOptionCount else group.cardChargeOptionCount).toString())
    }
}
