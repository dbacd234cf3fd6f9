/*
 * Lists lost cards using the standard card binding plus the dismiss time and who dismissed the
 * card, and reports taps on the restore button as child clicks.
 */
package com.cynelio.waterer.operator.ui.adapter.card

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CardLostListAdapter : CardListAdapter(R.layout.item_card_lost), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.btnRestore)
    }

    override fun convert(holder: BaseViewHolder, card: Card) {
        super.convert(holder, card)
        // Both dismiss lines are hidden when dismissTime is 0, although their text is still
        // formatted first.
        holder.setText(R.id.txtDismissTime, context.getString(R.string.dismiss_time_colon_format,millis2DateStr(card.dismissTime)))
            .setText(
                R.id.txtDismissOperator,
                context.getString(
                    R.string.dismiss_operator_colon_format, when (card.dismissType) {
                        // A dismissType of 1 shows dismissNickname, 2 shows the self-dismissed
                        // text, and any other value shows a dash.
                        1 -> card.dismissNickname
                        2 -> context.getString(R.string.dismiss_self)
                        else -> "-"
                    }
                )
            )
            .setGone(R.id.txtDismissTime, card.dismissTime == 0L)
            .setGone(R.id.txtDismissOperator, card.dismissTime == 0L)
    }
}
