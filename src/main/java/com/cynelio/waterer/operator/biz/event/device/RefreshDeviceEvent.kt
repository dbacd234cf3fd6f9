/*
 * Wraps one DeviceInfo; as a data class, its equality delegates to DeviceInfo's equals.
 */
package com.cynelio.waterer.operator.biz.event.device

import com.cynelio.waterer.operator.model.device.DeviceInfo

data class RefreshDeviceEvent(
    val deviceInfo: DeviceInfo,
)
