/*
 * Lists scan templates by name. Taps on each row's setting and delete views reach the adapter's
 * item child click listener.
 */
package com.cynelio.waterer.operator.ui.adapter.setting

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.setting.ScanTemplate
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 水票模板列表
 */
class ScanTemplateAdapter : BaseAdapter<ScanTemplate>(R.layout.item_setting_scan_template) {

    init {
        addChildClickViewIds(R.id.txtSetting, R.id.txtDel)
    }

    override fun convert(holder: BaseViewHolder, item: ScanTemplate) {
        holder.setText(R.id.txtTemplateName, item.name)
    }
}
