package com.cynelio.waterer.operator.ui.adapter.setting

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Groups with a check box, for picking the groups an option is copied to. The selection is kept
 * on the Group itself.
 */
class SelectGroupAdapter :
    BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_setting_option_select_group), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.iconCb)
    }

    override fun convert(holder: BaseViewHolder, item: Group) {
        holder.setText(R.id.txtGroupName, item.title)
        holder.getView<IconCheckBox>(R.id.iconCb).isChecked = item.isSelected
    }

    /**
     * A partial rebind (notifyItemChanged with a payload) only refreshes the check box.
     */
    override fun convert(holder: BaseViewHolder, item: Group, payloads: List<Any>) {
        holder.getView<IconCheckBox>(R.id.iconCb).isChecked = item.isSelected
    }
}
