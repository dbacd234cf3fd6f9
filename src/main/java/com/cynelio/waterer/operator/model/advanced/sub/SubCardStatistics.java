/*
 * Holds card and charge statistics for one sub-account, optionally tied to a report date, as
 * parsed by Gson. Each count and amount field accepts either its plain JSON key or the same key
 * with a total prefix, so responses using either naming fill the same fields.
 */
package com.cynelio.waterer.operator.model.advanced.sub;

import com.google.gson.annotations.SerializedName;

public class SubCardStatistics {

    /**
     * If one JSON object holds both cardNum and totalCardNum, Gson keeps whichever it reads last;
     * the other four amount fields behave the same way.
     */
    @SerializedName(value = "cardNum", alternate = "totalCardNum")
    private int cardNum;

    @SerializedName(value = "cardCash", alternate = "totalCardCash")
    private int cardCash;

    @SerializedName(value = "chargeCash", alternate = "totalChargeCash")
    private int chargeCash;

    @SerializedName(value = "chargeIncome", alternate = "totalChargeIncome")
    private int chargeIncome;

    @SerializedName(value = "cardIncome", alternate = "totalCardIncome")
    private int cardIncome;

    // 子账号昵称
    private String nickname;

    private String mobile;

    // 接口可能返回 *memberId* 或 *id* 字段
    @SerializedName(value = "memberId", alternate = "id")
    private String memberId;

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    private String reportDate;

    public String getMemberId() {
        return memberId;
    }

    public int getCardNum() {
        return cardNum;
    }

    public int getCardCash() {
        return cardCash;
    }

    public int getChargeCash() {
        return chargeCash;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public int getChargeIncome() {
        return chargeIncome;
    }

    public int getCardIncome() {
        return cardIncome;
    }

    /**
     * The only setter in this class, so cardIncome is the one statistic callers can overwrite
     * after parsing.
     */
    public void setCardIncome(int cardIncome) {
        this.cardIncome = cardIncome;
    }
}
