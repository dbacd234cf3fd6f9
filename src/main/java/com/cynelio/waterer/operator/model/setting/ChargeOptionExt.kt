package com.cynelio.waterer.operator.model.setting

/** 收费项扩展参数。 */
data class ChargeOptionExt(
    val peNum: Int,
    val memberFee: Int,
)
