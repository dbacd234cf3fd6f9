package com.cynelio.waterer.operator.biz.event.card;

/**
 * Description: 卡的黑名单变更事件
 */
public class CardSetBlackEvent {
}
