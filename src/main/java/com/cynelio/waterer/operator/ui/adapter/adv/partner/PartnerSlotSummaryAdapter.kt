/*
 * Shows one row per partner with name, account, and two amounts taken from slotCash and
 * slotBalance. A detail button is exposed for child-click handling.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.partner

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.partner.Partner
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PartnerSlotSummaryAdapter : BaseAdapter<Partner>(R.layout.item_adv_partner_summary_offline) {

    init {
        // Registered so the adapter's child-click listener receives taps on the detail view.
        addChildClickViewIds(R.id.txtDetail)
    }

    override fun convert(holder: BaseViewHolder, item: Partner) {
        // slotCash fills the settled field and slotBalance the unsettled field. Both pass through
        // fen2yuan into money_format.
        holder.setText(R.id.txtName, context.getString(R.string.name_colon_format, item.nickname))
            .setText(R.id.txtAccount, context.getString(R.string.account_colon_format, item.mobile))
            .setText(R.id.txtSettlementAmount, context.getString(R.string.money_format, item.slotCash.fen2yuan()))
            .setText(R.id.txtNotSettlementAmount, context.getString(R.string.money_format, item.slotBalance.fen2yuan()))
    }
}
