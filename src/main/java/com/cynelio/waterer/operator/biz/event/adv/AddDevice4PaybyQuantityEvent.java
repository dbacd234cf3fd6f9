package com.cynelio.waterer.operator.biz.event.adv;

/**
 * Description: 设备计次界面，选择设备时，搜索设备成功返回会广播这个事件,通知关闭扫一扫界面
 */
public class AddDevice4PaybyQuantityEvent {
}
