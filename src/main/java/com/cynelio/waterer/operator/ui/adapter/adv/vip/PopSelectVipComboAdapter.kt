package com.cynelio.waterer.operator.ui.adapter.adv.vip

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.vip.VipCombo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of the VIP combo picker popup: one combo name each.
 */
class PopSelectVipComboAdapter : BaseQuickAdapter<VipCombo, BaseViewHolder>(R.layout.item_pop_select_group) {

    override fun convert(holder: BaseViewHolder, item: VipCombo) {
        holder.setText(R.id.txtGroupName, item.name)
    }
}
