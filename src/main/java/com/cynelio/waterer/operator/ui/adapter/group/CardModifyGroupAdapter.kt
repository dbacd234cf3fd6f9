/*
 * Reuses the card row binding from CardListAdapter on a layout that adds a checkbox, and ticks
 * that box from each card's selection flag.
 */
package com.cynelio.waterer.operator.ui.adapter.group

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.adapter.card.CardListAdapter
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CardModifyGroupAdapter : CardListAdapter(R.layout.item_card_modify_group) {
    init {
        // Registers the checkbox so that its taps go to the adapter's child click listener.
        addChildClickViewIds(R.id.iconCb)
    }

    override fun convert(holder: BaseViewHolder, card: Card) {
        super.convert(holder, card)
        val cb = holder.getView<IconCheckBox>(R.id.iconCb)
        cb.isChecked = card.isSelected
    }
}
