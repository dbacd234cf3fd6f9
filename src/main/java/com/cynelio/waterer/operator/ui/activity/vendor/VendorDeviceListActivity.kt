/*
 * Shows a paged, searchable list of vending devices in one of two modes, chosen by the
 * isSaleRecord extra. In management mode, tapping a row fetches the device's detail and opens
 * VendorDetailActivity. In sale record mode, tapping opens SaleRecordActivity for that device.
 * loadData fetches each page using pageNo and passes the rows to renderData. EventBus subscribers
 * update rows in place: a device add reloads the list, while alias, stock and address events find
 * the row with matchDevicePosition and redraw only that row.
 */
package com.cynelio.waterer.operator.ui.activity.vendor

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.VendorEvent
import com.cynelio.waterer.operator.biz.event.device.DeviceLocationEvent
import com.cynelio.waterer.operator.databinding.ActivityVendingDeviceListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.vendor.VendorDetail
import com.cynelio.waterer.operator.model.vendor.VendorDevice
import com.cynelio.waterer.operator.ui.adapter.vendor.VendorDeviceListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.widget.searchview.SearchType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 自动售货机列表
 */
class VendorDeviceListActivity : BaseListViewBindingActivity<ActivityVendingDeviceListBinding, VendorDevice>() {

    /**
     * Read once on first use, and false unless the caller sets it, as VendorIndexActivity's sale
     * record entry does.
     */
    private val isSaleRecord by lazy { intent.getBooleanExtra("isSaleRecord", false) }

    override fun getViewBinding() = ActivityVendingDeviceListBinding.inflate(layoutInflater)

    override fun getTitleResId() = 0

    override fun getAdapter(): BaseQuickAdapter<VendorDevice, BaseViewHolder> = VendorDeviceListAdapter()

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun initView() {
        super.initView()
        setStatusPadding(binding.searchView)
        binding.txtListName.setText(R.string.device_list)
        binding.searchView.setSearchType(SearchType.VENDOR, R.string.vendor_list_search_hint)
        // Each search goes through refresh, so loadData picks up the current search text.
        binding.searchView.setOnSearchListener { refresh() }
        if (isSaleRecord) {
            // In sale record mode, the cancel button becomes an "all" entry that opens
            // SaleRecordActivity without vendor_no, and adding devices is hidden.
            binding.searchView.setCancelBtnAction(R.string.all) {
                startActivity(Intent(this@VendorDeviceListActivity, SaleRecordActivity::class.java))
            }
            binding.txtAddDevice.visibility = View.GONE
        } else {
            binding.txtAddDevice.setText(R.string.add_device)
            binding.txtAddDevice.setOnClickListener {
                startActivity(Intent(this@VendorDeviceListActivity, VendorCreateActivity::class.java))
            }
        }
        // Both branches use the tapped row's vendDeviceNo: sale record mode passes it as
        // vendor_no, and management mode fetches the full detail first.
        mAdapter.setOnItemClickListener { _, _, i ->
            if (isSaleRecord) {
                val intent = Intent(this@VendorDeviceListActivity, SaleRecordActivity::class.java)
                intent.putExtra("vendor_no", mAdapter.getItem(i).vendDeviceNo)
                startActivity(intent)
            } else {
                loadVendorDetail(mAdapter.getItem(i).vendDeviceNo)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun loadData(isRefresh: Boolean) {
        // The page number is always sent, but vendDeviceNo is added only when the search box holds
        // text, so an empty box requests an unfiltered page.
        val params = mutableMapOf("page" to "$pageNo")
        if(!TextUtils.isEmpty(binding.searchView.content)) {
            params["vendDeviceNo"] = binding.searchView.content
        }

        HttpManager.getInstance().get("/operator/vend_device/list", params, object : RequestCallback<Page<VendorDevice>>() {
            override fun onSuccess(data: Page<VendorDevice>) {
                renderData(data.list, isRefresh)
                // Shows the server total, not the number of rows loaded so far; a total of 12
                // reads as 12 followed by the unit string.
                binding.txtListSize.text = "${data.total}${getString(R.string.unit_of_device)}"
            }

            override fun onFail(code: Int, result: ResponseResult<*>) {
               handleHttpFail(code, result)
            }
        })
    }

    private fun loadVendorDetail(no: String) {
        // On success the loading indicator is dismissed just before navigation, and the detail
        // travels as a Serializable extra named vendorDetail.
        showLoading()
        val params = mutableMapOf("vendDeviceNo" to no)
        HttpManager.getInstance().get("/operator/vend_device/get", params, object : RequestCallback<VendorDetail>() {

            override fun onSuccess(data: VendorDetail) {
                dismissLoading()
                val intent = Intent(this@VendorDeviceListActivity, VendorDetailActivity::class.java)
                intent.putExtra("vendorDetail", data as Serializable)
                startActivity(intent)
            }

            override fun onFail(code: Int, result: ResponseResult<*>) {
                handleHttpFail(code, result)
            }

        })
    }

    @Subscribe
    fun onVendorAdd(event: VendorEvent.Add) {
        refresh()
    }

    @Subscribe
    fun onReplenishEvent(event: VendorEvent.UpdateAlias) {
        // Rows outside the visible range are not updated: matchDevicePosition returns -1 for them
        // and the event is dropped.
        val matchPosition = matchDevicePosition(event.deviceNo)
        if(matchPosition >= 0) {
            val data = mAdapter.data.get(matchPosition)
            data.vendDeviceAlias = event.alias
            mAdapter.notifyItemChanged(matchPosition)
        }
    }

    @Subscribe
    fun onReplenishEvent(event: VendorEvent.GoodsNumChange) {
        val matchPosition = matchDevicePosition(event.deviceNo)
        if(matchPosition >= 0) {
            val data = mAdapter.data.get(matchPosition)
            // The event count is added to the current stock, so 5 remaining plus a count of 3
            // gives 8, and a negative count lowers it.
            data.remainNum = data.remainNum + event.count
            mAdapter.notifyItemChanged(matchPosition)
        }
    }

    /**
     * 上报当前位置地址更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeviceLocationEvent.UpdateAddress) {
        // Only events with deviceType 2 are applied here; all others are ignored.
        if(event.deviceType == 2) {
            val matchPosition = matchDevicePosition(event.deviceNo)
            if(matchPosition >= 0) {
                val data = mAdapter.data.get(matchPosition)
                data.address = event.address
                mAdapter.notifyItemChanged(matchPosition)
            }
        }
    }

    /**
     * 在可见范围内，匹配给定机器码的position
     *
     * @return -1：未找到
     */
    private fun matchDevicePosition(deviceNo: String): Int {
        // Requires the list to use a LinearLayoutManager, since this cast throws for any other
        // manager.
        val lm = rvList.layoutManager as LinearLayoutManager
        var firstIndex = lm.findFirstVisibleItemPosition()
        // The load-more footer after the data is no device.
        val lastIndex = minOf(lm.findLastVisibleItemPosition(), mAdapter.data.size - 1)
        // Skips the scan when nothing is visible (first position -1).
        if (firstIndex >= 0 && mAdapter.data.size > lastIndex) {
            // Scans from the first visible row to the capped last one, inclusive: with 10 items
            // and positions 7 to 10 visible, lastIndex is 9, so rows 7, 8 and 9 are checked.
            while (firstIndex < lastIndex + 1) {
                if (mAdapter.getItem(firstIndex).vendDeviceNo == deviceNo) {
                    return firstIndex
                }
                firstIndex++
            }
        }
        return -1
    }
}
