/*
 * Pages through sub-accounts, with the account type fixed for the whole list at construction. For
 * the financial type every row hides the device-allocation button and the custom-recharge
 * checkbox.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.sub

import android.widget.CheckBox
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.sub.SubAccount
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubAccountListAdapter(private val accountType: Int) : BaseQuickAdapter<SubAccount, BaseViewHolder>(R.layout.item_adv_sub_account),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.cbCustomRecharge, R.id.btnEdit, R.id.btnAllocationDevice, R.id.btnAllocationPermission, R.id.btnDel)
    }

    override fun convert(holder: BaseViewHolder, item: SubAccount) {
        holder.setText(R.id.txtName, context.getString(R.string.sub_name_colon_format, item.nickname))
            .setText(R.id.txtAccount, context.getString(R.string.account_colon_format, item.mobile))
            .setText(R.id.txtCreateTime, context.getString(R.string.create_time_colon_format, millis2DateStr(item.createTime)))
        // The checkbox shows custom recharge as allowed when disableCustomCharge is 0. Any other
        // value leaves it unchecked.
        holder.getView<CheckBox>(R.id.cbCustomRecharge).isChecked = item.disableCustomCharge == 0
        // Both gone flags are set on every bind, so recycled rows are shown again for
        // non-financial lists.
        holder.setGone(R.id.btnAllocationDevice, accountType == SubAccount.TYPE_FINANCIAL)
        holder.setGone(R.id.cbCustomRecharge, accountType == SubAccount.TYPE_FINANCIAL)
    }
}
