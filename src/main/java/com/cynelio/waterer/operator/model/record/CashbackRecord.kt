package com.cynelio.waterer.operator.model.record

/** 返现订单。 */
data class CashbackRecord(
    val cardNo: String,
    val syncStatus: Int,
    val cash: Int,
    val presentCash: Int,
    val tradePayType: Int,
    val createTime: Long,
    val syncTime: Long?,
    val successTime: Long?,
    val remark: String,
    val deviceNo: String?,
)
