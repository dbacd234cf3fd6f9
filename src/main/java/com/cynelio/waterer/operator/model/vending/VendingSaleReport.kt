/*
 * Holds one operator's vending sale totals as plain integers; newAmount is the only property that
 * can be reassigned after construction.
 */
package com.cynelio.waterer.operator.model.vending

data class VendingSaleReport(
    val operatorId: Int,
    val totalAmount: Int,
    val remainCard: Int,
    var newAmount: Int,
    val newCash: Int,
    val yesterdayAmount: Int,
    val yesterdayCash: Int,
)
