/*
 * Describes one card transaction record, turning its pay-type code into a string resource id and
 * reading extra fields from its JSON text.
 */
package com.cynelio.waterer.operator.model.record

import com.cynelio.waterer.operator.R
import com.google.gson.Gson

data class CardTimeRecord(
        val cardNo: String,
        val syncStatus: Int,
        val cash: Int,
        val presentCash: Int,
        val tradePayType: Int,
        val createTime: Long,
        val syncTime: Long,
        val successTime: Long,
        val deviceNo: String,
        val day: Int,
        val isEcard: Int,
        val amount: Int,
        val balance: Int,
        val presentBalance: Int,
        val valid: Int,
        val expireDate: Long,
        val extJson: String
) {
    val payTypeStr: Int
        get() = when (tradePayType) {
            1 -> R.string.we_chat
            2 -> R.string.ali_pay
            3 -> R.string.app
            4 -> R.string.water_by_slot
            else -> R.string.other
        }

    // Parsed lazily from extJson on first access
    var extra: Extra? = null
        get() {
            if (field == null)
                // If Gson returns null, field stays null and the parse is repeated on the next
                // access.
                field = Gson().fromJson(this.extJson, Extra::class.java)
            return field
        }
        private set

    class Extra {
        /**
         * When the JSON has no deductionCash, the default of 0 stays.
         */
        var deductionCash: Int = 0
    }
}
