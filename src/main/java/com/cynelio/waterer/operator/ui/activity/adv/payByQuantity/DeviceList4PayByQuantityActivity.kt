/*
 * Shows a paged list of devices that have pay-by-quantity enabled and lets the operator switch
 * that setting per device. loadData requests each page, fills the header with the device total,
 * and works out the remaining quota into surplus. Tapping a row's child view sends the flipped
 * setting to the server and patches that row only after the server accepts it. The add button
 * passes surplus to AddDeviceActivity, and an AddDevice4PaybyQuantityEvent reloads the list.
 */
package com.cynelio.waterer.operator.ui.activity.adv.payByQuantity

import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.adv.AddDevice4PaybyQuantityEvent
import com.cynelio.waterer.operator.databinding.ActivityListWithDescBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.adapter.adv.Device4PayByWaterAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.Subscribe

@UserPermission("device__payby_quantity")
class DeviceList4PayByQuantityActivity :
    BaseListViewBindingActivity<ActivityListWithDescBinding, Device>() {

    /**
     * Remaining quota, written by loadData and read by the add button, so it is 0 until the first
     * page arrives.
     */
    private var surplus = 0

    @UserPermission("device__payby_quantity")
    private fun updatePayByQuantity(deviceNo: String, payByQuantity: Int, position: Int) {
        showLoading()
        val params = hashMapOf<String, String>()
        params["deviceNo"] = deviceNo
        params["paybyQuantity"] = payByQuantity.toString()
        HttpManager.getInstance().post(
            "/operator/device/update_payby_quantity",
            params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean?) {
                    dismissLoading()
                    // The row is looked up by device number when this reply arrives, since the list
                    // may have been refreshed after the toggle was tapped.
                    val index = mAdapter.data.indexOfFirst { it.deviceNo == deviceNo }
                    if (index >= 0) {
                        // Only the model field and that one row are updated, without reloading the
                        // page.
                        mAdapter.data[index].paybyQuantity = payByQuantity
                        mAdapter.notifyItemChanged(index)
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }

            })
    }

    @UserPermission("device_view")
    override fun loadData(isRefresh: Boolean) {
        val params = hashMapOf<String, String>()
        params["page"] = pageNo.toString()
        // Restricts the list to devices with pay-by-quantity enabled, so devicePage.total is the
        // count already using the quota.
        params["isPaybyQuantity"] = "1"
        HttpManager.getInstance()
            .get("/operator/device/list", params, object : RequestCallback<Page<Device>>() {
                override fun onSuccess(devicePage: Page<Device>) {
                    // Quota minus devices in use, e.g. limit 10 and total 7 gives 3.
                    surplus = UserManager.getInstance().personInfo.operator.paybyQuantityLimit -
                            devicePage.total
                    // In SpanUtils each setForegroundColor applies to the segment appended just
                    // before it, so the count text is orange and the closing bracket gray.
                    val utils = SpanUtils()
                    utils.append(getString(R.string.opened_device_list))
                        .append("(")
                        .append(devicePage.total.toString() + getString(R.string.unit_of_device))
                        .setForegroundColor(ContextCompat.getColor(this@DeviceList4PayByQuantityActivity, R.color.orange))
                        .append(")")
                        .setForegroundColor(ContextCompat.getColor(this@DeviceList4PayByQuantityActivity, R.color.gray_6))
                    binding.txtListName.text = utils.create()
                    binding.txtSizeDesc.setText(R.string.surplus_open_count_colon)
                    // Clamps an over-used quota to zero, e.g. limit 10 and total 12 gives -2,
                    // shown and passed on as 0.
                    if (surplus < 0)
                        surplus = 0
                    binding.txtListSize.text = surplus.toString()
                    // The header and quota are rewritten on every page load, not only on refresh.
                    renderData(devicePage.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }

    override fun getViewBinding(): ActivityListWithDescBinding {
        return ActivityListWithDescBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return Device4PayByWaterAdapter()
    }

    override fun getTitleResId() = R.string.devices_for_pay_by_quantity

    override fun initView() {
        super.initView()
        // Placeholder title until loadData replaces it with the counted version.
        binding.txtListName.text = getString(R.string.device_list)
        header.txtRight.setText(R.string.new_add)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_addition, 16f)
        header.setRightListener {
            val intent = Intent(this, AddDeviceActivity::class.java)
            // Hands over the clamped remaining quota from the most recent load.
            intent.putExtra("opened_count", surplus)
            startActivity(intent)
            false
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val device = mAdapter.data[position]
        // Maps 1 to 2 and any other value, including 0, to 1.
        val payByQuantity = if (device.paybyQuantity == 1) 2 else 1
        updatePayByQuantity(device.deviceNo, payByQuantity, position)
    }

    @Subscribe
    fun onAddSuccess(event: AddDevice4PaybyQuantityEvent) {
        refresh()
    }

}
