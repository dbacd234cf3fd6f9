/*
 * Serializable auto-recharge settings for one card number, where every field except cardNo and
 * valid is nullable.
 */
package com.cynelio.waterer.operator.model.card

import java.io.Serializable

data class AutoRechargeConfig(
    val cardNo: String,
    val valid: Int,
    val mode: Int?,
    val period: Int?,
    val rechargeDate: String?,
    val balanceThreshold: Int?,
    val rechargeCash: Int?,
    val isResetBalance: Int?,
    val createTime: Long?,
    val closeDate: String?
) : Serializable {
    /**
     * Builds a config with only cardNo and valid set, leaving all eight other fields null.
     */
    constructor(cardNo: String, valid: Int) : this(
        cardNo, valid, null, null, null,
        null, null, null, null, null
    )
    /**
     * Shared constants for comparing against the mode field.
     */
    companion object {
        const val modePeriod = 1
        const val modeBalance = 2
    }
}
