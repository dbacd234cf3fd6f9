/*
 * Holds one expiry entry for a card: its number, main and present balances, and expiry time as a
 * long. It has getters only, so this class never sets its fields.
 */
package com.cynelio.waterer.operator.model.advanced;

public class ExpiredLog{
    private String cardNo;

    private int balance;

    private long expireDate;

    private int presentBalance;

    public String getCardNo() {
        return cardNo;
    }

    public int getBalance() {
        return balance;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public int getPresentBalance() {
        return presentBalance;
    }
}
