package com.cynelio.waterer.operator.biz.event.adv

/**
 * 智能补写总开关 改变事件
 * @property isOpen Boolean
 * @constructor
 */
data class AutoRechargeEvent(val isOpen: Boolean)
