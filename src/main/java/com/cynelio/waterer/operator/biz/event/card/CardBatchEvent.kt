/*
 * Groups two empty nested classes, Create and Recharge, under one outer name.
 */
package com.cynelio.waterer.operator.biz.event.card

class CardBatchEvent {
    class Create

    class Recharge
}
