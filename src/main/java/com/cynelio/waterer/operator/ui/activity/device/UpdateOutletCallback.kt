/*
 * Handles the server's reply to an outlet parameter update. Both paths dismiss the loading
 * indicator and show a toast. On success, the values sent with the request are copied into the
 * matching outlet of the activity's cached device. The outlet list is then serialised back to JSON
 * in outletListStr, and the activity result is set.
 */
package com.cynelio.waterer.operator.ui.activity.device

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.Device
import com.google.gson.Gson

/**
 * 请求修改出水口参数回调
 */
internal class UpdateOutletCallback(
        private val activity: DeviceParamSettingActivity,
        private val outletNo: Int,
        private val priceCard: String,
        private val priceScan: String,
        private val priceSlot: String,
        private val sensor: String,
        private val coinDevice: Int,
        private val effluentSpeed: String,
        private val prepay: Int): RequestCallback<Boolean>() {
    override fun onSuccess(result: Boolean?) {
        activity.dismissLoading()
        activity.showToast(R.string.operate_success)
        // 更新本地缓存
        val device = activity.mDevice
        val outList: List<Device.DeviceOutlet> = device.outList
        // Only the first outlet whose no equals outletNo is changed. If none matches, the list
        // stays as it was but is still serialised.
        for (outlet in outList) {
            if (outlet.no != outletNo) {
                continue
            }
            // The string fields are parsed here, so text that is not numeric throws
            // NumberFormatException inside onSuccess.
            outlet.priceCard = priceCard.toInt()
            outlet.priceScan = priceScan.toInt()
            outlet.priceSlot = priceSlot.toInt()
            outlet.sensor = sensor.toInt()
            outlet.slot = coinDevice
            outlet.effluentSpeed = effluentSpeed.toDouble()
            outlet.preCash = prepay
            break
        }
        activity.mDevice.outletListStr = Gson().toJson(outList)
        activity.setActivityResult()
    }

    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
        activity.dismissLoading()
        activity.showToast(result.errorMsg)
    }
}
