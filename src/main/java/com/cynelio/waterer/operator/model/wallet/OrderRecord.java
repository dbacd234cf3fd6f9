/*
 * One payment order record with channel, type and state codes, payer and payee details, amounts in
 * fen, timestamps, project and extension JSON. Most numeric fields are boxed and may be null,
 * while the three timestamps are primitive and default to 0. The class has no setters, so fields
 * stay at their defaults unless they are filled reflectively.
 */
package com.cynelio.waterer.operator.model.wallet;

public class OrderRecord {
    // 主体
    private Integer mid;
    // 支付渠道-type
    private Integer type;
    // 支付渠道类别
    private Integer payChannel;
    // 支付方式
    private Integer payType;
    // 支付状态
    private Integer payState;
    // 代付状态
    private Integer agentPayState;
    // 内部交易号
    private String bizOrderNo;
    // 外部业务交易号
    private String outOrderNo;
    // 付方账号
    private String payerAccount;
    private String payerName;
    // 收方账号
    private String payeeAccount;
    private String payeeName;
    // 支付金额（分）
    private Integer cash;
    // 手续费（分）
    private Integer fee;
    // 支付时间
    private long payTime;
    // 创建时间
    private long createTime;
    // 更新时间
    private long updateTime;
    // 所属项目
    private String project;
    // 自定义json
    private String extJson;
    // sid, Long
    private Long sid;

    /**
     * sid is a boxed Long, so unboxing it into long on a record without a sid throws
     * NullPointerException.
     */
    public Long getSid() {
        return sid;
    }

    public Integer getMid() {
        return mid;
    }

    public Integer getType() {
        return type;
    }

    public Integer getPayChannel() {
        return payChannel;
    }

    public Integer getPayType() {
        return payType;
    }

    public Integer getPayState() {
        return payState;
    }

    public Integer getAgentPayState() {
        return agentPayState;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public String getPayerAccount() {
        return payerAccount;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayeeAccount() {
        return payeeAccount;
    }

    public String getPayeeName() {
        return payeeName;
    }

    /**
     * cash and fee are both in fen. Either may be null, so check before subtracting fee from cash.
     */
    public Integer getCash() {
        return cash;
    }

    public Integer getFee() {
        return fee;
    }

    public long getPayTime() {
        return payTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getProject() {
        return project;
    }

    /**
     * Returned as the raw string; unlike ChargeOption, nothing here parses it.
     */
    public String getExtJson() {
        return extJson;
    }
}
