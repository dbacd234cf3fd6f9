/*
 * Binds warning rows with their message and time, marks rows newer than a watched id as unread,
 * and hides the phone view when the warning has no mobile number.
 */
package com.cynelio.waterer.operator.ui.adapter.warn

import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.warn.Warn
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WarnListAdapter : BaseQuickAdapter<Warn, BaseViewHolder>(R.layout.item_warn), LoadMoreModule {

    /**
     * Rows whose sid is greater than this are unread; at 0 every positive sid is marked, and a
     * change only reaches rows bound afterwards.
     */
    private var watchedId = 0L

    init {
        // Registers the phone view so that taps on it reach the adapter's child click listener.
        addChildClickViewIds(R.id.txtPhone)
    }
    fun setWatchedId(watchedId: Long) {
        this.watchedId = watchedId
    }

    override fun convert(holder: BaseViewHolder, warn: Warn) {
        holder.setText(R.id.txtContent, warn.message)
        holder.setText(R.id.txtTime, millis2DateStr(warn.createTime))
        holder.setTextColor(R.id.txtContent, ContextCompat.getColor(context, R.color.black))
        holder.setTextColor(R.id.txtTime, ContextCompat.getColor(context, R.color.gray_9))
        // With watchedId 120, sid 121 shows the marker and sid 120 makes it invisible while it
        // still takes space.
        holder.setVisible(R.id.txtUnRead, warn.sid > watchedId)
        holder.setGone(R.id.txtPhone, TextUtils.isEmpty(warn.userMobile))
    }

}
