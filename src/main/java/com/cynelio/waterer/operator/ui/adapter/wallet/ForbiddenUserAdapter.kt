/*
 * Binds one forbidden user per row showing name, phone and remark, with a remove view registered
 * for child clicks.
 */
package com.cynelio.waterer.operator.ui.adapter.wallet

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.wallet.ForbiddenUser
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ForbiddenUserAdapter : BaseAdapter<ForbiddenUser>(R.layout.item_forbidden_user) {

    init {
        addChildClickViewIds(R.id.txtRemove)
    }

    override fun convert(holder: BaseViewHolder, item: ForbiddenUser) {
        // Phone and remark lines are hidden when their value is empty, so a user with only a name
        // shows a single line.
        holder.setText(R.id.txtName, getString(R.string.name_colon_format, item.name))
                .setText(R.id.txtPhone, getString(R.string.mobile_colon_format, item.phone, "-"))
                .setText(R.id.txtRemark, getString(R.string.remark_colon_format, item.remark, "-"))
                .setGone(R.id.txtPhone, TextUtils.isEmpty(item.phone))
                .setGone(R.id.txtRemark, TextUtils.isEmpty(item.remark))
    }
}
