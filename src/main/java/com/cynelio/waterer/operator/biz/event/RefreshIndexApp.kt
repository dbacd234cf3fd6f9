package com.cynelio.waterer.operator.biz.event

/**
 * 刷新首页App列表
 */
class RefreshIndexApp
