/*
 * Shows a list of picture URLs as thumbnails loaded by Glide, with a default placeholder image
 * meanwhile. The layout can be overridden. Each thumbnail's image view is registered for child
 * clicks, so host code decides what a tap does.
 */
package com.cynelio.waterer.operator.ui.adapter.dev.momo

import android.widget.ImageView
import com.cynelio.waterer.operator.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemoListPicAdapter(layoutResId: Int = R.layout.item_device_memo_list_pic) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId), LoadMoreModule{

    init {
        addChildClickViewIds(R.id.imgPic)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).placeholder(R.mipmap.default_pic).into(holder.getView<ImageView>(R.id.imgPic))
    }
}
