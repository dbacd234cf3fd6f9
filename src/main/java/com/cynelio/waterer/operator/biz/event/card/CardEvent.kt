/*
 * Nests RevokeRecharge, which holds only a card number, inside an otherwise empty outer class.
 */
package com.cynelio.waterer.operator.biz.event.card

class CardEvent {
    class RevokeRecharge(
        val cardNo: String,
    )
}
