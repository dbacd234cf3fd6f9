/*
 * Reuses the device selection screen of ModifyDeviceGroupActivity to assign devices to a
 * sub-account. getHttpParams narrows the parent's device query with zoneId and noSubMemberId, and
 * the operation button is relabeled to add. Tapping it collects the checked devices, asks for
 * confirmation and sends them all in one request. On success it posts SubDeviceRefreshEvent so the
 * sub-account device list reloads, then closes this screen.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub.device

import android.widget.TextView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.adv.SubDeviceRefreshEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.activity.group.ModifyDeviceGroupActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog

import org.greenrobot.eventbus.EventBus

/**
 * 分配设备 - 选择分出的设备
 */
class AllocateDeviceActivity : ModifyDeviceGroupActivity() {

    // 子账号 memberId
    private val subMemberId by lazy { intent.getIntExtra("subMemberId", 0) }

    // 分区id
    private val groupId by lazy { intent.getIntExtra("groupId", 0) }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.txtOperation).setText(R.string.add)
        findViewById<TextView>(R.id.txtOperation).setOnClickListener { showOperationDialog() }
    }

    /**
     * Keeps every parameter the parent builds and adds the zone and sub-account filters; both
     * extras default to 0 when they are absent.
     */
    override fun getHttpParams(): HashMap<String, String> = super.getHttpParams().apply {
        this["zoneId"] = groupId.toString()
        this["noSubMemberId"] = subMemberId.toString()
    }

    private fun showOperationDialog() {
        // Joins the device numbers of the selected rows and leaves a trailing comma, so selecting
        // A1 and A3 gives "A1,A3,".
        val sb = StringBuffer()
        mAdapter.data.forEach {
            if (it.isSelected)
                sb.append(it.deviceNo).append(",")
        }

        // With nothing selected, only a toast is shown, and no dialog or request follows.
        if (sb.isEmpty()) {
            showToast(R.string.please_select_device)
            return
        }

        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_add_device)
        dialog.setOnClickListener {
            dialog.dismiss()
            allocateDevice(sb.toString())
        }
    }

    private fun allocateDevice(deviceNos: String) {
        showLoading()

        HttpManager.getInstance().post("/operator/account/sub_batch_add_device", mutableMapOf<String, String>().apply {
            this["deviceNos"] = deviceNos
            this["subMemberId"] = subMemberId.toString()
        }, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)

                // 告诉设备上一级也刷一下
                EventBus.getDefault()?.post(SubDeviceRefreshEvent())
                // Closes only on success; on failure the screen stays open so the same selection
                // can be sent again.
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })

    }



}
