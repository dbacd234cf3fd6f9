/*
 * Pages through Group items in the group option-count layout, putting each group's title and its
 * deviceCount, as text, into the two labels after the base class has bound the row.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.sub

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NoSubDeviceGroupAdapter: CornerRadiusBaseAdapter<Group>(R.layout.item_group_charge_option_count), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, group: Group) {
        super.convert(holder, group)
        holder.setText(R.id.txtGroupName, group.title)
            .setText(R.id.txtOptionCount, group.deviceCount.toString())
    }
}
