/*
 * Shows a paged list of replenishment records for one vending device, fetched from the operator
 * supply-list endpoint. loadData is called by the list base class and sends the current page
 * number with the device number from the launching intent. Each returned page goes to renderData.
 * On failure, the HTTP code and result go to handleHttpFail.
 */
package com.cynelio.waterer.operator.ui.activity.vendor

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.vendor.ReplenishRecord
import com.cynelio.waterer.operator.ui.adapter.vendor.ReplenishRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 补货记录页面
 */
class ReplenishRecordActivity :
    BaseListViewBindingActivity<ActivityListBinding, ReplenishRecord>() {

    /**
     * The intent extra key is "vendor_no", but it is sent to the server as "vendDeviceNo".
     * loadData asserts it is non-null, so opening this screen without it throws on the first load.
     */
    private val vendorNo by lazy { intent.getStringExtra("vendor_no") }

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The description row of the shared list layout is hidden directly through the binding.
        binding.linListDesc.visibility = View.GONE
    }

    override fun getAdapter(): BaseQuickAdapter<ReplenishRecord, BaseViewHolder> {
        return ReplenishRecordAdapter()
    }

    override fun loadData(isRefresh: Boolean) {
        val map = mutableMapOf(
            "page" to pageNo.toString()
        )
        map["vendDeviceNo"] = vendorNo!!
        HttpManager.getInstance().get(
            "/operator/vend_device/supply_list",
            map,
            object :
                RequestCallback<Page<ReplenishRecord>>() {
                override fun onSuccess(result: Page<ReplenishRecord>) {
                    renderData(result.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    // Unlike the reset-record page, failure handling here receives the HTTP code
                    // as well as the result.
                    handleHttpFail(httpCode, result)
                }
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getTitleResId(): Int {
        return R.string.replenish_record
    }
}
