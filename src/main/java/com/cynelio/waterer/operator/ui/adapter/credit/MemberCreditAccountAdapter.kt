/*
 * Binds member credit accounts into rows showing mobile, credit balance, nickname, an optional
 * remark and creation time. It registers six per-row action buttons as child clicks for the host
 * screen to handle.
 */
package com.cynelio.waterer.operator.ui.adapter.credit

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.memberCredit.MemberCreditAccount
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemberCreditAccountAdapter : BaseAdapter<MemberCreditAccount>(R.layout.item_credit_account) {
    init {
        addChildClickViewIds(
            R.id.btnEdit,
            R.id.btnIncreaseCredit,
            R.id.btnDeductCredit,
            R.id.btnAssociationCard,
            R.id.btnCreditDetail,
            R.id.btnDelAccount
        )
    }


    /**
     * Unlike the other credit adapters, this one makes no super.convert call. A null or empty
     * nickname shows the not-yet-filled-in text, and a null or empty remark hides the remark row.
     */
    override fun convert(holder: BaseViewHolder, item: MemberCreditAccount) {
        holder
            .setText(R.id.txtMobile, getString(R.string.mobile_colon_format, item.mobile))
            .setText(R.id.txtCredit, getString(R.string.credit_cf, item.creditBalance))
            .setText(R.id.txtNickname, getString(R.string.name_colon_format, if (item.nickname.isNullOrEmpty()) context.getString(R.string.not_yet_filled_in) else item.nickname))
            .setText(R.id.txtRemark, getString(R.string.remark_colon_format, item.remark))
            .setGone(R.id.txtRemark, item.remark.isNullOrEmpty())
            .setText(R.id.txtCreateTime, getString(R.string.create_time_colon_format, item.createTime.millis2DateStr()))
    }
}
