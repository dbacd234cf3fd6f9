/*
 * Card list that uses the recharge row layout and reports recharge-button taps as child clicks.
 */
package com.cynelio.waterer.operator.ui.adapter.card

import com.cynelio.waterer.operator.R

open class CardRechargeListAdapter : CardListAdapter(R.layout.item_card_recharge) {
    init {
        addChildClickViewIds(R.id.btnRecharge)
    }
}
