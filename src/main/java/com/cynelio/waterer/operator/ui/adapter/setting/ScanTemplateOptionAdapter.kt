/*
 * Lists scan template options, each showing its volume with the litre unit and its cash through
 * money_format. The delete button is registered as a clickable child. The class is open so
 * subclasses can extend this binding.
 */
package com.cynelio.waterer.operator.ui.adapter.setting

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.setting.ScanTemplateOption
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.milli2Litre
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 水票模板选项列表
 */
open class ScanTemplateOptionAdapter : BaseAdapter<ScanTemplateOption>(R.layout.item_setting_scan_template_option) {

    init {
        addChildClickViewIds(R.id.btnDel)
    }

    override fun convert(holder: BaseViewHolder, item: ScanTemplateOption) {
        // cash goes through fen2yuan before it fills money_format. Volume and money are set in one
        // chain on the same holder.
        holder.setText(
            R.id.txtWaterCount, milli2Litre(item.volume) + context.getString(R.string.unit_of_litre)
        )
            .setText(R.id.txtMoney, getString(R.string.money_format, item.cash.fen2yuan()))
    }
}
