/*
 * Carries one partner's identity, certification state and money totals for the online, offline and
 * coin-slot channels; only nickname can change after construction, and toString gives its display
 * label.
 */
package com.cynelio.waterer.operator.model.advanced.partner

import android.text.TextUtils

data class Partner(val uid: Int,
                   var nickname: String, val mobile: String, val realName: String, val certNo: String, val bindPhone: String, val legalPhone: String, val bankNo: String,
                   val certState: Int, val certTime: Long, val certFailReason: String,
                   val onlineTotalCash: Long,//线上-可提现
                   val offlineBalance: Long,//线下-当前余额
                   val offlineWithdrawing: Long,//线下-提现中
                   val offlineCash: Long,//线下-可提现
                   val offlineTotalCash: Long,//线下-累计分润

                   val slotBalance: Long,//投币-当前余额
                   val slotWithdrawing: Long,//投币-提现中
                   val slotCash: Long,//投币-可提现
                   val slotTotalCash: Long//投币-累计分润
) {
    /**
     * The mobile argument lands in nickname while mobile stays empty, so toString shows just that
     * number; certState is 1, certTime is now, and every amount is 0.
     */
    constructor(uid: Int, mobile: String) : this(uid, mobile, "", "", "", "", "", "",
            1, System.currentTimeMillis(), "", 0, 0, 0, 0, 0,
            0, 0, 0, 0)

    override fun toString(): String {
        // An empty mobile gives the nickname alone; otherwise nickname A with mobile 123 gives
        // A(123).
        return if (TextUtils.isEmpty(mobile)) nickname else "$nickname($mobile)"
    }

    companion object {
        const val online = "online"
        const val offline = "offline"
        const val slot = "slot"
    }

}
