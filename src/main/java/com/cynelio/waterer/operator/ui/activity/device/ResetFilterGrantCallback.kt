package com.cynelio.waterer.operator.ui.activity.device

import android.content.Intent
import com.cynelio.waterer.operator.ui.activity.CodeScannerActivity

/**
 * 相机权限通过后扫描滤芯码，扫码结果回到DeviceStatusActivity.onScanResult
 */
internal class ResetFilterGrantCallback(
    private val activity: DeviceStatusActivity,
    private val filterLevel: Int
) : Function1<String, Unit> {

    override fun invoke(permission: String) {
        // onScanResult resets the level stored here once the scanner posts the code.
        activity.filterLevel = filterLevel
        activity.startActivity(Intent(activity, CodeScannerActivity::class.java))
    }
}
