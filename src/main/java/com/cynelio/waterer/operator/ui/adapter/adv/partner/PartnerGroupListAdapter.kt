/*
 * Shows partner groups by title in rows from CornerRadiusBaseAdapter, with load-more paging. Each
 * row's btnSetting is exposed as a child click target.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.partner

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PartnerGroupListAdapter :
        CornerRadiusBaseAdapter<Group>(R.layout.item_adv_partner_group),
        LoadMoreModule {

    init {
        // Registering this id sends taps on the setting button to the hosting screen's child click
        // listener.
        addChildClickViewIds(R.id.btnSetting)
    }

    override fun convert(holder: BaseViewHolder, group: Group) {
        super.convert(holder, group)
        holder.setText(R.id.txtGroup, group.title)
    }
}
