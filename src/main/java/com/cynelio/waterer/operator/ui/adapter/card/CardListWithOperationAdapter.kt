/*
 * Recharge-list rows whose button label is a string resource id passed in, where -1 hides the
 * button instead.
 */
package com.cynelio.waterer.operator.ui.adapter.card

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.card.Card
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CardListWithOperationAdapter(private val actionResStr: Int) : CardRechargeListAdapter() {
    override fun convert(holder: BaseViewHolder, card: Card) {
        super.convert(holder, card)
        // actionResStr is fixed per adapter, so either every row hides the button or every row
        // relabels it.
        if (actionResStr == -1) {
            holder.setGone(R.id.btnRecharge, true)
        } else {
            holder.setText(R.id.btnRecharge, actionResStr)
        }
    }
}
