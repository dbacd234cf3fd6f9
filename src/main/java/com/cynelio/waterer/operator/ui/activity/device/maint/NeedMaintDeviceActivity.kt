/*
 * Reuses DeviceListActivity's device list for devices that need maintenance, using
 * NeedMaintDeviceListAdapter and its own list URL. Taps on a whole row do nothing. A tap on a
 * child view opens DeviceMaintRecordActivity with the device number and its isShowMaintain flag.
 * Two EventBus subscriptions keep it in step with that screen: a public-state change updates the
 * matching visible row in place, and a completion event reloads the list.
 */
package com.cynelio.waterer.operator.ui.activity.device.maint

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cynelio.waterer.operator.biz.event.device.DeviceMaintCompleteEvent
import com.cynelio.waterer.operator.biz.event.device.DeviceMaintPublicEvent
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity
import com.cynelio.waterer.operator.ui.adapter.dev.maint.NeedMaintDeviceListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.Subscribe

class NeedMaintDeviceActivity : DeviceListActivity() {
    override fun initView() {
        super.initView()
        // The empty lambda replaces any row click listener set by super.initView, so tapping a row
        // does nothing.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int -> }
    }

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return NeedMaintDeviceListAdapter()
    }

    override fun getListUrl(): String {
        return "/operator/device/maintain_list"
    }

    /**
     * The view id is not checked, so a tap on any child view opens the record screen for that row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(
            this@NeedMaintDeviceActivity,
            DeviceMaintRecordActivity::class.java
        )
        // These extra keys must match the ones DeviceMaintRecordActivity reads: "device_no" and
        // "isShowMaintain".
        intent.putExtra("device_no", mAdapter.data[position]!!.deviceNo)
        intent.putExtra("isShowMaintain", mAdapter.data[position]!!.isShowMaintain)
        startActivity(intent)
    }

    @Subscribe
    fun changeMaintRecordPublicState(event: DeviceMaintPublicEvent) {
        // Only the visible rows are searched for the changed device
        val mLayoutManager = rvList.layoutManager as LinearLayoutManager?
        val firstItemPosition = mLayoutManager!!.findFirstVisibleItemPosition()
        val lastItemPosition = mLayoutManager.findLastVisibleItemPosition()
        // Skips the update when no row is visible.
        if (firstItemPosition < 0) return
        // The last visible position is inclusive, hence the plus one; it stops at the last data
        // index, since that position can be the load-more footer.
        for (i in firstItemPosition until minOf(lastItemPosition + 1, mAdapter.data.size)) {
            // Example: with visible positions 3 to 8 and 7 data items, i runs from 3 to 6. Only
            // the first row with a matching device number is updated.
            if (mAdapter.getItem(i)!!.deviceNo == event.deviceNo) {
                mAdapter.data[i]!!.isShowMaintain = if (event.isPublic) 1 else 0
                mAdapter.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Reloads the whole list instead of editing a single row.
     */
    @Subscribe
    fun maintCompleteEvent(event: DeviceMaintCompleteEvent) {
        refresh()
    }
}
