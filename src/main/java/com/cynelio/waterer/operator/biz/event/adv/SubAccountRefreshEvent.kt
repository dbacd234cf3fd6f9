package com.cynelio.waterer.operator.biz.event.adv

/**
 * 子账户家电列表刷新 事件
 * @constructor
 */
class SubAccountRefreshEvent
