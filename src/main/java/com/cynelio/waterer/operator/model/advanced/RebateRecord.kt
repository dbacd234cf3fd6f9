/*
 * Immutable rebate record whose payTypeStr turns the numeric pay type into an Android string
 * resource id.
 */
package com.cynelio.waterer.operator.model.advanced

import com.cynelio.waterer.operator.R

data class RebateRecord(
    val sid: Long,
    val type: Int,
    val payType: Int,
    val cash: Int,
    val presentCash: Int,
    val cardNo: String,
    val mobile: String,
    val rewardCash: Int,
    val rewardCardNo: String,
    val rewardMobile: String,
    val createTime: Long
) {


    /**
     * Gives a resource id, not text, so it must be resolved through a Context; the getter
     * re-evaluates it on each access.
     */
    val payTypeStr: Int get() {
        return when(payType) {
            1 -> R.string.we_chat
            2 -> R.string.ali_pay
            3 -> R.string.app
            else -> {
                // Any other code, such as 0 or 4, falls back to R.string.other.
                R.string.other
            }
        }
    }

}
