/*
 * Lists devices so the user can tick rows, then moves the ticked devices into this group, out of
 * it, or to another group, depending on the action carried in the launching intent. Loading and
 * paging come from DeviceListActivity. This class supplies its own layout, adapter and query
 * params. setSelected, renderData and the select-all click keep the select-all button text in step
 * with each row's isSelected flag. The operation button builds a device number list, confirms or
 * asks for a target group, posts the transfer, then broadcasts GroupDeviceChangedEvent and closes.
 */
package com.cynelio.waterer.operator.ui.activity.group

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.group.GroupDeviceChangedEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity
import com.cynelio.waterer.operator.ui.adapter.dev.DeviceModifyGroupAdapter
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.TransformGroupDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * 修改组内设备
 * @FileName: com.cynelio.waterer.operator.ui.activity.group.ModifyDeviceGroupActivity
 */
open class ModifyDeviceGroupActivity : DeviceListActivity() {
    /**
     * Defaults to 0 when the extra is missing. This is the same value that removal sends as the
     * new zoneId.
     */
    private val zoneId by lazy { intent.getIntExtra("zoneId", 0) }
    private val groupTitle by lazy { intent.getStringExtra("groupTitle") }
    private val groupAction by lazy { intent.getIntExtra("groupAction", 0) }
    /**
     * Holds what the next select-all tap will do, not the current state: true means the tap
     * selects every row, false means it clears them all.
     */
    var isSelectAll = true

    @UserPermission("zone_device")
    private fun showOperationDialog() {
        // Each selected number is followed by a comma, so two picks give "A1,B2,". The trailing
        // comma is sent to the server unchanged.
        val deviceNos = StringBuffer()
        for (item in mAdapter.data) {
            if (item.isSelected) {
                deviceNos.append(item.deviceNo).append(",")
            }
        }
        // Empty only when no row is selected, because every selected row appends at least a comma.
        if (deviceNos.isEmpty()) {
           showToast(R.string.please_select_device)
            return
        }
        // Transfer needs the user to choose a target group, while add and remove already know
        // their target, so they only confirm.
        if (groupAction == ACTION_TRANSFORM) {
            showTransformDialog(deviceNos.toString())
        } else {
            val dialog = ConfirmDialog(this)
            dialog.show()
            // Unknown action values get the transform title here, but the click listener below
            // sends nothing for them.
            dialog.setTitle(
                when (groupAction) {
                    ACTION_ADD -> R.string.add_device_to_group
                    ACTION_REMOVE -> R.string.remove_device_from_group
                    else -> R.string.transform
                }
            )
            dialog.addContent(groupTitle)
            // Add moves devices into this group's zoneId. Remove moves them to zoneId 0.
            dialog.setOnClickListener {
                if (groupAction == ACTION_ADD) {
                    modifyDeviceGroup(deviceNos.toString(), zoneId)
                } else if (groupAction == ACTION_REMOVE) {
                    modifyDeviceGroup(deviceNos.toString(), 0)
                }
            }
        }
    }

    override fun attachLayoutId() = R.layout.activity_device_modify_group

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return DeviceModifyGroupAdapter()
    }

    override fun getHttpParams(): HashMap<String, String> {
        val httpParams = super.getHttpParams()
        // When adding, the list is queried with zoneId "0", the value removal assigns. Remove and
        // transfer list this group's own devices.
        if (groupAction == ACTION_ADD) {
            httpParams["zoneId"] = "0"
        } else {
            httpParams["zoneId"] = zoneId.toString()
        }
        return httpParams
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.txtSelectAll).setOnClickListener {
            for (item in mAdapter.data) {
                // Example: with isSelectAll true, every row becomes selected, the button then
                // reads cancel-select-all, and the flag flips to false.
                item.isSelected = isSelectAll //设置选中
            }
            mAdapter.notifyDataSetChanged()
            if (isSelectAll) {
                findViewById<TextView>(R.id.txtSelectAll).setText(R.string.cancel_select_all)
            } else {
                findViewById<TextView>(R.id.txtSelectAll).setText(R.string.select_all)
            }
            isSelectAll = !isSelectAll
        }
        findViewById<TextView>(R.id.txtOperation).setText(
            when (groupAction) {
                ACTION_ADD -> R.string.add
                ACTION_REMOVE -> R.string.remove
                else -> R.string.transform
            }
        )
        findViewById<TextView>(R.id.txtOperation).setOnClickListener {
            showOperationDialog()
        }
        // Both a row tap and a child view tap toggle the row through setSelected.
        mAdapter.setOnItemClickListener { _, _, position ->
            setSelected(position)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        setSelected(position)
    }

    // A reload brings in unselected rows, so the select-all button is brought in step again.
    override fun renderData(dataList: MutableList<Device>?, isRefresh: Boolean) {
        super.renderData(dataList, isRefresh)
        // An empty list keeps select-all on offer. If all 3 loaded rows were selected, the flag
        // becomes false and the button reads cancel.
        isSelectAll = mAdapter.data.isEmpty() || !mAdapter.data.all { it.isSelected }
        findViewById<TextView>(R.id.txtSelectAll).setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
    }

    private fun setSelected(i: Int) {
        // Redraws only the touched row, then rechecks whether every row is now selected to set the
        // button text.
        mAdapter.data[i].isSelected = !mAdapter.data[i].isSelected
        mAdapter.notifyItemChanged(i)
        isSelectAll = !mAdapter.data.all { it.isSelected }
        findViewById<TextView>(R.id.txtSelectAll).setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
    }

    //显示转移组对话框
    private fun showTransformDialog(deviceNos: String) {
        val dialog = TransformGroupDialog(this)
        dialog.show()
        dialog.setTitle(R.string.transform_device_to_the_group)
        // The dialog hands back the chosen target group id, which becomes the new zoneId.
        dialog.setConfirmClickBlock { id ->
            modifyDeviceGroup(deviceNos, id)
        }
    }

    //修改设备所属组
    private fun modifyDeviceGroup(deviceNos: String, id: Int) {
        showLoading()
        val map = HashMap<String, String>()
        map["deviceNos"] = deviceNos
        map["zoneId"] = id.toString()
        // All three actions use this one endpoint; only the zoneId value differs.
        HttpManager.getInstance().post("/operator/zone/transfer_device", map, object : RequestCallback<Any>() {
            override fun onSuccess(t: Any) {
                dismissLoading()
                showToast(R.string.operate_success)
                // Posted before finish, so listening screens can reload the group's devices.
                EventBus.getDefault().post(GroupDeviceChangedEvent())
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                // result may be null, in which case a null message reaches showToast.
                showToast(result?.errorMsg)
            }
        })
    }

    companion object {
        /**
         * Passed as the action argument of startActivity and read back into groupAction.
         */
        const val ACTION_ADD = 0
        const val ACTION_REMOVE = 1
        const val ACTION_TRANSFORM = 2
        /**
         * 跳转到修改组内设备页面
         * @param context Context
         * @param targetGroupId Int
         * @param groupTitle String
         * @param action Int
         */
        fun startActivity(context: Context, targetGroupId: Int, groupTitle: String, action: Int) {
            val intent = Intent(context, ModifyDeviceGroupActivity::class.java)
            // These keys must match the lazy reads of zoneId, groupTitle and groupAction in the
            // activity.
            intent.putExtra("zoneId", targetGroupId)
            intent.putExtra("groupTitle", groupTitle)
            intent.putExtra("groupAction", action)
            context.startActivity(intent)
        }
    }
}
