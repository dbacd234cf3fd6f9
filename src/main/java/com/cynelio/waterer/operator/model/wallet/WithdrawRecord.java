/*
 * One withdrawal record with review and withdrawal states, amount and fee, payee and bank card
 * details, timestamps and extension JSON. All numeric fields are primitives, so missing values
 * read as 0 and cannot be told apart from a real zero. No status constants are defined here, so
 * the codes in reviewStatus and state are interpreted elsewhere.
 */
package com.cynelio.waterer.operator.model.wallet;

public class WithdrawRecord {
    private long sid;
    private long mid;
    // 审核状态
    private int reviewStatus;
    // 提现状态
    private int state;
    private String bizWithdrawalNo;
    private int cash;
    private int fee;
    private String payeeAccount;
    private String payeeName;
    private String bankCardNo;
    private String outOrderNo;
    private long createTime;
    private long updateTime;
    private long withdrawalTime;
    /**
     * Kept as a raw JSON string and returned unparsed by getExtJson.
     */
    private String extJson;

    public long getSid() {
        return sid;
    }

    public long getMid() {
        return mid;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public int getState() {
        return state;
    }

    public String getBizWithdrawalNo() {
        return bizWithdrawalNo;
    }

    public int getCash() {
        return cash;
    }

    public int getFee() {
        return fee;
    }

    public String getPayeeAccount() {
        return payeeAccount;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getWithdrawalTime() {
        return withdrawalTime;
    }

    public String getExtJson() {
        return extJson;
    }
}
