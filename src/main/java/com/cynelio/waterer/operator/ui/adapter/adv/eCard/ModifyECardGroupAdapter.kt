/*
 * Extends the e-card row with a checkbox for picking cards whose group is changed, reporting
 * checkbox taps through the child click listener.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.eCard

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.ECard
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModifyECardGroupAdapter : ECardAdapter(R.layout.item_adv_ecard_modify_group) {
    init {
        addChildClickViewIds(R.id.iconCb)
    }

    override fun convert(holder: BaseViewHolder, card: ECard) {
        super.convert(holder, card)
        // Set on every bind from card.isSelected so a reused row does not keep the previous card's
        // check state.
        holder.getView<IconCheckBox>(R.id.iconCb).isChecked = card.isSelected
    }
}
