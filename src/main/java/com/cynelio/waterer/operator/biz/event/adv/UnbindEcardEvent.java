/*
 * Carries the unbound e-card number, stored exactly as passed, so a null stays null.
 */
package com.cynelio.waterer.operator.biz.event.adv;

/**
 * Description: 用户解绑电子卡后发送此事件通知相关界面刷新
 */

public class UnbindEcardEvent {

    /**
     * 被解绑的电子卡卡号
     */
    public String cardNo;

    public UnbindEcardEvent(String cardNo) {
        this.cardNo = cardNo;
    }
}
