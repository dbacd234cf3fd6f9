/*
 * Complaint raised against an order, holding the complaint text, contacts, image URL, amounts,
 * timestamps and refund details. state and refundState carry codes that match the STATE_ and
 * REFUND_ constants. isCanManualRefund combines manualRefund with refundState to decide whether a
 * manual refund may be started. Only refundState and applyRefundAmount have setters.
 */
package com.cynelio.waterer.operator.model.wallet;

import java.io.Serializable;

/**
 * Every field is a primitive, a String or a boxed Integer, so default Java serialization covers
 * the whole record.
 */
public class Complaint implements Serializable {

    private int id;
    private int mid;
    private String merchantName;
    private String tradeNo;
    private int cash;
    private String description;
    private String contacts;
    private String complaintDate;
    private long orderSid;
    private String bizOrderNo;
    // 待处理、已处理、超时未处理、驳回
    private int state;
    private String result;
    private String imageUrl;
    private long settleTime;
    private long createTime;
    private long updateTime;
    // 0未退款，1退款成功，2退款失败，3退款中
    private int refundState;
    private String rejectReason;
    // 实际退款金额（单位:分）
    private Integer realRefundCash;

    /**
     * Codes for state, 0 to 3, in the order listed in the comment on that field.
     */
    public static final int STATE_UN_HANDLE = 0;
    public static final int STATE_HANDLED = 1;
    public static final int STATE_TIMEOUT = 2;
    public static final int STATE_REJECT = 3;

    /**
     * Codes for refundState, matching the order in the comment on that field.
     */
    public static final int REFUND_UN = 0;
    public static final int REFUND_SUCCESS = 1;
    public static final int REFUND_FAIL = 2;
    public static final int REFUND_ING = 3;
    // 为1时支持手动退款
    private int manualRefund;
    // 申请的退款类型
    private Integer refundType;
    // 退款类型：0-自动，1-手动
    public static final int REFUND_TYPE_AUTO = 0;
    /**
     * Values to compare with refundType, which is a boxed Integer and may be null.
     */
    public static final int REFUND_TYPE_MANUAL = 1;

    private long refundTime;
    private int refundCash;

    private int orderType;

    private Integer applyRefundAmount;

    public Integer getApplyRefundAmount() {
        return applyRefundAmount;
    }

    public void setApplyRefundAmount(Integer applyRefundAmount) {
        this.applyRefundAmount = applyRefundAmount;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    private String deviceNo;

    public String getCardNo() {
        return cardNo;
    }

    private String cardNo;

    public int getId() {
        return id;
    }

    public int getMid() {
        return mid;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getCash() {
        return cash;
    }

    public String getDescription() {
        return description;
    }

    public String getContacts() {
        return contacts;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    public long getOrderSid() {
        return orderSid;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public int getState() {
        return state;
    }

    public String getResult() {
        return result;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getSettleTime() {
        return settleTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getRefundState() {
        return refundState;
    }

    public int getManualRefund() {
        return manualRefund;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public int getRefundCash() {
        return refundCash;
    }

    /**
     * Boxed, so null means no actual refund amount was given, unlike refundCash, which reads 0
     * when absent.
     */
    public Integer getRealRefundCash() {
        return realRefundCash;
    }

    public boolean isCanManualRefund() {
        // Needs the manual flag plus a refund that has not run or that failed. Example:
        // manualRefund=1 with refundState=2 gives true, and refundState=1 or 3 gives false. Any
        // manualRefund other than 1 gives false.
        return manualRefund == 1 && (refundState == REFUND_UN || refundState == REFUND_FAIL);
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public int getOrderType() {
        return orderType;
    }
}
