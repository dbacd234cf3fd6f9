package com.cynelio.waterer.operator.ui.adapter

import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Base adapter
 */
abstract class BaseAdapter<T>(private val layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * 设置是否允许加载更多功能
     */
    fun setLoadMoreEnable(isEnable: Boolean) {
        // Needs LoadMoreModule, which this class implements, so that loadMoreModule exists.
        loadMoreModule.isEnableLoadMore = isEnable
    }

    /**
     * 获取字符串
     *
     * @param resStrId 资源id
     * @param content content
     * @return String
     */
    fun getString(@StringRes resStrId: Int, content: String?): String {
        // A null content is formatted as an empty string rather than the text "null".
        return context.getString(resStrId, content ?: "")
    }

    /**
     * 获取字符串
     *
     * @param resStrId 资源id
     * @param content content
     * @return String
     */
    fun getString(@StringRes resStrId: Int, content: Int?): String {
        // A null number is formatted as 0.
        return context.getString(resStrId, content ?: 0)
    }

    /**
     * 获取字符串
     *
     * @param resStrId 资源id
     * @param content content
     * @param default default
     * @return String
     */
    fun getString(@StringRes resStrId: Int, content: String?, default: String?): String {
        // Both null and empty content fall back to default.
        return context.getString(resStrId, if (TextUtils.isEmpty(content)) default else content)
    }

    fun getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)
}
