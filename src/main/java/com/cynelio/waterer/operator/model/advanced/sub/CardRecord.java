/*
 * Holds one card record: card number, cash, present cash and creation time, exposed through
 * getters only, with no setters or constructor.
 */
package com.cynelio.waterer.operator.model.advanced.sub;

public class CardRecord {

    private String cardNo;
    private int cash;
    private int presentCash;
    private long ceateTime;

    public String getCardNo() {
        return cardNo;
    }

    public int getCash() {
        return cash;
    }

    public int getPresentCash() {
        return presentCash;
    }

    public long getCeateTime() {
        return ceateTime;
    }
}
