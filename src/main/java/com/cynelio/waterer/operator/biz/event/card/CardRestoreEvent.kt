/*
 * An empty class with no fields; only its type has meaning.
 */
package com.cynelio.waterer.operator.biz.event.card

class CardRestoreEvent
