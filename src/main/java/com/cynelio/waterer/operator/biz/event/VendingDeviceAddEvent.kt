package com.cynelio.waterer.operator.biz.event

/**
 * <br/>ClassName:添加售卡设备完成事件
 */
data class VendingDeviceAddEvent(var vendingNo: String)
