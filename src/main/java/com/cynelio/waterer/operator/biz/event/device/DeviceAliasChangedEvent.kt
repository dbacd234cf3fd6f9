/*
 * Pairs a device number with an alias string; neither value may be null.
 */
package com.cynelio.waterer.operator.biz.event.device

data class DeviceAliasChangedEvent(
    val deviceNo: String,
    val alias: String,
)
