package com.cynelio.waterer.operator.biz.event.card;

/**
 * Description: 刷新卡列表
 */

public class RefreshCardList {
}
