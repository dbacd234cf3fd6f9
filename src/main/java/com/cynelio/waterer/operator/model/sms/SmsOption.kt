/*
 * Holds one SMS option's id, its cash amount (the only field that can be reassigned), its SMS
 * count and its creation time.
 */
package com.cynelio.waterer.operator.model.sms

data class SmsOption(
    val id: Int,
    var cash: Int,
    val smsNumber: Int,
    val createTime: Long,
)
