/*
 * Bundles a VendingSaleReport with an integer count in one value.
 */
package com.cynelio.waterer.operator.model.vending

data class VendingCardStatistics(
    val reportOperatorCardSale: VendingSaleReport,
    val count: Int
)
