package com.cynelio.waterer.operator.model.device

/**
 * 设备开关机记录
 */
data class DevicePowerRecord(
    val deviceNo: String,
    val type: Int,
    val state: Int,
    val remark: String,
    val createTime: Long
)
