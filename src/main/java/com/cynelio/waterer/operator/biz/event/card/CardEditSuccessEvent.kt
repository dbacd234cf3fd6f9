/*
 * Wraps a single Card; as a data class, its equality delegates to Card's equals.
 */
package com.cynelio.waterer.operator.biz.event.card

import com.cynelio.waterer.operator.model.card.Card

data class CardEditSuccessEvent(
    val card: Card,
)
