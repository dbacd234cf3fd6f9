/*
 * Nests two plain classes under one outer name: UpdateAddress carries a device's region codes,
 * names and address, and UpdateLngLat carries its coordinates.
 */
package com.cynelio.waterer.operator.biz.event.device

class DeviceLocationEvent {
    class UpdateAddress(
        val deviceType: Int,
        val deviceNo: String,
        val provinceCode: Int,
        val provinceName: String,
        val cityCode: Int,
        val cityName: String,
        val districtCode: Int,
        val districtName: String,
        val address: String,
    )

    /**
     * Longitude comes before latitude, both as Doubles, with no range check here.
     */
    class UpdateLngLat(
        val deviceType: Int,
        val deviceNo: String,
        val lng: Double,
        val lat: Double,
    )
}
