package com.cynelio.waterer.operator.biz.event

/**
 * <br/>ClassName:卡余量事件
 */
data class VendingCardSurplusEvent(val cardDeviceNo: String, val surplusCount: Int)
