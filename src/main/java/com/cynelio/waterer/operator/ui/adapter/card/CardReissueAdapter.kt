/*
 * Card list for reissuing, whose button is disabled and relabeled once the card has already been
 * reissued.
 */
package com.cynelio.waterer.operator.ui.adapter.card

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.card.Card
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CardReissueAdapter : CardListAdapter(R.layout.item_card_reissue), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.btnReissue)
    }

    override fun convert(holder: BaseViewHolder, card: Card) {
        super.convert(holder, card)
        // A card counts as reissued only with both a non-empty newCardNo and valid equal to 2.
        // Either condition alone leaves the button enabled, and the else branch re-enables it for
        // recycled rows.
        if(!(TextUtils.isEmpty(card.newCardNo)) && card.valid == 2){
            holder.setEnabled(R.id.btnReissue, false)
            holder.setText(R.id.btnReissue, R.string.reissued_card)
        }else{
            holder.setEnabled(R.id.btnReissue, true)
            holder.setText(R.id.btnReissue, R.string.reissue_card)
        }


    }


}
