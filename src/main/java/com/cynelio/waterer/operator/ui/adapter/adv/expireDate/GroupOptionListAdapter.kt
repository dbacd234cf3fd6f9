/*
 * Binds each group row with its title, a count of time charge options, and an icon that tells the
 * ungrouped entry apart from real groups.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.expireDate

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GroupOptionListAdapter : BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_group_charge_option_count) {

    override fun convert(holder: BaseViewHolder, group: Group) {
        holder.setText(R.id.txtGroupName, group.title)
        // With ecardTimeOptionSep 0, only cardTimeChargeOptionCount is shown; otherwise the e-card
        // options are added, so 3 and 2 show "5".
        holder.setText(
            R.id.txtOptionCount, (
                    if (group.ecardTimeOptionSep == 0)
                        group.cardTimeChargeOptionCount
                    else
                        group.cardTimeChargeOptionCount + group.ecardTimeChargeOptionCount
                    ).toString()
        )
        //区别未分组, 和分组的组图标
        val txtGroupName = holder.getView<IconFontTextView>(R.id.txtGroupName)
        // The icon is drawn at the start of the group name text at size 18f.
        txtGroupName.setDrawStart(
            if (group.id == 0/*未分组*/) R.string.icon_font_briefcase else R.string.icon_font_folder,
            18f
        )
    }
}
