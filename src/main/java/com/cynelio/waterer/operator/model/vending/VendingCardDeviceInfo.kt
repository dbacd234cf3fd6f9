/*
 * Pairs a card device record with a VendingSaleReport in one value.
 */
package com.cynelio.waterer.operator.model.vending

data class VendingCardDeviceInfo(
    val cardDevice: VendingCardDevice,
    val reportCardDeviceSale: VendingSaleReport
)
