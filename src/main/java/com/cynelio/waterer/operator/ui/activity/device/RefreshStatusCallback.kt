package com.cynelio.waterer.operator.ui.activity.device

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult

/**
 * 请求刷新设备状态回调
 * The device answers later, so on success the screen polls the device until a newer status
 * arrives.
 */
internal class RefreshStatusCallback(private val activity: DeviceStatusActivity) : RequestCallback<Any>() {

    override fun onSuccess(result: Any?) {
        activity.dismissLoading()
        activity.showToast(R.string.operate_success)
        activity.startTimer(activity.binding.dpvDeviceNo.value)
    }

    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
        activity.dismissLoading()
        activity.showToast(result?.errorMsg)
    }
}
