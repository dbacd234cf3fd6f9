/*
 * Reuses the group option-count layout to list sub-accounts for achievement views. It fills only
 * the name label, and txtOptionCount is not set here.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.sub

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.sub.SubAccount
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubAccountListForAchievementAdapter : CornerRadiusBaseAdapter<SubAccount>(R.layout.item_group_charge_option_count),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, account: SubAccount) {
        super.convert(holder, account)
        holder.setText(R.id.txtGroupName, context.getString(R.string.sub_name_colon_format, account.nickname))
    }
}
