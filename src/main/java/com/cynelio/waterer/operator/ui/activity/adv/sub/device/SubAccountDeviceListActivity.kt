/*
 * Lists the devices assigned to one sub-account, paging through /operator/account/sub_device_list
 * with the sub-account id and the base class's pageNo. The header's right button opens
 * UnAllocateDeviceGroupActivity with the same id so devices can be added. A child click on a row
 * asks to delete that device; on success it posts to /operator/account/sub_del_device and removes
 * the row locally. When a SubDeviceRefreshEvent arrives, such as the one AllocateDeviceActivity
 * posts after a successful allocation, the list is reloaded through refresh.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub.device

import android.content.Intent
import android.util.TypedValue
import android.view.View

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.adv.SubDeviceRefreshEvent
import com.cynelio.waterer.operator.databinding.ActivityListWithDescBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.adapter.adv.sub.SubAccountDeviceListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.Subscribe

/**
 * 子账号 下的设备列表
 */
class SubAccountDeviceListActivity : BaseListViewBindingActivity<ActivityListWithDescBinding, Device>() {

    // 子账号 memberId
    private val subMemberId by lazy { intent.getIntExtra("subMemberId", 0) }

    override fun getViewBinding() = ActivityListWithDescBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> = SubAccountDeviceListAdapter()

    override fun initView() {
        super.initView()

        binding.txtListName.setText(R.string.allocated_device_list)
        header.txtRight.setText(R.string.new_add)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_addition, 16f)
        // Forwards subMemberId so the add flow targets the same sub-account. This screen is not
        // reloaded on return; the refresh event reloads it.
        header.setRightListener {
            val intent  = Intent(this, UnAllocateDeviceGroupActivity::class.java)
            intent.putExtra("subMemberId", subMemberId)
            startActivity(intent)
            false
        }

    }

    override fun loadData(isRefresh: Boolean) {
        // subMemberId defaults to 0 when the launcher did not supply it, and that value is sent as
        // it is.
        HttpManager.getInstance().get("/operator/account/sub_device_list", mutableMapOf<String, String>().apply {
            this["subMemberId"] = subMemberId.toString()
            this["page"] = pageNo.toString()
        }, object : RequestCallback<Page<Device>>() {
            override fun onSuccess(page: Page<Device>) {
                renderData(page.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    /**
     * The clicked view is not checked, so any child click on a row opens the delete confirmation
     * for that row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showDelDialog(position)
    }

    private fun showDelDialog(position: Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        // Shows the row's device number so the user can see which device will be removed.
        dialog.addContent(getString(R.string.device_no_colon_format, mAdapter.data[position].deviceNo))
        dialog.setTitle(R.string.delete_device)
        dialog.setOnClickListener {
            dialog.dismiss()
            deleteDevice(position)
        }
    }

    /**
     * Uses the position captured at click time. The device number is read from mAdapter.data when
     * the request is built, and the same index is removed on success, so the list is expected to
     * keep its order in between.
     */
    private fun deleteDevice(position: Int) {
        showLoading()

        HttpManager.getInstance().post("/operator/account/sub_del_device", mutableMapOf<String, String>().apply {
            this["subMemberId"] = subMemberId.toString()
            this["deviceNo"] = mAdapter.data[position].deviceNo
        }, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                // Removes just this row instead of reloading, so the other pages already loaded
                // stay in place.
                mAdapter.removeAt(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })

    }

    /**
     * Reloads the list through the base class's refresh whenever the event is delivered.
     */
    @Subscribe
    fun refreshDeviceList(event: SubDeviceRefreshEvent) {
        refresh()
    }

    override fun getTitleResId()= R.string.allocation_device


}
