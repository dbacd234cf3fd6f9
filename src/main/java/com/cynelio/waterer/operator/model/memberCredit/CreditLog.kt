/*
 * Holds one entry of a member's credit history, with the credit amount, start and end credit, and
 * a type code taken from the companion constants.
 */
package com.cynelio.waterer.operator.model.memberCredit

data class CreditLog(
        val id: Int,
        val memberCreditAccountId: Int,
        val nickname: String,
        val mobile: String,
        val remark: String,
        val type: Int,
        val credit: Int,
        val startCredit: Int,
        val endCredit: Int,
        val createTime: Long
)
{
    companion object
    {
        // Codes group by hundreds: 1xx are increases and 2xx decreases, and the last digit
        // separates manual from automatic.
        const val TYPE_INCR_MANUAL = 101
        const val TYPE_INCR_AUTO = 102
        const val TYPE_DECR_MANUAL = 201
        const val TYPE_DECR_AUTO = 202
    }
}
