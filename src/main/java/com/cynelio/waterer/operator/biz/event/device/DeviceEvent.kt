/*
 * Nests SelectDevice, which holds only a device number, inside an empty outer class.
 */
package com.cynelio.waterer.operator.biz.event.device

class DeviceEvent {
    class SelectDevice(
        val deviceNo: String,
    )
}
