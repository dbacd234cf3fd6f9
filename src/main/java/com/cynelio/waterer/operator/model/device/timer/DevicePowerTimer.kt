/*
 * Holds one device's power-off and power-on schedule: a flag, a time string and a frequency for
 * each, plus a creation timestamp, all nullable.
 */
package com.cynelio.waterer.operator.model.device.timer

import java.io.Serializable

data class DevicePowerTimer (
    val deviceNo: String,

    var isOff: Int?,
    var offTime:String?,
    var offFrequency:Int?,
    var isOn: Int?,
    var onTime:String?,
    var onFrequency:Int?,
    val createTime: Long?
): Serializable {
    /**
     * Builds a timer from the device number alone, with every other field starting as null.
     */
    constructor(deviceNo: String) : this(deviceNo, null, null, null, null, null, null, null)
}
