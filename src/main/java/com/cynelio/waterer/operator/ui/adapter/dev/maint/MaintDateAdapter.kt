package com.cynelio.waterer.operator.ui.adapter.dev.maint

import com.cynelio.waterer.operator.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of the maintenance date and reminder frequency popups: one ready-made label each.
 */
class MaintDateAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_select_group) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.txtGroupName, item)
    }
}
