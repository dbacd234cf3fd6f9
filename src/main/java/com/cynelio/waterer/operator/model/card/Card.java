/*
 * Models one card as parsed by Gson: its balances, holder and zone details, linked e-card data,
 * expiry, reset state and dismissal or reissue records. Status codes 1 to 5 are given as
 * constants, while the card's own condition is held in separate int fields such as valid and
 * isBlack. Fields with setters can be edited in place, and clone returns an independent copy, so a
 * caller can change the copy and leave the original untouched.
 */
package com.cynelio.waterer.operator.model.card;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Card implements Serializable, Cloneable {
    /** 正常 */
    public static final int STATE_NORMAL = 1;
    /** 挂失 */
    public static final int STATE_LOST = 2;
    /** 已删除 */
    public static final int STATE_DEL = 3;
    /** 黑名单 */
    public static final int STATE_BLACK = 4;
    /** 已过期 */
    public static final int STATE_EXPIRED = 5;

    /** 卡号 */
    private String cardNo;
    /** 卡内余额 */
    private int balance;
    /** 卡有效性 */
    private int valid;
    /** 黑名单 */
    private int isBlack;
    /** 持卡人昵称 */
    private String userName;
    /** 持卡人电话号码 */
    private String userPhone;
    /** 卡内计时余额 */
    private int timeBalance;
    /** 分区id */
    private int zoneId;
    /** 分区名称 */
    private String zoneTitle;
    /** 电子卡id */
    private int ecardId;
    /** 电子卡卡号 */
    private String ecardNo;
    /** 电子卡余额 */
    private int ecardBalance;
    private int ecardOptionSep;
    /** 电子卡赠送余额 */
    private int ecardPresentBalance;
    /** 备注 */
    private String remark;
    /** 创建时间 */
    private long createTime;
    /** 是否自动充值 */
    private Integer isAutoRecharge;
    /** 重置状态 */
    private int resetStatus;
    /** 重置卡重置余额 */
    private int resetBalance;
    /** 真实卡号 */
    private String realCardNo;
    /** 到期时间 */
    private long expireDate;
    /** 是否开启有效期 */
    private int isExpireOn;
    /** 是否已选中 */
    private boolean isSelected;
    /** 累计充值余额 */
    @SerializedName(value = "chargeBalance")
    private Integer totalChargeBalance;
    /** 手机号校验 */
    private int isVerifyMobile;
    /** 电子卡用户名 */
    private String ecardUserName;
    /** 未同步金额 */
    private int unsyncCash;
    /** 未同步赠送金额 */
    private int unsyncPresentCash;

    /** 卡片注销时的类型 */
    private int dismissType;
    /** 注销/复开时间 */
    private long dismissTime;
    /** 重发时间 */
    private long reissueTime;
    /** 注销、重发、复开的操作人昵称 */
    private String dismissNickname;
    /** 原卡号 */
    private String oldCardNo;
    /** 重发卡的新卡号 */
    private String newCardNo;
    /** 该卡所属终端编号 */
    private String deviceNo;
    /** 电子卡所属区域id */
    private int ecardZoneId;
    /** 赠送余额 */
    private int presentBalance;
    /** 会员卡名称 */
    private String vipName;
    /** 会员卡id */
    private int vipId;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getBalance() {
        return balance;
    }

    /**
     * Balance, present balance, time balance and reset balance are separate ints; setting one
     * never adjusts any of the others.
     */
    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public int getIsBlack() {
        return isBlack;
    }

    /**
     * isBlack and valid are independent ints; nothing in this class derives one from the other or
     * from the STATE_ constants.
     */
    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getEcardBalance() {
        return ecardBalance;
    }

    public void setEcardBalance(int ecardBalance) {
        this.ecardBalance = ecardBalance;
    }

    /**
     * E-card number, id, zone, user name and ecardOptionSep are read-only here; only the e-card
     * balance and e-card present balance have setters.
     */
    public String getEcardNo() {
        return ecardNo;
    }

    public int getEcardId() {
        return ecardId;
    }

    public int getIsExpireOn() {
        return isExpireOn;
    }

    public void setIsExpireOn(int isExpireOn) {
        this.isExpireOn = isExpireOn;
    }

    public long getExpireDate() {
        return expireDate;
    }

    /**
     * Setting a date does not switch isExpireOn on; the two values are stored and changed
     * separately.
     */
    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public int getUnsyncCash() {
        return unsyncCash;
    }

    /**
     * Stored apart from balance; setting it does not add to or subtract from the card's balance.
     */
    public void setUnsyncCash(int unsyncCash) {
        this.unsyncCash = unsyncCash;
    }

    public int getResetStatus() {
        return resetStatus;
    }

    public void setResetStatus(int resetStatus) {
        this.resetStatus = resetStatus;
    }

    public int getResetBalance() {
        return resetBalance;
    }

    public void setResetBalance(int resetBalance) {
        this.resetBalance = resetBalance;
    }

    public String getRealCardNo() {
        return realCardNo;
    }

    /**
     * The field is neither transient nor annotated, so both Gson and Java serialization carry it
     * along with the parsed card data.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneTitle() {
        return zoneTitle;
    }

    public void setZoneTitle(String zoneTitle) {
        this.zoneTitle = zoneTitle;
    }

    public int getEcardOptionSep() {
        return ecardOptionSep;
    }

    public int getTimeBalance() {
        return timeBalance;
    }

    public void setTimeBalance(int timeBalance) {
        this.timeBalance = timeBalance;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public int getEcardZoneId() {
        return ecardZoneId;
    }

    /**
     * Dismissal and reissue fields have getters only, so they keep whatever values were parsed.
     */
    public int getDismissType() {
        return dismissType;
    }

    public long getDismissTime() {
        return dismissTime;
    }

    public long getReissueTime() {
        return reissueTime;
    }

    public String getOldCardNo() {
        return oldCardNo;
    }

    /**
     * 重发的新卡卡号通过此处获取
     */
    public String getNewCardNo() {
        return newCardNo;
    }

    public String getDismissNickname() {
        return dismissNickname;
    }

    public String getEcardUserName() {
        return ecardUserName;
    }

    /**
     * Object.clone copies field by field; every field is a primitive, String or Integer, all
     * immutable, so the copy shares no mutable state. Because Card implements Cloneable the
     * exception is not raised for it, yet callers must still catch it as declared.
     */
    @Override
    public Card clone() throws CloneNotSupportedException {
        return (Card) super.clone();
    }

    /**
     * Returns an Integer that stays null when the JSON has no chargeBalance key; unboxing it into
     * an int then throws NullPointerException.
     */
    public Integer getTotalChargeBalance() {
        return totalChargeBalance;
    }

    public int getIsVerifyMobile() {
        return isVerifyMobile;
    }

    public int getPresentBalance() {
        return presentBalance;
    }

    public void setPresentBalance(int presentBalance) {
        this.presentBalance = presentBalance;
    }

    public int getUnsyncPresentCash() {
        return unsyncPresentCash;
    }

    public void setUnsyncPresentCash(int unsyncPresentCash) {
        this.unsyncPresentCash = unsyncPresentCash;
    }

    public int getResetPresentBalance() {
        return resetPresentBalance;
    }

    public void setResetPresentBalance(int resetPresentBalance) {
        this.resetPresentBalance = resetPresentBalance;
    }

    /**
     * Declared after its accessors, which Java allows; Gson still fills it from the JSON key
     * resetPresentBalance like any other field.
     */
    private int resetPresentBalance;

    public int getEcardPresentBalance() {
        return ecardPresentBalance;
    }

    public void setEcardPresentBalance(int ecardPresentBalance) {
        this.ecardPresentBalance = ecardPresentBalance;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    /**
     * Defaults to 0 when the JSON lacks vipId; vipName and vipId are set separately, so nothing
     * keeps them consistent.
     */
    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }
}
