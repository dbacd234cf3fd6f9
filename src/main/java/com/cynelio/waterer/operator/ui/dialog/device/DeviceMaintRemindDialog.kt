/*
 * Shows a non-cancelable maintenance reminder dialog that only its two buttons can close. The
 * maintain button opens NeedMaintDeviceActivity and then dismisses the dialog; the close button
 * just dismisses it.
 */
package com.cynelio.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.ui.activity.device.maint.NeedMaintDeviceActivity
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView

/**
 * 设备维护提醒
 */
class DeviceMaintRemindDialog(val mContext: Context) : Dialog(mContext, R.style.CustomDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_device_maint_remind)
        findViewById<TextView>(R.id.txtMaint).setOnClickListener {
            // The activity is started from mContext, so it runs in the caller's task.
            mContext.startActivity(Intent(mContext, NeedMaintDeviceActivity::class.java))
            dismiss()
        }
        findViewById<IconFontTextView>(R.id.txtClose).setOnClickListener {
            dismiss()
        }
    }

}
