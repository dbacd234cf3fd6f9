/*
 * Variant of the e-card bound list that shows the physical card's own number and balances instead,
 * and always hides the recharge button.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.bind

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BoundCardListAdapter : AllBoundCardListAdapter() {
    override fun convert(holder: BaseViewHolder, card: Card) {
        // Must run first, because the parent sets every field and the lines below overwrite the
        // card number, balance split and colour with the card's own values.
        super.convert(holder, card)
        holder.setText(R.id.txtCardNo, context.getString(R.string.card_no_colon_format, card.cardNo))
        holder.setText(R.id.txtBalance, context.getString(R.string.money_format, fen2yuan(card.balance)))
        holder.setText(R.id.txtBalanceReceived, fen2yuan(card.balance - card.presentBalance) +
                context.getString(R.string.unit_of_money)
        )
        holder.setText(R.id.txtBalancePresent, fen2yuan(card.presentBalance) +
                context.getString(R.string.unit_of_money)
        )
        holder.setTextColor(R.id.txtBalance, getBalanceColor(card.balance))
        holder.setGone(R.id.btnRecharge, true)
    }
}
