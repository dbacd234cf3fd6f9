package com.cynelio.waterer.operator.biz.event.adv;

/**
 * Description: 设备免费促销界面若成功保存设置，则发此事件通知相关界面刷新数据
 */
public class DeviceSetPromoteEvent {
}
