/*
 * Holds one immutable recharge quota record, including creator name and creation time.
 */
package com.cynelio.waterer.operator.model.advanced.sub

data class RechargeQuotaRecord(
    val mobile: String,
    val nickname: String,
    val endCash: Int,
    val createrName: String,
    val createTime: Long
)
