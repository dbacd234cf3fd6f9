/*
 * Reuses PartnerSettlementApplyAdapter's bill row binding with a review layout. It adds name and
 * account lines, plus reject and pass buttons that appear only while a bill is under review.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.partner

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.partner.PartnerBill
import com.cynelio.waterer.operator.ui.adapter.partner.PartnerSettlementApplyAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PartnerSettlementCheckAdapter: PartnerSettlementApplyAdapter(R.layout.item_adv_partner_settlement_check) {

    init {
        // These registrations let the adapter's child-click listener receive taps on the reject
        // and pass buttons.
        addChildClickViewIds(R.id.txtReject, R.id.txtPass)
    }

    override fun convert(holder: BaseViewHolder, item: PartnerBill) {
        // The parent binding runs first, so anything it writes to the same ids is overwritten by
        // the lines below.
        super.convert(holder, item)
        holder.setText(R.id.txtName, getString(R.string.name_colon_format, item.nickname))
            .setText(R.id.txtAccount, getString(R.string.account_colon_format, item.mobile))

        // The buttons are hidden for every status except REVIEW_CHECKING.
        holder.setGone(R.id.txtReject, item.reviewStatus != PartnerBill.REVIEW_CHECKING)
            .setGone(R.id.txtPass, item.reviewStatus != PartnerBill.REVIEW_CHECKING)
    }
}
