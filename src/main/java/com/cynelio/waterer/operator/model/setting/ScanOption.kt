package com.cynelio.waterer.operator.model.setting

/**
 * A scan-to-pay water option of a group; volume is in millilitres.
 */
data class ScanOption(
    val id: Int,
    val volume: Int
)
