/*
 * Lists devices in one of two modes, chosen by the "isAssociateGeneralDevice" extra. In associate
 * mode, a tap asks for confirmation, then posts the device number with vendingDeviceId to
 * update_device_no and returns the number to the caller with RESULT_OK. In the other mode, the
 * list query carries withCardDevice=0. A tap there opens VendingCardCreateActivity prefilled with
 * that device's number and address, then closes this screen.
 */
package com.cynelio.waterer.operator.ui.activity.vendingCard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity
import com.cynelio.waterer.operator.ui.adapter.vendingCard.DeviceForVendingCardAdapter
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectDeviceForVendingActivity : DeviceListActivity() {

    /**
     * Defaults to false, so callers that pass no extra get the create-card mode.
     */
    private val isAssociateGeneralDevice: Boolean by lazy {
        intent.getBooleanExtra("isAssociateGeneralDevice", false)
    }

    /**
     * Is -1 when the extra is missing, and it is still sent as cardDeviceId in that case.
     */
    private val vendingDeviceId: Int by lazy {
        intent.getIntExtra("vendingDeviceId", -1)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return DeviceForVendingCardAdapter(isAssociateGeneralDevice)
    }

    override fun initView() {
        super.initView()
        if (!isAssociateGeneralDevice) {
            // Relabels the list header in create mode; the safe call skips this if the layout has
            // no such view.
            findViewById<TextView>(R.id.txtListName)?.setText(R.string.uninstall_card_machine_device)
        }
    }

    override fun getHttpParams(): HashMap<String, String> {
        // Extends the parent's query map rather than replacing it.
        val params = super.getHttpParams()
        if (!isAssociateGeneralDevice) {
            params["withCardDevice"] = "0";
        }
        return params
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (isAssociateGeneralDevice) {
            val deviceNo = mAdapter.getItem(position).deviceNo
            showAssociateConfirm(deviceNo)
        } else {
            // type 0 plus the address codes and names let the create screen start prefilled.
            // Finishing afterwards keeps this picker off the back stack.
            val intent = Intent(this, VendingCardCreateActivity::class.java)
            intent.putExtra("type", 0)
            intent.putExtra("deviceNo", mAdapter.getItem(position).deviceNo)
            intent.putExtra("provinceCode", mAdapter.getItem(position).provinceAreaId)
            intent.putExtra("provinceName", mAdapter.getItem(position).provinceAreaName)
            intent.putExtra("cityCode", mAdapter.getItem(position).cityAreaId)
            intent.putExtra("cityName", mAdapter.getItem(position).cityAreaName)
            intent.putExtra("districtCode", mAdapter.getItem(position).areaId)
            intent.putExtra("districtName", mAdapter.getItem(position).areaName)
            intent.putExtra("detailAddress", mAdapter.getItem(position).address)
            startActivity(intent)
            finish()
        }
    }


    /**
     * 显示关联设备确认框
     */
    private fun showAssociateConfirm(deviceNo: String) {
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.setTitle(R.string.association_device)
        confirmDialog.addContent(getString(R.string.device_no_colon_format, deviceNo))
        // The request starts only after the user confirms, and the dialog is closed first.
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            associateDevice(deviceNo)
        }
    }

    private fun associateDevice(deviceNo: String) {
        showLoading()
        val params = mapOf(
                "cardDeviceId" to "$vendingDeviceId",
                "deviceNo" to deviceNo)

        HttpManager.getInstance().post("/operator/card_device/update_device_no",
                params, object : RequestCallback<Boolean>() {
            // The loading indicator is cleared before the result is set and the screen closes.
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                val intent = Intent()
                intent.putExtra("deviceNo", deviceNo)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            // On failure the screen stays open, and the error goes to handleHttpFail.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }
}
