package com.cynelio.waterer.operator.ui.adapter.adv

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.AdvancedServ
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Services the operator has not opened: picture and name as in the opened list, plus the
 * service's description and a contact button that reports through the child click listener.
 */
class AdvanceServiceUnOpenAdapter : AdvancedServiceAdapter(R.layout.item_adv_unopen) {

    init {
        addChildClickViewIds(R.id.txtContact)
    }

    override fun convert(holder: BaseViewHolder, item: AdvancedServ) {
        super.convert(holder, item)
        holder.setText(R.id.txtInstro, item.content)
    }
}
