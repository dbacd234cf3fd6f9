package com.cynelio.waterer.operator.model.advanced.partner

/**
 * 智慧运营细分待结算订单
 * */
data class PartnerPreSettlementOrder(
    val id: Int,
    val money: Int,
    val cash: Int
)
