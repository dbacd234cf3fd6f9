/*
 * Shows the pictures of a memo being edited, each with a visible delete icon whose taps go to the
 * child-click listener. Glide loads an item's local path when it is not null and otherwise its
 * remote URL.
 */
package com.cynelio.waterer.operator.ui.adapter.dev.momo

import android.widget.ImageView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.PicItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EditMemoPicAdapter(layoutId:Int = R.layout.item_device_memo_edit_pic) :
        BaseQuickAdapter<PicItem, BaseViewHolder>(layoutId) {

    init {
        addChildClickViewIds(R.id.imgDel)
    }

    override fun convert(holder: BaseViewHolder, item: PicItem) {
        holder.setVisible(R.id.imgDel, true)
        val path = item.localPath?:item.remoteUrl
        Glide.with(context).load(path).into(holder.getView<ImageView>(R.id.imgPic))
    }
}
