/*
 * Shows charge options read-only for copying: the parent binding runs with the review status
 * shown, then the delete button is hidden.
 */
package com.cynelio.waterer.operator.ui.adapter.setting

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.setting.ChargeOption
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChargeOptionForCopyAdapter(isTime: Boolean) : ChargeOptionAdapter(isTime, false) {

    override fun convert(holder: BaseViewHolder, option: ChargeOption) {
        super.convert(holder, option)
        holder.setGone(R.id.btnDel, true)
    }
}
