package com.cynelio.waterer.operator.model.sms

/**
 * 短信充值支付记录
 */
data class PurchaseRecord(
    val cash: Int,
    val credit: Int,
    val type: Int,
    val payType: Int, //支付方式
    val payStatus: Int, //支付结果
    val smsOptionId: Int, //SmsOption的ID
    val smsNumber: Int, //充值的数量
    val payTime: Long,
    val createTime: Long,
)
