/*
 * Handles the confirm button of a TimePickerDialog used to schedule power on or off. It formats
 * the chosen time, writes it into the matching field of DeviceDetailActivity and passes it to
 * setPowerTimer. Cancel does nothing.
 */
package com.cynelio.waterer.operator.ui.activity.device

import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import java.text.DecimalFormat

class TimerPowerCallback(
    private val dialog: TimePickerDialog,
    private val isOn: Boolean,
    private val activity: DeviceDetailActivity
) : TimePickerDialog.TimePickerDialogInterface {

    override fun positiveListener() {
        // The "00" pattern pads each part to two digits, so hour 7 and minute 5 give "07:05".
        val format = DecimalFormat("00")
        val time = "${format.format(dialog.hour)}:${format.format(dialog.minute)}"
        // isOn decides which text field gets the time; the same flag is then passed to
        // setPowerTimer.
        if (isOn) {
            activity.binding.txtSelectPowerOnTime.setText(time)
        } else {
            activity.binding.txtSelectPowerOffTime.setText(time)
        }
        activity.setPowerTimer(true, time, null, isOn)
    }

    override fun negativeListener() {
        // 取消：空实现
    }
}
