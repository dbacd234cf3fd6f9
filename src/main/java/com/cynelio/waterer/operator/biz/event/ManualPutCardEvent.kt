package com.cynelio.waterer.operator.biz.event

/**
 * <br/>ClassName:手动投卡
 */
data class ManualPutCardEvent(val cardDeviceNo: String, val surplusCount: Int)
