/*
 * Binds group rows for a paged list. Each row shows the group name and four counts, and six child
 * views report taps through the adapter's child click listener. That lets the host tell a tap on a
 * count apart from a tap on modify or delete.
 */
package com.cynelio.waterer.operator.ui.adapter.group

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.widget.CountMsgView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GroupListAdapter : BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_group_management), LoadMoreModule {
    init {
        addChildClickViewIds(
            R.id.cmvDevice,
            R.id.cmvCard,
            R.id.cmvChargeOption,
            R.id.cmvScanOption,
            R.id.txtModify,
            R.id.txtDel
        )
    }

    override fun convert(holder: BaseViewHolder, item: Group) {
        holder.setText(R.id.txtGroupName, item.title)
            .setGone(R.id.txtModify, item.id == 0)
            .setGone(R.id.txtDel, item.id == 0)

        val cmvDevice = holder.getView<CountMsgView>(R.id.cmvDevice)
        val cmvCard = holder.getView<CountMsgView>(R.id.cmvCard)
        val cmvChargeOption = holder.getView<CountMsgView>(R.id.cmvChargeOption)
        val cmvScanOption = holder.getView<CountMsgView>(R.id.cmvScanOption)

        // Each count is passed as its decimal string, so 12 becomes "12". This also holds for 0,
        // so the view's own text is always overwritten.
        cmvDevice.setTxtCount(item.deviceCount.toString())
        cmvCard.setTxtCount(item.cardCount.toString())
        cmvChargeOption.setTxtCount(item.cardChargeOptionCount.toString())
        cmvScanOption.setTxtCount(item.scanOptionCount.toString())
    }
}
