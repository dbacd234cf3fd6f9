/*
 * Handles the server's reply to a power on or power off command sent from DeviceDetailActivity. It
 * hides the loading indicator, then shows either a success toast matching the command or the
 * server's error message.
 */
package com.cynelio.waterer.operator.ui.activity.device

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult

class PowerCallback(
    private val activity: DeviceDetailActivity,
    private val powerOn: Int
) : RequestCallback<Boolean>() {

    override fun onSuccess(empty: Boolean?) {
        activity.dismissLoading()
        // Only powerOn == 1 picks the power-on message; any other value shows the power-off
        // message.
        activity.showToast(if (powerOn == 1) R.string.power_on_cmd_send_success else R.string.power_off_cmd_send_success)
    }

    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
        activity.dismissLoading()
        activity.showToast(result.errorMsg)
    }
}
