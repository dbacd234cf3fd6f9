/*
 * Describes one card balance adjustment: the card and operator, the main balance before and after,
 * the present balance before and after, who created the entry and when, and how the change was
 * applied. Only resetStatus and resetTime have setters; the rest are read-only.
 */
package com.cynelio.waterer.operator.model.advanced;

/**
 * 余额重置日志
 *
 * */
public class BalanceResetRecord {
    private String cardNo;

    private String operatorName;

    private int startBalance;

    private int endBalance;
    /**
     * 该字段表示会员卡余额被调整的方式；
     * 1：表示该会员卡的余额通过加钱调整
     * 2：表示该会员卡的余额通过减钱调整
     * 3：表示该会员卡的余额通过修改金额直接调整
     */
    private int resetStatus;
    /**
     * 该字段表示会员卡余额被调价的审核时间
     */
    private long resetTime;

    /**
     * A boxed Long, so it can be null, unlike the primitive resetTime, which defaults to 0;
     * getCreateTime returns it as is, with no null check.
     */
    private Long createTime;

    private String createrName;
    /**
     * 赠送余额1
     */
    private int startPresentBalance;
    /**
     * 赠送余额2
     */
    private int endPresentBalance;

    public String getCardNo() {
        return cardNo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public int getStartBalance() {
        return startBalance;
    }

    public int getEndBalance() {
        return endBalance;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreaterName() {
        return createrName;
    }

    public int getResetStatus() {
        return resetStatus;
    }

    public void setResetStatus(int resetStatus) {
        this.resetStatus = resetStatus;
    }

    public long getResetTime() {
        return resetTime;
    }

    public void setResetTime(long resetTime) {
        this.resetTime = resetTime;
    }

    public int getStartPresentBalance() {
        return startPresentBalance;
    }

    public int getEndPresentBalance() {
        return endPresentBalance;
    }
}
