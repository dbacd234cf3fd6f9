package com.cynelio.waterer.operator.biz.event

/**
 * 修改售卡设备别名事件
 */
data class VendingUpdateAliasEvent(val cardDeviceNo: String, val alias: String)
