/*
 * Shows each group's title and its ecardCount in the shared group option count row layout, with
 * load-more support for paging.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.eCard

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ECardGroupAdapter : CornerRadiusBaseAdapter<Group>(R.layout.item_group_charge_option_count), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, group: Group) {
        super.convert(holder, group)
        holder.setText(R.id.txtGroupName, group.title)
        // ecardCount is turned into text so it is set as a string rather than taken as a resource
        // id.
        holder.setText(R.id.txtOptionCount, group.ecardCount.toString())
    }
}
