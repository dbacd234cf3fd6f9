/*
 * Binds each partner's offline share data into a row: name and account labels plus two amounts.
 * txtDetail is registered so the hosting screen can open details through its child click listener.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.partner

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.partner.Partner
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 线下分成数据
 */

class PartnerOfflineSummaryAdapter :
        BaseAdapter<Partner>(R.layout.item_adv_partner_summary_offline) {
    init {
        addChildClickViewIds(R.id.txtDetail)
    }

    override fun convert(holder: BaseViewHolder, partner: Partner) {
        // offlineCash fills the settlement amount and offlineBalance fills the not-settlement
        // amount. Each value goes through fen2yuan and is then formatted by money_format.
        holder.setText(
                R.id.txtName, context.getString(
        R.string.name_colon_format
        , partner.nickname))
                .setText(
                        R.id.txtAccount, context.getString(
        R.string.account_colon_format
        , partner.mobile))
                .setText(
                        R.id.txtSettlementAmount,
                        context.getString(
        R.string.money_format
        , partner.offlineCash.fen2yuan()))
                .setText(
                        R.id.txtNotSettlementAmount,
                        context.getString(
        R.string.money_format
        , partner.offlineBalance.fen2yuan()))
    }
}
