/*
 * Lists one device's maintenance reminder settings, loaded in a single request that sends no page
 * number. The header button opens AddDeviceMaintRemindDialog with no item, which creates a new
 * reminder. The edit button on a row opens the same dialog with that row's item. Neither path
 * reloads the list directly; the list reloads when a DeviceMaintAddEvent reaches onAddEvent.
 * Delete asks for confirmation first, posts the setting's id, and on success removes the row
 * locally without reloading.
 */
package com.cynelio.waterer.operator.ui.activity.device.maint

import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.device.DeviceMaintAddEvent
import com.cynelio.waterer.operator.databinding.ActivityListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.maint.DeviceMaint
import com.cynelio.waterer.operator.ui.adapter.dev.maint.DeviceMaintAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.device.AddDeviceMaintRemindDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.Subscribe

class DeviceMaintSettingActivity :
    BaseListViewBindingActivity<ActivityListBinding, DeviceMaint>() {
    private val deviceNo: String by lazy {
        intent.getStringExtra("device_no")!!
    }

    override fun getAdapter(): BaseQuickAdapter<DeviceMaint, BaseViewHolder> {
        return DeviceMaintAdapter()
    }

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.maint_remind_setting
    }

    override fun initView() {
        super.initView()
        hideListDesc()
        header.txtRight.setText(R.string.add)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_plus, 16f)
        header.setRightListener {
            // Passing null means no existing setting, so the dialog creates a new one; the edit
            // path passes the row's item instead.
            AddDeviceMaintRemindDialog(this@DeviceMaintSettingActivity, deviceNo, null).show()
            false
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * Only deviceNo is sent, so the whole list arrives in one response and is passed to renderData
     * with the isRefresh flag.
     */
    override fun loadData(isRefresh: Boolean) {
        val map: MutableMap<String?, String?> = HashMap<String?, String?>()
        map.put("deviceNo", deviceNo)
        HttpManager.getInstance().get("/operator/device/maintain_config_list2", map,
            object : RequestCallback<MutableList<DeviceMaint?>?>() {
                // On failure the loading view is dismissed and the server's error message is
                // shown; the message is null when no result came back.
                override fun onFail(code: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }

                override fun onSuccess(result: MutableList<DeviceMaint?>?) {
                    renderData(result, isRefresh)
                }
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.txtEdit -> AddDeviceMaintRemindDialog(
                this@DeviceMaintSettingActivity,
                deviceNo,
                mAdapter.data[position]
            ).show()

            R.id.txtDel -> {
                val dialog = ConfirmDialog(this@DeviceMaintSettingActivity)
                dialog.show()
                dialog.setTitle(R.string.confirm_del)
                // The position was captured when the delete button was tapped. Confirming closes
                // the dialog and then deletes that row.
                dialog.setOnClickListener { v: View? ->
                    dialog.dismiss()
                    del(position)
                }
            }
        }
    }

    /**
     * The row's id is sent as a string under "maintainConfigId". A successful response removes the
     * row at the captured position instead of reloading the list; a failure only dismisses the
     * loading view and shows the error.
     */
    private fun del(position: Int) {
        showLoading()
        val map: MutableMap<String?, String?> = HashMap()
        map.put("maintainConfigId", mAdapter.data[position]!!.id.toString())
        HttpManager.getInstance()
            .post("/operator/device/delete_maintain_config", map, object : RequestCallback<Int?>() {
                override fun onSuccess(data: Int?) {
                    dismissLoading()
                    mAdapter.removeAt(position)
                }

                override fun onFail(code: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
    }

    /**
     * Posted after a reminder is added or edited. The list is reloaded so it matches the server
     * again.
     */
    @Subscribe
    fun onAddEvent(event: DeviceMaintAddEvent) {
        refresh()
    }
}
