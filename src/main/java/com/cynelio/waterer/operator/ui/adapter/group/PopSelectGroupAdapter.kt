/*
 * Binds Group items into the shared item_pop_select_group row by writing each group's title into
 * txtGroupName. It registers no child click views.
 */
package com.cynelio.waterer.operator.ui.adapter.group

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.group.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of the group picker popups: one group title each.
 */
class PopSelectGroupAdapter : BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_pop_select_group) {

    override fun convert(holder: BaseViewHolder, item: Group) {
        holder.setText(R.id.txtGroupName, item.title)
    }
}
