/*
 * Writes the time confirmed in a time picker dialog onto either the ad light open row or the ad
 * light close row; cancelling changes nothing.
 */
package com.cynelio.waterer.operator.ui.activity.device

import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog

import java.text.DecimalFormat

/**
 * 设置定时开关回调
 * @param dialog 选择时间弹窗
 * @param type 0为广告灯开启时间，其他为关闭时间
 */
class TimerPickerCallback(
    private val dialog: TimePickerDialog,
    private val type: Int,
    private val activity: DeviceParamSettingActivity,
) : TimePickerDialog.TimePickerDialogInterface {
    override fun positiveListener() {
        val format = DecimalFormat("00")
        // Each part is padded to two digits, so hour 7 and minute 5 give "07:05".
        val content = "${format.format(dialog.hour)}:${format.format(dialog.minute)}"
        // Any type other than 0 writes to the close row.
        if (type == 0) {
            // 开启时间
            activity.binding.dpvAdLightOpen.setAttrValue(content)
        } else {
            activity.binding.dpvAdLightClose.setAttrValue(content)
        }
    }

    override fun negativeListener() {
        // do nothing
    }
}
