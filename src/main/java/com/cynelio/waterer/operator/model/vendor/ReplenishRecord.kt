/*
 * Holds one replenishment entry for a vending device channel, with the device, channel, operator
 * and creator each given by an id plus display fields.
 */
package com.cynelio.waterer.operator.model.vendor

/**
 * The two alias fields are the only nullable properties, and every property is read-only.
 */
data class ReplenishRecord(
    val id: Int,
    val vendDeviceId: Int,
    val vendDeviceNo: String,
    val vendDeviceAlias: String?,
    val vendDeviceChannelId: String,
    val vendDeviceChannelNo: String,
    val vendDeviceChannelAlias: String?,
    val supplyNum: Int,
    val startRemainNum: Int,
    val endRemainNum: Int,
    val operatorId: Int,
    val operatorName: String,
    val createrId: Int,
    val createrName: String,
    val createTime: Long
)
