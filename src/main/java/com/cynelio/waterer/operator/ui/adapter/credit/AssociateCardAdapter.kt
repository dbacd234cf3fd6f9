/*
 * Reuses the base card row and its binding, reports taps on three action buttons as child clicks,
 * and hides two fields that the base row has.
 */
package com.cynelio.waterer.operator.ui.adapter.credit

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.adapter.adv.card.AdvCardListBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AssociateCardAdapter(layoutId: Int) : AdvCardListBaseAdapter(layoutId) {

    init {
        addChildClickViewIds(R.id.btnAssociate)
        addChildClickViewIds(R.id.btnCharge)
        addChildClickViewIds(R.id.btnDisassociate)
    }

    override fun convert(holder: BaseViewHolder, item: Card) {
        super.convert(holder, item)
        // This runs after super.convert, so the base binding cannot undo the hiding of these two
        // views.
        holder.setGone(R.id.txtActivateDevice, true)
        holder.setGone(R.id.txtCreateTime, true)
    }
}
