/*
 * Holds an optional amount and an optional device number, which defaults to null.
 */
package com.cynelio.waterer.operator.biz.event.adv

data class EcardPresentAmountChangedEvent(
    val amount: Int?,
    val deviceNo: String? = null,
)
