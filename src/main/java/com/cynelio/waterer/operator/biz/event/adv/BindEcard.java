package com.cynelio.waterer.operator.biz.event.adv;

/**
 * Description: 界面绑定电子卡时，发此通知其他界面，在网络请求成功之后广播
 */

public class BindEcard {

}
