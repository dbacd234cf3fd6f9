package com.cynelio.waterer.operator.biz.event.card;

/**
 * Description: 用于当用户在卡列表点击挂失后，通知其他界面刷新数据
 */

public class CardLostEvent {
}
