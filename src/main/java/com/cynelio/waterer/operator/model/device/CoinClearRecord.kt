package com.cynelio.waterer.operator.model.device

/**
 * 投币清零记录
 */
data class CoinClearRecord(
    val deviceNo: String,
    val slotCash: Int,
    val nickname: String,
    val createTime: Long
)
