/*
 * Carries the main-page fragment index to switch to; the constructor does not range-check it.
 */
package com.cynelio.waterer.operator.biz.event;

/**
 * Description: 切换主页fragment事件
 */

public class SwitchMainFragmentEvent {

    public int index;

    public SwitchMainFragmentEvent(int index) {
        this.index = index;
    }

}
