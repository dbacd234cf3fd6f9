/*
 * Merchant wallet balances: current balance, lifetime and today totals, today's paycode share and
 * the amount being withdrawn. Every amount is a nullable Integer, so callers must null-check
 * before doing arithmetic.
 */
package com.cynelio.waterer.operator.model.wallet;

public class MerchantAccount {
    private Integer mid;
    private Integer balance;
    private Integer totalCash;
    private Integer todayCash;
    private Integer todayPaycodeCash;
    private Integer withdrawing;
    private long updateTime;

    public Integer getMid() {
        return mid;
    }

    public Integer getBalance() {
        return balance;
    }

    public Integer getTotalCash() {
        return totalCash;
    }

    public Integer getTodayCash() {
        return todayCash;
    }

    public Integer getWithdrawing() {
        return withdrawing;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Integer getTodayPaycodeCash() {
        return todayPaycodeCash;
    }
}
