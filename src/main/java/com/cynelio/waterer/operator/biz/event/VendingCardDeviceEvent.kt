package com.cynelio.waterer.operator.biz.event

/**
 * <br/>ClassName:添加声明售卡设备事件
 */
class VendingCardDeviceEvent
