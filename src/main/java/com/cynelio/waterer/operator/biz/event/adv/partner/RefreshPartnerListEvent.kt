package com.cynelio.waterer.operator.biz.event.adv.partner

/**
 * 分账组展示页面刷新
 * @constructor
 */
class RefreshPartnerListEvent
