/*
 * Pairs an isPublic flag with a device number; as a data class, it compares by value.
 */
package com.cynelio.waterer.operator.biz.event.device

data class DeviceMaintPublicEvent(
    val isPublic: Boolean,
    val deviceNo: String,
)
