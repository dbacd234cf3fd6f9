/*
 * Binds each partner's online share data into a row showing name, account and a single total
 * amount. txtDetail is registered as a child click target for the hosting screen.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.partner

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.partner.Partner
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 线上分成数据
 */

class PartnerOnlineSummaryAdapter :
        BaseAdapter<Partner>(R.layout.item_adv_partner_summary_online) {
    init {
        addChildClickViewIds(R.id.txtDetail)
    }

    override fun convert(holder: BaseViewHolder, partner: Partner) {
        // Unlike the offline summary, this row shows only onlineTotalCash, passed through fen2yuan
        // into money_format.
        holder.setText(
                R.id.txtName, context.getString(
        R.string.name_colon_format
        , partner.nickname))
                .setText(
                        R.id.txtAccount, context.getString(
        R.string.account_colon_format
        , partner.mobile))
                .setText(
                        R.id.txtTotalAmount,
                        context.getString(
        R.string.money_format
        , partner.onlineTotalCash.fen2yuan()))
    }
}
