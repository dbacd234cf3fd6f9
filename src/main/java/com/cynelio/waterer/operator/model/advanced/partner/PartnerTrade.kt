/*
 * Holds one trade with its operator and partner cash and rate split. The per-partner breakdown is
 * read from the tradePartnerExtList of extJson, decoded with Gson as a TradeRecord.Extra, and
 * cached in the property's backing field.
 */
package com.cynelio.waterer.operator.model.advanced.partner

import android.text.TextUtils
import com.cynelio.waterer.operator.model.record.TradeRecord
import com.google.gson.Gson

data class PartnerTrade(
        val id: Int,
        val sid: String,
        val operatorName: String,
        val type: Int,
        val payType: Int,
        val cash: Int,
        val payTime: Long,
        val createTime: Long,
        val cardNo: String,
        val deviceNo: String,
        val extJson: String,
        val amount: Int,
        val fee: Int,
        val operatorCash: Int,
        val operatorRate: Int,
        val partnerCash: Int,
        val partnerRate: Int,
        val partnerListJson: String) {
    // Parsed lazily from extJson on first access
    var partnerList: List<PartnerTradeExt>? = null
        get() {
            // With empty or null extJson nothing is parsed, and any value set through the setter
            // is returned unchanged.
            if (TextUtils.isEmpty(extJson)) {
                return field
            }
            if (field == null) {
                field = Gson().fromJson(extJson, TradeRecord.Extra::class.java).tradePartnerExtList
            }
            return field
        }
}
