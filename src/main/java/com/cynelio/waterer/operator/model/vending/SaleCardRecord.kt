package com.cynelio.waterer.operator.model.vending

/**
 * 发行卡信息
 */
data class SaleCardRecord(
    val deviceNo : String,//	设备编号
    val cardDeviceNo : String,//	发行卡时的卡所在设备号，侧机才上传，id卡上传为空
    val cardPrice : Int,//	卡价格
    val preCash : Int,//	预支付金额
    val cardNumber : Int,//	新摇卡卡号
    val cash : Int,//	本次需要支付金额
    val payType : Int,//	支付方式 ，10刷卡，11刷身份证 ，12扫码，13指纹，14手机, 15现金
    val state : Int,//	记录状态 0 - 生效，1 - 失效
    val transTime : Long,//	时间戳
    val createTime : Long,//	时间戳
    val extJson : String,//	其他信息
)
