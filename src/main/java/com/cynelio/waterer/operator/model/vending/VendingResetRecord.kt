/*
 * Describes one card reset on a device: its remaining and reset card counts, who created it and
 * the creation time.
 */
package com.cynelio.waterer.operator.model.vending

data class VendingResetRecord(
    val cardDeviceId: Int,
    val cardDeviceNo: String,
    val deviceNo: String,
    val remainCard: Int,
    val resetCard: Int,
    val createrId: Int,
    val createrName: String,
    val createTime: Long
)
