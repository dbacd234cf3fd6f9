/*
 * Lists SMS templates with load-more paging and a single radio-checked row tracked by position.
 * Taps on the name area reach the host as child clicks.
 */
package com.cynelio.waterer.operator.ui.adapter.sms

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.sms.SmsTemplate
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmsTemplateAdapter : CornerRadiusBaseAdapter<SmsTemplate>(R.layout.item_sms_template), LoadMoreModule {
    /**
     * The value -1 leaves every row unchecked. The host sets this value and rebinds, because
     * convert only reads it.
     */
    var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.linTemplateName)
    }

    override fun convert(holder: BaseViewHolder, item: SmsTemplate) {
        // The parent binding runs first, then this override adds the template fields on top of it.
        super.convert(holder, item)
        holder.setText(R.id.txtTemplateName, item.templateName)
            .setText(R.id.txtTemplateEg, getString(R.string.eg_colon_format, item.templateContent))

        val radioBtn = holder.getView<IconRadioButton>(R.id.radioBtn)
        // setChecked runs on every bind, so a recycled row never keeps a stale check from an
        // earlier position.
        radioBtn.setChecked(selectedPosition == holder.bindingAdapterPosition)
    }
}
