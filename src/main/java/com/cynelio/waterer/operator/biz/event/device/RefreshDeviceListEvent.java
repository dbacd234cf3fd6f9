package com.cynelio.waterer.operator.biz.event.device;

/**
 * Description: 通知刷新设备列表
 */

public class RefreshDeviceListEvent {

}
