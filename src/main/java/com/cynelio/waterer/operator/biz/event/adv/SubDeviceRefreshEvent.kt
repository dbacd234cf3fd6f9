package com.cynelio.waterer.operator.biz.event.adv

/**
 * 刷新设备列表事件
 * @constructor
 */
class SubDeviceRefreshEvent
