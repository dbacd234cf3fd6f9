package com.cynelio.waterer.operator.model.card

import java.io.Serializable

/**
 * Serializable counts from a batch recharge check: a total num plus one count for each listed
 * category.
 */
data class BatchRechargeCheckResult(
    val num: Int,
    val notExistNum: Int,
    val abnormalNum: Int,
    val bindEcardNum: Int,
    val exceedLimitNum: Int,
    val normalNum: Int
) : Serializable
