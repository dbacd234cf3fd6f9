/*
 * Holds one water-selling device as a Serializable data class. Alias, channel count, remaining
 * stock, amount and location are var and can be edited in place, while id, number, validity, type
 * and the status flags are fixed once built. isOnlineState treats only isOnline == 1 as online, so
 * 0 or any other value reads as offline.
 */
package com.cynelio.waterer.operator.model.vendor

import java.io.Serializable

/**
 * 售水设备
 */
data class VendorDevice(val id: Int,
                        val vendDeviceNo: String,
                        var vendDeviceAlias: String?,
                        var channelNum: Int,//总槽道数量
                        var remainNum: Int,//余粮
                        var amount: Int,
                        val valid: Int,
                        val validDate: Long,
                        val type: Int,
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
                        val isError: Int) : Serializable {
    /**
     * Codes for type: 1 is a water vending machine and 2 is a cup vending machine.
     */
    companion object {
        /**
         * 设备类型，售水机
         */
        const val TYPE_VENDOR = 1
        /**
         * 设备类型，杯售机
         */
        const val TYPE_CUP = 2
    }

    /**
     * 是否在线
     */
    fun isOnlineState() = isOnline == 1
}
