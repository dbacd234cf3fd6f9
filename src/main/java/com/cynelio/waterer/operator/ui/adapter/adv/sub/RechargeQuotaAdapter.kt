/*
 * Lists sub-accounts with their recharge authorization state and paging. A non-negative
 * authorizedCash means authorization is on, so a value of 0 still shows as on with a zero amount.
 * The status checkbox and the add and clear quota buttons forward taps to the item child click
 * listener.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.sub

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.sub.SubAccount
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeQuotaAdapter : BaseQuickAdapter<SubAccount, BaseViewHolder>(R.layout.item_adv_sub_recharge_quota),
    LoadMoreModule {

    init {
        // 调整状态，调配额度，删除配额
        addChildClickViewIds(R.id.cbStatus, R.id.btnAddQuota, R.id.btnClearQuota)
    }

    override fun convert(holder: BaseViewHolder, subAccount: SubAccount) {
        holder.setText(R.id.txtName, context.getString(R.string.name_colon_format, subAccount.nickname))
        holder.setText(R.id.txtAccount, context.getString(R.string.account_colon_format, subAccount.mobile))
        holder.getView<IconCheckBox>(R.id.cbStatus).setChecked(subAccount.authorizedCash >= 0)
        if (subAccount.authorizedCash >= 0) {
            holder.setText(R.id.cbStatus, R.string.open_auth_crash_colon)
            holder.setText(R.id.txtQuota, context.getString(R.string.money_format, fen2yuan(subAccount.authorizedCash)))
            holder.setVisible(R.id.txtQuota, true)
        } else {
            holder.setText(R.id.cbStatus, R.string.close_auth_crash)
            holder.setVisible(R.id.txtQuota, false)
        }
    }
}
