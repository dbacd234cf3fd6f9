/*
 * Holds a card number and two integer balances; isResetBalance defaults to true when omitted.
 */
package com.cynelio.waterer.operator.biz.event.card

data class DrawbackEvent(
    val cardNo: String,
    val balance: Int,
    val presentBalance: Int,
    val isResetBalance: Boolean = true,
)
