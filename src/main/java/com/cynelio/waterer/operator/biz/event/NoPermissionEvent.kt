package com.cynelio.waterer.operator.biz.event

/**
 * <br/>ClassName:没有权限事件
 */
class NoPermissionEvent
