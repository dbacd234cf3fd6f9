/*
 * Gson-filled totals of water, cash, amounts, balance, reward and present cash. @SerializedName
 * maps the snake_case keys, and the alternate names also accept camelCase totalCash and
 * totalAmount, so either spelling fills the same field.
 */
package com.cynelio.waterer.operator.model.record;

import com.google.gson.annotations.SerializedName;

public class WaterAndCashSum {

    @SerializedName("total_ml")
    private long totalWater;

    @SerializedName(value = "total_cash", alternate = {"totalCash"})
    private long totalCash;

    @SerializedName(alternate = {"totalAmount"}, value = "total_amount")
    private long totalAmount;

    /**
     * Has no annotation, so only the key totalBalance fills it; like every total here, it reads 0
     * when absent.
     */
    private long totalBalance;

    @SerializedName("total_reward_cash")
    private long totalRewardCash;

    @SerializedName("total_present_cash")
    private long totalPresentCash;

    public long getTotalWater() {
        return totalWater;
    }

    public long getTotalCash() {
        return totalCash;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public long getTotalBalance() {
        return totalBalance;
    }

    public long getTotalRewardCash() {
        return totalRewardCash;
    }

    public long getTotalPresentCash() {
        return totalPresentCash;
    }

}
