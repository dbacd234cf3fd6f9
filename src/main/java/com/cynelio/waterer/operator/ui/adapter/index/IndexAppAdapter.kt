/*
 * Binds function tiles for a draggable list, with the type given at construction choosing a delete
 * or an add badge for every row. isShowIcon turns badges on for all rows at once. Item flags can
 * hide a tile's content, or in add mode just its badge.
 */
package com.cynelio.waterer.operator.ui.adapter.index

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.IndexFunctionInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IndexAppAdapter(data: MutableList<IndexFunctionInfo>, val type: Int)
    : BaseQuickAdapter<IndexFunctionInfo, BaseViewHolder>(
    R.layout.item_index_app,
    data
), DraggableModule {
    companion object {
        const val typeDel = 1
        const val typeAdd = 2
    }

    private var typedValue = TypedValue()
    var isShowIcon = false

    override fun convert(holder: BaseViewHolder, item: IndexFunctionInfo) {
        holder.setVisible(R.id.imgIcon, item.isShow)
            .setVisible(R.id.txtName, item.isShow)
            .setVisible(R.id.txtDel, item.isShow)
        // iconRes names a theme attribute. It is resolved to the drawable resource id that the
        // current theme points to, reusing the same TypedValue on each bind.
        context.theme.resolveAttribute(item.iconRes, typedValue, true)
        holder.setImageResource(R.id.imgIcon, typedValue.resourceId)
            .setText(R.id.txtName, item.nameResId)
            ?.setText(R.id.txtDel, if (type == typeDel) R.string.icon_font_del_circle
            else R.string.icon_font_add_circle)
            ?.setTextColor(R.id.txtDel, ContextCompat.getColor(context,
                if (type == typeDel) R.color.device_offline else R.color.colorPrimary))

        // A hidden tile never shows a badge. In add mode a visible tile also needs isShowAddIcon,
        // while in delete mode every visible tile shows one.
        if (item.isShow && isShowIcon) {
            if (type == typeAdd) {
                holder.setGone(R.id.txtDel, !item.isShowAddIcon)
            } else {
                holder.setGone(R.id.txtDel, false)
            }
        } else {
            holder.setGone(R.id.txtDel, true)
        }
    }
}
