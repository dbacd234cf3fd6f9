package com.cynelio.waterer.operator.biz.event.device;

/**
 * Description: 账户下**有微信支付模式的设备**修改(如启用，停用，修改最小出水量等)成功后刷新设备列表
 */
public class DevicePayEvent {
}
