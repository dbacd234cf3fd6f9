/*
 * Lists devices requested with freeMode "1", page by page, with an optional search, and gives each
 * row its own actions. The settings button opens per-device promotion settings, and the record
 * button opens that device's water records. No size parameter is sent, so the page size is left to
 * the server. A DeviceSetPromoteEvent reloads the list.
 */
package com.cynelio.waterer.operator.ui.fragment.advanced.promote

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.adv.DeviceSetPromoteEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.activity.adv.promote.PromoteSettingActivity
import com.cynelio.waterer.operator.ui.activity.record.WaterRecordActivity
import com.cynelio.waterer.operator.ui.adapter.adv.promote.PromotedDeviceAdapter
import com.cynelio.waterer.operator.ui.base.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter

import org.greenrobot.eventbus.Subscribe

class PromotedDeviceListFragment : BaseListFragment<Device>() {

    override fun attachLayoutId() = R.layout.fragment_list

    override fun getAdapter() = PromotedDeviceAdapter()

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun loadData(isRefresh: Boolean) {
        val map = HashMap<String, String>()
        map["page"] = pageNo.toString()
        map["freeMode"] = "1"
        // Text made only of digits is sent as deviceNo. Unlike the all-device list, any other text
        // is sent as address rather than keywords. For example, "1024" searches by number and
        // "north gate" by address.
        if (searchContent.isNullOrEmpty().not()) {
            if (TextUtils.isDigitsOnly(searchContent)) {
                map["deviceNo"] = searchContent!!
            } else {
                map["address"] = searchContent!!
            }
        }
        HttpManager.getInstance().get("/operator/device/list", map, object : RequestCallback<Page<Device>>() {
            override fun onSuccess(devicePage: Page<Device>) {
                renderData(devicePage.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnSet -> {
                // 设置
                PromoteSettingActivity.start(mContext, mAdapter.data[position])
            }
            // Opens the records of this row's device by its deviceNo; the other arguments are
            // passed as fixed values.
            R.id.btnRecord -> {
                // 记录
                WaterRecordActivity.startActivity(
                    mContext,
                    0,
                    mAdapter.data[position].deviceNo,
                    null,
                    true,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Reloads the list from the first page whenever a DeviceSetPromoteEvent is posted, so it
     * reflects any change to promotion settings.
     */
    @Subscribe
    fun refreshList(event: DeviceSetPromoteEvent) {
        refresh()
    }
}
