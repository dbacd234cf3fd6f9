package com.cynelio.waterer.operator.biz.event

/**
 * 充值选项卡片组复制成功事件
 */
class ChargeOptionCopyGroupChangedEvent
