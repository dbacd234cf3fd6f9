/*
 * Holds one refund order as immutable data, with amounts as Int and creation time as Long; its
 * companion constants name the codes for the type and channel fields.
 */
package com.cynelio.waterer.operator.model.record

/** 退费订单。 */
data class DrawbackRecord(
    val id: Int,
    val type: Int,              // 退款类型 1=实体卡 2=电子卡 3=扫码取水 4=扫码售卡 5=充值
    val cardNo: String,
    val deviceNo: String,
    val balance: Int,
    val presentBalance: Int,
    val cash: Int,
    val presentCash: Int,
    val channel: Int,           // 0=线下 1=CyneLio 支付 2=微信子商户
    val tradeCash: Int,         // 交易金额
    val remark: String,
    val createTime: Long,
) {
    /**
     * Nothing here checks that a record's type or channel matches one of these.
     */
    companion object {
        const val CHANNEL_OFFLINE = 0
        const val CHANNEL_CYNELIO_PAY = 1
        const val CHANNEL_WX_SUB_MERCHANT = 2
        const val TYPE_ENTITY_CARD = 1
        const val TYPE_ECARD = 2
        const val TYPE_SCAN_WATER = 3
        const val TYPE_SCAN_VENDING_CARD = 4
        const val TYPE_RECHARGE = 5
    }
}
