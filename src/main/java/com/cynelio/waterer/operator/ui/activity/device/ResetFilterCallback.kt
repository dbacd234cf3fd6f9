package com.cynelio.waterer.operator.ui.activity.device

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult

/**
 * 请求重置滤芯回调
 * @param filterLevel 重置的滤芯级别
 * @param barcode 扫到的滤芯码，未扫码时为null
 */
internal class ResetFilterCallback(
    private val activity: DeviceStatusActivity,
    private val filterLevel: Int,
    private val barcode: String?
) : RequestCallback<Any>() {

    override fun onSuccess(result: Any?) {
        activity.dismissLoading()
        activity.showToast(R.string.operate_success)
        // The local copy is reset at once, so the bar shows full without waiting for a reload.
        activity.resetLocalFilterData(filterLevel)
        activity.render()
    }

    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
        activity.dismissLoading()
        activity.showToast(result?.errorMsg)
    }
}
