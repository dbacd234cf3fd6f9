/*
 * Shows a paged, searchable list of devices due for renewal and opens a payment screen for the
 * tapped device. A flag read from the intent in initData decides which endpoint loadData queries
 * and whether a valid filter is sent. Each response's list goes to renderData and its total goes
 * to the count label. Search submits and delivered pay events both call refresh().
 */
package com.cynelio.waterer.operator.ui.activity.device.pay

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.device.DevicePayEvent
import com.cynelio.waterer.operator.databinding.ActivityCardListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.adapter.dev.DeviceRenewListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.widget.searchview.SearchType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe

@UserPermission("device_view")
class DeviceRenewListActivity : BaseListViewBindingActivity<ActivityCardListBinding, Device>() {

    /**
     * Comes from the "isServiceStop" extra and defaults to false. In loadData it selects both the
     * request path and the valid=2 filter.
     */
    private var isServiceStop: Boolean = false


    override fun getViewBinding(): ActivityCardListBinding {
        return ActivityCardListBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return DeviceRenewListAdapter()
    }

    override fun initData() {
        // Set before super.initData() so the flag is already in place for any setup the base class
        // runs from there.
        isServiceStop = intent.getBooleanExtra("isServiceStop", false)
        super.initData()
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        binding.txtListName.setText(R.string.device_list)
        setStatusPadding(binding.searchView)
        binding.searchView.setSearchType(SearchType.DEVICE, R.string.device_list_search_hint)
        // Each search submit reloads the list, so loadData reads the new search text.
        binding.searchView.setOnSearchListener {
            refresh()
        }
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun loadData(isRefresh: Boolean) {
        val paramMap = HashMap<String, String?>()
        paramMap["page"] = this.pageNo.toString()
        // Non-empty search text goes into exactly one parameter. All-digit input such as "10234"
        // is sent as deviceNo, and anything else, such as "abc1", is sent as keywords. Empty text
        // sends neither.
        if (!TextUtils.isEmpty(binding.searchView.getContent())) {
            if (TextUtils.isDigitsOnly(binding.searchView.getContent())) {
                paramMap["deviceNo"] = binding.searchView.getContent()
            } else {
                paramMap["keywords"] = binding.searchView.getContent()
            }
        }
        // valid=2 is added only when the flag is true. A false flag sends no valid parameter.
        isServiceStop?.let {
            if(it){
                paramMap["valid"] = "2"
            }
        }


        val path : String
        // A true flag queries /operator/device/list together with valid=2. A false flag queries
        // /operator/device/expired_list.
        path = if (isServiceStop) {
            "/operator/device/list"
        }else{
            "/operator/device/expired_list"
        }
        HttpManager.getInstance()
            .get(
                path, paramMap,
                object : RequestCallback<Page<Device>>() {
                    override fun onSuccess(devicePage: Page<Device>) {
                        renderData(devicePage.list, isRefresh)
                        // The label shows the server's total rather than the size of the loaded
                        // page. For example, a total of 37 renders as 37 followed by the device
                        // unit string.
                        binding.txtListSize.setText(devicePage.total.toString() + getString(R.string.unit_of_device))
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        loadFailed(result.errorMsg)
                    }
                })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(this, DevicePayActivity::class.java)
        intent.putExtra("deviceNo", mAdapter.data[position].deviceNo)
        intent.putExtra("valid_date", mAdapter.data[position].validDate)
        intent.putExtra("service_fee", mAdapter.data[position].serviceFee)
        startActivity(intent)
    }

    @Subscribe
    fun handlePaySuccess(event: DevicePayEvent) {
        refresh()
    }
}
