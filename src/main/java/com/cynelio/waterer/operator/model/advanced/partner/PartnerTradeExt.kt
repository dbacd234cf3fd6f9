/*
 * Describes one partner's share of a trade: identity, contact, cash and rate.
 */
package com.cynelio.waterer.operator.model.advanced.partner

data class PartnerTradeExt(
        val uid: Int,
        val partnerNickname: String,
        val partnerMobile: String,
        val partnerCash: Int,
        val partnerRate: Int)
