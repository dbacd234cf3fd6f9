/*
 * Lists sub-accounts as rows showing name and account, each with a radio button. The caller keeps
 * the chosen row in selectedPosition, and the adapter reflects that choice only when rows are
 * rebound.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.partner

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.sub.SubAccount
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddPartnerListAdapter :
        BaseQuickAdapter<SubAccount, BaseViewHolder>(R.layout.item_adv_partner_add),
        LoadMoreModule {

    override fun convert(holder: BaseViewHolder, water: SubAccount) {
        holder.setText(
                R.id.txtName, context.getString(
        R.string.name_colon_format
        , water.nickname))
                .setText(
                        R.id.txtAccount, context.getString(
        R.string.account_colon_format
        , water.mobile))
                
        val radioBtn: IconRadioButton = holder.getView(R.id.radioBtn)
        
        // The checked state is set to true or false on every bind, so a recycled row cannot keep
        // another row's check. The comparison uses the holder's adapter position, so
        // selectedPosition must use that same numbering.
        radioBtn.isChecked = holder.adapterPosition == selectedPosition
    }

    /**
     * At -1 every button is unchecked. Changing this value does not redraw any rows by itself.
     */
    var selectedPosition = -1
}
