/*
 * Lists scan options as a volume with the litre unit, with load-more paging and a delete button
 * registered as a clickable child.
 */
package com.cynelio.waterer.operator.ui.adapter.setting

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.setting.ScanOption
import com.cynelio.waterer.operator.util.milli2Litre
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScanOptionAdapter : BaseQuickAdapter<ScanOption, BaseViewHolder>(R.layout.item_setting_scan_option), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btnDel)
    }

    override fun convert(holder: BaseViewHolder, item: ScanOption) {
        // The text is milli2Litre(volume) followed directly by the unit string, with no space
        // between them.
        holder.setText(
            R.id.txtWaterCount, milli2Litre(item.volume) + context.getString(R.string.unit_of_litre)
        )
    }
}
