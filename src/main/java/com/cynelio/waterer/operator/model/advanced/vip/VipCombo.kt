/*
 * Holds a VIP combo whose name alone is mutable, while its counts and timestamps default to zero.
 */
package com.cynelio.waterer.operator.model.advanced.vip

data class VipCombo(
    val id: Int,
    var name: String,
    val cardCount: Int = 0,
    val ecardCount: Int = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0
)
