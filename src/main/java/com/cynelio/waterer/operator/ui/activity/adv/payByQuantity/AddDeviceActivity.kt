/*
 * Shows a paged, searchable list of devices fetched from the device list endpoint with the
 * pay-by-quantity filter set to "0", and lets the operator switch one device on by tapping a child
 * view in its row. Rows live in the base class adapter and are filled through renderData. A
 * successful switch posts an AddDevice4PaybyQuantityEvent, removes the row and lowers a counter
 * taken from the launching intent, and that counter fills the toast text.
 */
package com.cynelio.waterer.operator.ui.activity.adv.payByQuantity

import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.adv.AddDevice4PaybyQuantityEvent
import com.cynelio.waterer.operator.databinding.ActivityCardListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.adapter.adv.Device4PayByWaterAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.widget.searchview.SearchType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

/**
 * 开通按流量付款的水机
 */
class AddDeviceActivity :
    BaseListViewBindingActivity<ActivityCardListBinding, Device>() {
    /**
     * Seeded from the "opened_count" intent extra in initView and lowered by one on each
     * successful switch.
     */
    private var openedDeviceCount = 0

    @UserPermission("device_view")
    override fun loadData(isRefresh: Boolean) {
        val params: MutableMap<String, String?> = HashMap()
        params["page"] = pageNo.toString()
        // Filter value "0" is the opposite of the "1" that updatePayByQuantity writes.
        params["isPaybyQuantity"]="0"
        if (!TextUtils.isEmpty(binding.searchView.getContent())) {
            // Empty input sends neither key; digits-only input such as "10086" goes as deviceNo,
            // while input like "a1" goes as keywords.
            if (TextUtils.isDigitsOnly(binding.searchView.getContent())) {
                params["deviceNo"] = binding.searchView.getContent()
            } else {
                params["keywords"] = binding.searchView.getContent()
            }
        }
        HttpManager.getInstance()
            .get(
                "/operator/device/list",
                params,
                object : RequestCallback<Page<Device>>() {
                    override fun onSuccess(devicePage: Page<Device>) {
                        // Passes isRefresh through so the base class decides whether the page
                        // replaces the rows or is added to them.
                        renderData(devicePage.list, isRefresh)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        loadFailed(result.errorMsg)
                    }
                })
    }

    override fun initView() {
        super.initView()
        binding.txtListName.setText(R.string.device_list)
        // Falls back to 0 when the extra is missing.
        openedDeviceCount = intent.getIntExtra("opened_count", 0)
        ImmersionBar.with(this).keyboardEnable(true).init()
        setStatusPadding(binding.searchView)
        binding.searchView.setSearchType(SearchType.DEVICE, R.string.device_list_search_hint)
        // Each search submission calls refresh(), so the next request uses the new search content.
        binding.searchView.setOnSearchListener { refresh() }
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return Device4PayByWaterAdapter()
    }

    override fun getViewBinding(): ActivityCardListBinding {
        return ActivityCardListBinding.inflate(layoutInflater)
    }

    @UserPermission("device__payby_quantity")
    private fun updatePayByQuantity(position: Int) {
        showLoading()
        val map: MutableMap<String, String?> = HashMap()
        // The device number is read from the row at the tapped position when the request is built.
        val deviceNo = mAdapter.data[position].deviceNo
        map["deviceNo"] = deviceNo
        map["paybyQuantity"] = "1"
        HttpManager.getInstance()
            .post(
                "/operator/device/update_payby_quantity",
                map,
                object : RequestCallback<Boolean?>() {
                    override fun onSuccess(result: Boolean?) {
                        dismissLoading()
                        EventBus.getDefault().post(AddDevice4PaybyQuantityEvent())
                        // The row is removed locally at the tapped position rather than by
                        // reloading the list.
                        mAdapter.removeAt(position)
                        // Decrementing before the toast makes the message show the new count, so
                        // an extra of 5 shows 4 after the first success.
                        --openedDeviceCount
                        showToast(
                            getString(
                                R.string.open_device_operation_hint,
                                openedDeviceCount
                            )
                        )
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        // On failure the row stays and the counter is unchanged; only the server's
                        // error message is shown.
                        dismissLoading()
                        showToast(result.errorMsg)
                    }
                })
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Every child click in a row starts the switch, whichever child view was tapped.
        updatePayByQuantity(position)
    }
}
