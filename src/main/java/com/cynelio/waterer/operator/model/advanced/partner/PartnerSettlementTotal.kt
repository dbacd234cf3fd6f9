/*
 * Carries summed balance and cash figures for a partner settlement.
 */
package com.cynelio.waterer.operator.model.advanced.partner

data class PartnerSettlementTotal(
        val totalBalance: Int,
        val totalCash: Int)
