package com.cynelio.waterer.operator.model.sms

//发送的短信记录
data class SmsSentRecord(
    val id: Int,
    val smsTemplateId: String,
    val template: String, //短信样式，占位符
    val sendMode: Int,
    val sendNumber: Int,//发送的总数量
    val successNumber: Int,//发送成功的数量
    val createTime: Long,
)
