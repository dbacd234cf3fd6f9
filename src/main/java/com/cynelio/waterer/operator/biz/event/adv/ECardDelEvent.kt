package com.cynelio.waterer.operator.biz.event.adv

/**
 * 删除电子卡消息
 * @constructor
 */
class ECardDelEvent
