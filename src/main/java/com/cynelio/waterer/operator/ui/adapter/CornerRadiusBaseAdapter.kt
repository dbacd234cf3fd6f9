/*
 * Gives list rows a white card look with rounded outer corners. Subclasses call super.convert so
 * each row gets a background chosen by its place in data. Two helpers format strings and resolve
 * colors from the adapter's context.
 */
package com.cynelio.waterer.operator.ui.adapter

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Corner radius base adapter
 */
open class CornerRadiusBaseAdapter<T>(layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: T) {
        // Header views are subtracted so that the first data row counts as position 0.
        val pos = holder.adapterPosition - headerLayoutCount
        // A lone row gets corners on all sides, the first and last rows get the top and bottom
        // shapes, and middle rows stay plain white.
        if (data.size == 1) {
            holder.itemView.setBackgroundResource(R.drawable.shape_white_5)
        } else if (pos == 0) {
            holder.itemView.setBackgroundResource(R.drawable.shape_white_top_5)
        } else if (pos == data.size - 1) {
            holder.itemView.setBackgroundResource(R.drawable.shape_white_bottom_5)
        } else {
            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.white))
        }
    }

    /**
     * 获取字符串
     *
     * @param resStrId 资源id
     * @param content content
     * @return String
     */
    fun getString(@StringRes resStrId: Int, content: String?): String {
        return context.getString(resStrId, content ?: "")
    }

    fun getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)
}
