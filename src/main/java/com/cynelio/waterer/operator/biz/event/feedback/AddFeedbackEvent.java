package com.cynelio.waterer.operator.biz.event.feedback;

/**
 * Description: 当在滤芯界面加了反馈，通知其他界面刷新数据
 */

public class AddFeedbackEvent {
}
