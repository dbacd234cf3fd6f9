package com.cynelio.waterer.operator.biz.event.adv

/**
 * 定时补写选项 改变事件
 * @property isECard Boolean
 * @constructor
 */
data class TimeRechargeOptionChangedEvent(val isECard: Boolean)
