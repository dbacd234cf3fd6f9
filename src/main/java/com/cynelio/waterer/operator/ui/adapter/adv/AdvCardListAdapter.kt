/*
 * Card list adapter that reuses AdvCardListBaseAdapter's binding and supports load-more. It
 * registers the card action buttons so their clicks reach the child-click listener, and the
 * no-argument constructor picks the default card layout.
 */
package com.cynelio.waterer.operator.ui.adapter.adv

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.ui.adapter.adv.card.AdvCardListBaseAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

open class AdvCardListAdapter(layoutId: Int) : AdvCardListBaseAdapter(layoutId), LoadMoreModule {
    constructor() : this(R.layout.item_adv_card)

    init {
        addChildClickViewIds(
            R.id.txtMobileIcon,
            R.id.btnCharge,
            R.id.btnEdit,
            R.id.btnChargeRecord,
            R.id.btnWaterRecord,
            R.id.btnResetBalance,
            R.id.btnResetRecord,
            R.id.btnMore
        )
    }

}
