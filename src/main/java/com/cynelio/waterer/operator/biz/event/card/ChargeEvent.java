/*
 * Describes a finished top-up, with type holding TYPE_ORDINARY_CARD or TYPE_ELEC_CARD. Only the
 * four-argument constructor fills the e-card fields. After the one-argument constructor, ecardNo
 * is null and both balances are 0.
 */
package com.cynelio.waterer.operator.biz.event.card;

public class ChargeEvent {

    /**
     * 表示普通卡
     */
    public static final int TYPE_ORDINARY_CARD = 1;
    /**
     * 表示电子卡
     */
    public static final int TYPE_ELEC_CARD = 2;

    /**
     * 本次充值的电子卡卡号，只在电子卡充值时才有值
     */
    public String ecardNo;
    /**
     * 本次充值后的电子卡余额，只在电子卡充值时才有值
     */
    public int balance;
    /**
     * 本次充值后的电子卡赠送金额，只在电子卡充值时才有值
     */
    public int presentBalance;

    /**
     * 类型
     */
    public int type;

    public ChargeEvent(int type) {
        this.type = type;
    }

    public ChargeEvent(int type, String ecardNo, int balance, int presentBalance) {
        this.type = type;
        this.ecardNo = ecardNo;
        this.balance = balance;
        this.presentBalance = presentBalance;
    }

}
