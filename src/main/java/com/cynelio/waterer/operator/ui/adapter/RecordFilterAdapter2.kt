/*
 * Shows filter choices as radio buttons, and only the row at selectedPosition is checked. Radio
 * button clicks go to the adapter's child click listener, and selectItemKey gives the chosen key.
 */
package com.cynelio.waterer.operator.ui.adapter

import android.util.Pair
import android.widget.RadioButton
import com.cynelio.waterer.operator.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 记录筛选适配器
 */
class RecordFilterAdapter2(data: MutableList<Pair<Int, String>>) :
    BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.item_record_filter, data) {
    var selectedPosition: Int = 0
        set(value) {
            field = value
            // Redraw every row so the old choice unchecks and the new one checks.
            notifyDataSetChanged()
        }

    init {
        addChildClickViewIds(R.id.radioButton)
    }

    override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
        holder.setText(R.id.radioButton, item.second)
        holder.getView<RadioButton>(R.id.radioButton).isChecked =
            selectedPosition == holder.layoutPosition
    }

    val selectItemKey: Int get() {
        // Returns the Int of the selected pair, so selectedPosition must be within data.
        return data[selectedPosition].first
    }
}
