package com.cynelio.waterer.operator.biz.event

/**
 * 全局通用事件
 */
class CommonEvent {

    /**
     * 改变主题色事件
     */
    class ChangeTheme(val style: Int)
}
