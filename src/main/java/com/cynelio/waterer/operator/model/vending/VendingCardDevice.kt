/*
 * Holds one card vending device's record: its numbers, prices, card counts, location, coordinates
 * and status flags. It is a Serializable data class, so the whole record travels as one object.
 */
package com.cynelio.waterer.operator.model.vending

import java.io.Serializable

/**
 * Bound device number, prices, remaining cards, location fields and alias are var and can change
 * in place; id, validity, type, amount and status flags stay fixed.
 */
data class VendingCardDevice(
    val id: Int,
    val cardDeviceNo: String,
    var deviceNo: String?,
    var cardPrice: Int,
    var preCash: Int,
    var remainCard: Int,
    val valid: Int,
    val validDate: Long,
    val type: Int,
    val amount: Int,
    var provinceAreaId: Int,
    var provinceAreaName: String?,
    var cityAreaId: Int,
    var cityAreaName: String?,
    var areaId: Int,
    var areaName: String?,
    var address: String?,
    var lng: Double?,
    var lat: Double?,
    val isOnline: Int,
    val powerStatus: Int,
    val isError: Int,
    var cardDeviceAlias: String?
) : Serializable {
    // An online status of 1 means the device is online
    fun isOnlineNow(): Boolean {
        // Only exactly 1 counts as online; 0 or any other code gives false.
        return isOnline == 1
    }
}
