/*
 * Handles the reply to a vending-card device lookup started from DeviceDetailActivity. On success
 * it hides the loading indicator and opens VendingCardDeviceDetailActivity, passing the card
 * device as the "vendingDevice" extra. On failure it shows the server's error message.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.content.Intent
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.vending.VendingCardDeviceInfo
import com.cynelio.waterer.operator.ui.activity.vendingCard.VendingCardDeviceDetailActivity
import java.io.Serializable

class VendingCardCallback(
    private val activity: DeviceDetailActivity
) : RequestCallback<VendingCardDeviceInfo>() {

    override fun onSuccess(result: VendingCardDeviceInfo) {
        activity.dismissLoading()
        val intent = Intent(activity, VendingCardDeviceDetailActivity::class.java).apply {
            // The cast picks the Serializable overload of putExtra. A null cardDevice is passed as
            // null, but a value that is not Serializable throws ClassCastException here.
            putExtra("vendingDevice", result.cardDevice as Serializable?)
        }
        activity.startActivity(intent)
    }

    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
        activity.dismissLoading()
        // If result is null, showToast is given null.
        activity.showToast(result?.errorMsg)
    }
}
