package com.cynelio.waterer.operator.biz.event;

/**
 * Description: 微信支付回调监听
 */

public class WxPayEvent {

}
