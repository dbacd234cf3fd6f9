package com.cynelio.waterer.operator.model.sms

/**
 * 短信发送详细内容
 */
data class SmsSentRecordDetail(
    val id: Int,
    val smsRecordId: Int, //短信记录ID，关联短信记录表
    val mobile: String, //接收用户的手机号码
    val bizId: String,
    val content: String, //短信的内容
    val sendStatus: Int,
    val errCode: String, //错误码
    val message: String, //提示消息
    val createTime: Long,
    val sendDate: Long, //短信发送时间
)
