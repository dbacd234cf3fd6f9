/*
 * Shows a paged list of one device's power records. The base list activity supplies the view
 * binding, the adapter, the title and the paging number. loadData fetches a page from the server
 * for the device number given in the launching intent. It passes the list and the refresh flag to
 * renderData, and sends failures to handleHttpFail. Item child clicks are ignored.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.view.View

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityListWithDescBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.device.DevicePowerRecord
import com.cynelio.waterer.operator.ui.adapter.dev.DevicePowerRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DevicePowerRecordActivity: BaseListViewBindingActivity<ActivityListWithDescBinding, DevicePowerRecord>() {

    override fun getViewBinding(): ActivityListWithDescBinding {
        return ActivityListWithDescBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<DevicePowerRecord, BaseViewHolder> {
        return DevicePowerRecordAdapter()
    }

    override fun initView() {
        super.initView()
        // This runs after super.initView, so the description area is hidden once the base setup
        // has run.
        hideListDesc()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // do nothing
    }

    override fun getTitleResId() = R.string.power_record

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        // pageNo comes from the base class and is sent as a decimal string.
        params["page"] = pageNo.toString()
        // Launching without a "device_no" extra throws a NullPointerException here.
        val deviceNo = intent.getStringExtra("device_no")!!
        params["deviceNo"] = deviceNo
        HttpManager.getInstance().get("/operator/device/timing_log", params
                , object : RequestCallback<Page<DevicePowerRecord?>?>() {
            override fun onSuccess(result: Page<DevicePowerRecord?>?) {
                // A null page gives renderData a null list, with the same refresh flag.
                renderData(result?.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }
}
