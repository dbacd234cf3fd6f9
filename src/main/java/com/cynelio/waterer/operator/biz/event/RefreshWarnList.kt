package com.cynelio.waterer.operator.biz.event

/**
 * 刷新WEB异常和缺货列表数据的事件
 */
class RefreshWarnList
