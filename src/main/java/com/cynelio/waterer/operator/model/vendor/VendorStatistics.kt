/*
 * Pairs a daily and monthly trade and cash sale report with a separate count.
 */
package com.cynelio.waterer.operator.model.vendor

data class VendorStatistics(
    val reportOperatorVend: VendorSaleReport,
    val count: Int,
) {
    data class VendorSaleReport(
        val newTrade4day: Int,
        val newCash4day: Int,
        val newTrade4month: Int,
        val newCash4month: Int,
    )
}
