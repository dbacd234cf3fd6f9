/*
 * Renders maintenance records in one of two states chosen by isComplete. A value of 1 shows the
 * completion date and the done icon. Any other value shows the creation date, the undone icon and
 * a complete button whose taps go to the item-child-click listener. Records with pictures also get
 * a nested five-column picture grid, where tapping a picture opens a full-size viewer.
 */
package com.cynelio.waterer.operator.ui.adapter.dev.maint

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.maint.MaintRecord
import com.cynelio.waterer.operator.ui.activity.device.BigPicActivity
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.ui.adapter.dev.momo.MemoListPicAdapter
import com.cynelio.waterer.operator.util.millis2YMD
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MaintRecordAdapter :
    BaseAdapter<MaintRecord>(R.layout.item_device_maint_record) {

    init {
        addChildClickViewIds(R.id.txtComplete)
    }

    override fun convert(holder: BaseViewHolder, item: MaintRecord) {
        holder.setText(R.id.txtMaintType, item.typeName)
        holder.setText(R.id.txtMaintDetail, item.content)
        holder.setText(R.id.txtRemindDate,getString(R.string.remind_date_colon_format,
            millis2YMD(item.createTime)) )
        // Only isComplete == 1 counts as done. For example, 0 shows the creation date and the
        // complete button, and hides the maintenance date.
        holder.setGone(R.id.txtRemindDate, item.isComplete == 1)
        holder.setGone(R.id.txtMaintDate, item.isComplete != 1)
        holder.setGone(R.id.txtComplete, item.isComplete == 1)

        holder.setImageResource(R.id.imgStatus, if (item.isComplete == 1) R.mipmap.device_maint_done else R.mipmap.device_maint_undo)
        // The maintenance date text is set only for completed records; for other records that view
        // is hidden, so leftover text from a recycled row stays out of sight.
        if (item.isComplete == 1) {
            holder.setText(R.id.txtMaintDate,
                    getString(R.string.maint_date_colon_format, millis2YMD(item.completeTime))
            )
        }
        if (item.imgUrlList.isNullOrEmpty()){
            holder.setGone(R.id.rvPicture, true)
        } else {
            holder.setGone(R.id.rvPicture, false)
            val recyclerView = holder.getView<RecyclerView>(R.id.rvPicture)
            // A new layout manager and picture adapter are built on every bind, so a recycled row
            // never keeps the previous record's pictures.
            recyclerView.layoutManager = GridLayoutManager(context,5)
            val adapter = MemoListPicAdapter(R.layout.item_device_maint_pic)
            val datalist = ArrayList<String>()
            datalist.addAll(item.imgUrlList ?: emptyList())
            adapter.setNewInstance(datalist)
            // A tap on a picture sends that picture's URL in the img_url extra. The cast assumes
            // the context is an Activity, and zero-duration transitions suppress the open
            // animation.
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
