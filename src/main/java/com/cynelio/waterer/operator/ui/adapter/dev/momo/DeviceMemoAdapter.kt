/*
 * Lists device memos with their text, creation time and pictures, supports load-more paging, and
 * exposes modify and delete taps through child clicks. Each bind builds a fresh four-column
 * picture grid. A memo with more than four pictures shows only three of them plus a footer that
 * opens the full picture list. Tapping a single picture opens a full-size viewer.
 */
package com.cynelio.waterer.operator.ui.adapter.dev.momo

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.DeviceMemo
import com.cynelio.waterer.operator.ui.activity.device.BigPicActivity
import com.cynelio.waterer.operator.ui.activity.device.memo.MemoPictureListActivity
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceMemoAdapter : BaseQuickAdapter<DeviceMemo, BaseViewHolder>(R.layout.item_device_memo),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.icnTxtModify, R.id.icnTxtDel)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceMemo) {
        holder.setText(R.id.txt_memo, item.contents)
            .setText(R.id.txt_time, millis2DateStr(item.createTime))

        if (item.imgUrlList.isNullOrEmpty()){
           holder.setGone(R.id.rvPicture, true)
        } else {
            holder.setGone(R.id.rvPicture, false)
            val recyclerView = holder.getView<RecyclerView>(R.id.rvPicture)
            recyclerView.layoutManager = GridLayoutManager(context,4)
            val adapter = MemoListPicAdapter()
            // With footerViewAsFlow set, the footer takes a single grid cell next to the pictures
            // instead of spanning a whole row.
            adapter.footerViewAsFlow = true
            val data = ArrayList<String>()
            // more than four pictures: show three and a "more" footer opening the full list
            if (item.imgUrlList!!.size > 4) {
                // For example, six pictures give indices 0 to 2 plus the footer, which together
                // fill the four columns of one row. Exactly four pictures are all shown, with no
                // footer.
                data.addAll(item.imgUrlList!!.subList(0, 3))
                val footer = LayoutInflater.from(context).inflate(R.layout.item_device_memo_list_pic_more, null)
                footer.setOnClickListener { v ->
                    val intent = Intent(context, MemoPictureListActivity::class.java)
                    // The footer passes every URL as a String array in the img_urls extra,
                    // including the three already shown.
                    intent.putExtra("img_urls", item.imgUrlList!!.toTypedArray())
                    context.startActivity(intent)
                }
                adapter.addFooterView(footer)
            } else {
                data.addAll(item.imgUrlList ?: emptyList())
            }

            adapter.setNewInstance(data)
            // Taps on each picture's imgPic view, registered by MemoListPicAdapter, use the
            // position in the nested adapter's data, which holds only the shown URLs. The footer
            // relies on its own click listener instead.
            adapter.setOnItemChildClickListener { _, _, position ->
                val intent = Intent(context, BigPicActivity::class.java)
                intent.putExtra("img_url", adapter.data[position])
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(0,0)
            }
            recyclerView.adapter =adapter
        }
    }
}
