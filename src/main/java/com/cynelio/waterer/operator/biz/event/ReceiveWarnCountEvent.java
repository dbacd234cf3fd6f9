/*
 * Carries the received warning count in a public field set by the constructor.
 */
package com.cynelio.waterer.operator.biz.event;

/**
 * Description: 接收到警告事件，更新设备界面物流警告数量
 */

public class ReceiveWarnCountEvent {

    public int count;

    public ReceiveWarnCountEvent(int count) {
        this.count = count;
    }

}
