/*
 * Lists VIP combos with their name and card and e-card counts, and reports taps on the edit, set,
 * delete and two member-list views as child clicks for the host.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.vip

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.vip.VipCombo
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipComboAdapter : BaseAdapter<VipCombo>(R.layout.item_adv_vip) {
    init {
        addChildClickViewIds(
            R.id.icnTxtEdit, R.id.txtSet, R.id.txtDel,
            R.id.txtShowCardMember, R.id.txtShowECardMember
        )
    }

    override fun convert(holder: BaseViewHolder, item: VipCombo) {
        // The counts are turned into strings because an Int passed to setText would be read as a
        // string resource id.
        holder.setText(R.id.txtComboName, item.name)
            .setText(R.id.txtCardCount, item.cardCount.toString())
            .setText(R.id.txtECardCount, item.ecardCount.toString())
    }


}
