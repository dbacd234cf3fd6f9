/*
 * Binds scan template options into rows showing water quantity and price, with a divider under
 * every row except the last.
 */
package com.cynelio.waterer.operator.ui.adapter.dev

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.setting.ScanTemplateOption
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.NumberUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScanOptionAdapter : BaseAdapter<ScanTemplateOption>(R.layout.item_device_scan_template_option) {

    /**
     * Volume is divided by 1000 before formatDecimal, so 1500 is passed as 1.5, and cash goes
     * through fen2yuan. The divider hides when layoutPosition equals itemCount - 1.
     */
    override fun convert(holder: BaseViewHolder, item: ScanTemplateOption) {
        holder.setText(
            R.id.txtWaterCount,
            getString(R.string.water_quantity_cf, NumberUtil.formatDecimal(item.volume.toDouble() / 1000))
        )
            .setText(R.id.txtMoney, getString(R.string.money_colon_format, item.cash.fen2yuan()))
            .setGone(R.id.viewDivider, holder.layoutPosition == itemCount - 1)
    }
}
