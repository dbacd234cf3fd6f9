/*
 * Holds the login response for an operator account, read from JSON with Gson. The top object
 * carries the session token, unread count and app list. It nests the member, operator, role,
 * server settings, financial summary and credit config objects. Gson matches each field to a JSON
 * key of the same name unless a @SerializedName gives another key, so renaming an unannotated
 * field changes which key it reads. Several getters turn raw ints into booleans or replace null
 * with "" or 0, so callers should read through them rather than the fields.
 */
package com.cynelio.waterer.operator.model.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 登陆成功所返回的用户信息
 * */

public class PersonInfo implements Serializable {

    /**
     * Logged-in account, read from key "member"; setMember can replace it after parsing.
     */
    private Member member;
    /**
     * Brand settings, read from key "operator"; many of its int fields are read as switches by
     * comparing with 0 or 1.
     */
    private Operator operator;
    /**
     * 角色信息
     * */
    @SerializedName("operator_role")
    private OperatorRole operatorRole;
    /**
     * One of the two plain ints at the top level, and the only one with a setter, so it can be
     * updated locally after login.
     */
    private int unreadCount;
    /**
     * 服务器配置
     * */
    @SerializedName("sys_setting")
    private SystemSetting sysSetting;
    /**
     * 显示app的字段
     * */
    private String showApps2;
    /**
     * Unannotated, so it maps to key "token"; setToken lets callers store or replace it by hand.
     */
    private String token;
    /**
     * Read from key "reportSubAccount" and stays null when the response omits it; there is no
     * setter, so only parsing sets it.
     */
    private ReportSubAccount reportSubAccount;
    /**
     *  该账号所有操作员下，是否有一个操作员支持批量新增卡 0=不支持批量新增卡 1=支持批量新增卡
     */
    private int supportBatchAddCard;
    /**
     * The JSON key is "operatorCreditConfig" while the field and accessors use creditConfig, so
     * renaming the field is harmless but changing the annotation changes which key is read.
     */
    @SerializedName("operatorCreditConfig")
    private OperatorCreditConfig creditConfig;


    /**
     * Setters exist for member, operator, token, role, unread count, app list and credit config.
     * sysSetting, reportSubAccount and supportBatchAddCard have none, so they come only from
     * parsing.
     */
    public void setMember(Member member) {
        this.member = member;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    public void setToken(String token) 
    {
        this.token = token;
    }


    public String getToken() {
        return token;
    }

    public Member getMember() {
        return member;
    }

    public OperatorRole getOperatorRole() {
        return operatorRole;
    }

    public void setOperatorRole(OperatorRole operatorRole) {
        this.operatorRole = operatorRole;
    }

    public Operator getOperator() {
        return operator;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public SystemSetting getSysSetting() {
        return sysSetting;
    }

    /**
     * Reads the field showApps2, whose JSON key is "showApps2" because it has no annotation, even
     * though these accessors drop the 2.
     */
    public String getShowApps() {
        return showApps2;
    }

    public void setShowApps(String showApps) {
        this.showApps2 = showApps;
    }

    /**
     * Uses String.split, which drops trailing empty pieces: "a,b," gives ["a","b"] and "" gives
     * [""]. A null field gives null rather than an empty array, so callers must check for null.
     */
    public String[] getShowAppsArr(){
        return showApps2 == null ? null : showApps2.split(",");
    }

    public ReportSubAccount getReportSubAccount() {
        return reportSubAccount;
    }

    /**
     * Returned raw, unlike the boolean helpers on Member, so the caller compares with 1 itself.
     */
    public int getSupportBatchAddCard() {
        return supportBatchAddCard;
    }

    public OperatorCreditConfig getCreditConfig() {
        return creditConfig;
    }

    public void setCreditConfig(OperatorCreditConfig creditConfig) {
        this.creditConfig = creditConfig;
    }

    /**
     * 服务器配置
     * */
    public static class SystemSetting  implements Serializable{
        /**
         * 余额兑换积分：1元=n积分
         */
        @SerializedName("credit_to_cash")
        private int credit2Cash;
        /**
         * 积分使用比例：一次消费，积分最多抵扣n%的钱数
         */
        @SerializedName("credit_use_ratio")
        private int creditUseRatio;

        /**
         * Read from key "credit_to_cash"; it is 0 when the key is missing.
         */
        public int getCredit2Cash() {
            return credit2Cash;
        }

        /**
         * Read from key "credit_use_ratio" as a whole-number percent, so 30 is stored as 30, not
         * 0.30.
         */
        public int getCreditUseRatio() {
            return creditUseRatio;
        }
    }
    /**
     * 职务
     * */
    public static class OperatorRole implements Serializable{
        /**
         * OperatorRole has a setter for every field, so a role can be edited locally after
         * parsing.
         */
        private int id;
        /**
         * 账号名称
         * */
        private String roleName;
        /**
         * 权限，查看逗号分割
         * */
        private String purview;

        /**
         * The three limits read from keys of the same names and are 0 when absent.
         */
        private int memberMax;
        private int chargeOptionMax;
        private int scanOptionMax;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getPurview() {
            // Never returns null: a missing purview becomes "", so callers can search it without a
            // null check. Splitting it on commas still yields one empty entry.
            return purview == null ? "" : purview;
        }

        public void setPurview(String purview) {
            this.purview = purview;
        }

        public int getMemberMax() {
            return memberMax;
        }

        public void setMemberMax(int memberMax) {
            this.memberMax = memberMax;
        }

        public int getChargeOptionMax() {
            return chargeOptionMax;
        }

        public void setChargeOptionMax(int chargeOptionMax) {
            this.chargeOptionMax = chargeOptionMax;
        }

        public int getScanOptionMax() {
            return scanOptionMax;
        }

        public void setScanOptionMax(int scanOptionMax) {
            this.scanOptionMax = scanOptionMax;
        }
    }
    /**
     * 动作（添加新设备/新卡等行为）发起人
     * */
    public static class Operator implements Serializable {

        /**
         * 运营商/品牌的名字
         * */
        String operatorName;
        /**
         * 品牌电话
         * */
        String phone;
        /**
         * 品牌详细地址
         * */
        String address;
        /**
         * 旗下设备总数
         * */
        String deviceCount;
        /**
         * 旗下卡总数
         * */
        String cardCount;
        /**
         *余额预警值，充值预警用的. 如果会员卡余额小于它，操作员充值时会提示.单位：分
          */
        int cardThreshold;
        /**
         * 低水余额预警值，充值预警用，如果低水余额小于它，操作员充值时会提示. 单位：分
         */
        int slotCashThreshold;
        /**
         * 开需要开通的高级功能。
         * */
        String advancedServes;
        /**
         * 按量收费：不使用：0  使用:1~50 当使用的是按量收费时：它表示对应的水价
         */
        int paybyQuantityLimit;
        /**
         * 设备服务费
         */
        private int deviceServiceFee;
        /*** 0表示无选项限制，1表示有选项限制
         */
        private int ecardOptionSep;
        /**
         * 自动短信：有剩余额度的短信条数（短信总是取某个值时，才进行发送，否则为-1）
         */
        private int availableSmsNumber;
        /**
         * 自动短信：余额短信预警（额度阈值，-1表示不开启）
         */
        private int autoSmsCardBal;
        /**
         * 自动短信：天数间隔（-1表示不开启）
         */
        private int autoSmsInterval;
        /**
         * 1：后台退款默认退回到微信，0：后台退款默认退到余额
         */
        private int autoRefund;
        /**
         * 自助充值机标识（0：未开通 1：已开通）
         */
        private int enableRechargeMachine;
        /**
         * 高级设置里是否显示“显示充值赠送”开关（0：不显示）
         */
        private int isShowPresent;
        /**
         *  获取客服的ID号
         */
        private int kefuId;
        /**
         * 客服的信息
         */
        private String kefuNickname;
        /**
         * 客服信息：客服的电话
         */
        private String kefuMobile;
        private int enableShop;
        /**
         * 小程序是否显示充值说明按钮，1：显示；0：不显示。
         */
        private int isShowChargeExplain;
        private int credit;

        private int disableCardBind;

        private int isShowAppletContact;

        private String appletContact;

        private int isShowPaycode;
        /*** 卡金额达到一定金额时强制更换滤芯
         */
        private int forceChangeFilter;
        /*** 赠送的G码金额 单位：分
         */
        private Integer ecardPresentCash;
        /*** 是否开通会员服务 0：不开通  1：开通
         */
        private int enableMemberFee;

        /**
         * 操作员的ID号
         * */
        private int id;

        /**
         * operatorName, phone, address, deviceCount and cardCount are package-private, not
         * private, so code in this package can also read them directly.
         */
        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * deviceCount and cardCount are Strings, so callers must parse them before any arithmetic.
         */
        public String getDeviceCount() {
            return deviceCount;
        }

        public void setDeviceCount(String deviceCount) {
            this.deviceCount = deviceCount;
        }

        public String getCardCount() {
            return cardCount;
        }

        public void setCardCount(String cardCount) {
            this.cardCount = cardCount;
        }

        public int getCardThreshold() {
            return cardThreshold;
        }

        public void setCardThreshold(int cardThreshold) {
            this.cardThreshold = cardThreshold;
        }

        public int getSlotCashThreshold() {
            return slotCashThreshold;
        }

        public void setSlotCashThreshold(int slotCashThreshold) {
            this.slotCashThreshold = slotCashThreshold;
        }

        public String getAdvancedServes() {
            return advancedServes;
        }

        public void setAdvancedServes(String advancedServes) {
            this.advancedServes = advancedServes;
        }

        /**
         * paybyQuantityLimit, deviceServiceFee, enableShop, forceChangeFilter, isShowPaycode, kefu
         * fields and id have getters but no setters, so only parsing sets them.
         */
        public int getPaybyQuantityLimit() {
            return paybyQuantityLimit;
        }

        public int getDeviceServiceFee() {
            return deviceServiceFee;
        }

        public int getEcardOptionSep() {
            return ecardOptionSep;
        }

        public void setEcardOptionSep(int ecardOptionSep) {
            this.ecardOptionSep = ecardOptionSep;
        }

        public int getKefuId() {
            return kefuId;
        }

        public String getKefuNickname() {
            return kefuNickname;
        }

        public String getKefuMobile() {
            return kefuMobile;
        }

        public int getEnableShop() {
            return enableShop;
        }

        /**
         * ecardPresentCash is a boxed Integer, so a missing key leaves it null. This getter maps
         * null to 0, so callers cannot tell absent from zero. The int setter autoboxes, so once it
         * is called the field is no longer null.
         */
        public int getEcardPresentCash() {
            return ecardPresentCash == null ? 0 : ecardPresentCash;
        }

        public void setEcardPresentCash(int ecardPresentCash) {
            this.ecardPresentCash = ecardPresentCash;
        }

        public int getForceChangeFilter() {
            return forceChangeFilter;
        }

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }

        public int getAvailableSmsNumber() {
            return availableSmsNumber;
        }

        public void setAvailableSmsNumber(int availableSmsNumber) {
            this.availableSmsNumber = availableSmsNumber;
        }

        public int getAutoSmsCardBal() {
            return autoSmsCardBal;
        }

        public void setAutoSmsCardBal(int autoSmsCardBal) {
            this.autoSmsCardBal = autoSmsCardBal;
        }

        public int getAutoSmsInterval() {
            return autoSmsInterval;
        }

        public void setAutoSmsInterval(int autoSmsInterval) {
            this.autoSmsInterval = autoSmsInterval;
        }

        public int getAutoRefund() {
            return autoRefund;
        }

        public void setAutoRefund(int autoRefund) {
            this.autoRefund = autoRefund;
        }

        public int getIsShowChargeExplain() {
            return isShowChargeExplain;
        }

        public void setIsShowChargeExplain(int isShowChargeExplain) {
            this.isShowChargeExplain = isShowChargeExplain;
        }

        /**
         * 是否开通自助充值机
         * @return 1:开通
         */
        public int getEnableRechargeMachine() {
            // Returned raw; callers compare with 1 themselves.
            return enableRechargeMachine;
        }

        public int getId() {
            return id;
        }

        public int getIsShowPresent() {
            return isShowPresent;
        }

        public void setIsShowPresent(int isShowPresent) {
            this.isShowPresent = isShowPresent;
        }

        public int getDisableCardBind() {
            return disableCardBind;
        }

        public void setDisableCardBind(int disableCardBind) {
            this.disableCardBind = disableCardBind;
        }

        public int getIsShowAppletContact() {
            return isShowAppletContact;
        }

        public void setIsShowAppletContact(int isShowAppletContact) {
            this.isShowAppletContact = isShowAppletContact;
        }

        public String getAppletContact() {
            return appletContact;
        }

        public void setAppletContact(String appletContact) {
            this.appletContact = appletContact;
        }

        public int getIsShowPaycode() {
            return isShowPaycode;
        }

        /**
         * enableMemberFee has no getter, so this is its only reader. It is true only for exactly
         * 1; 0, a missing key or any other value such as 2 gives false.
         */
        public boolean memberFeeEnable() {
            return enableMemberFee == 1;
        }
    }
    /**
     * 身份或角色信息（扮演）
     * */
    public static class Member implements Serializable {
        /**
         * 手机号
         * */
        String mobile;
        /**
         * 名字
         * */
        String nickname;
        /**
         * 是否需要提示用户修改密码.1:需要
         * */
        private int remindFlag;
        /**
         * 超级管理员?
         * */
        private int isSuper;
        /**
         * isPartner 是否是城市合伙人
         * */
        private int isPartner;
        /**
         * 权限
         * 如101，（"查看设备页面""设备维护""修改设备信息""转移/添加设备""创建分组", "查看会员卡列表页(权限管理)", "查看会员卡操作日志", "查看会员卡出入款明细", "查看设备余额页");
         * */
        private String purview;
        /**
         * total Card
         * */
        private int totalCardNum;
        /**
         * 3个是依据邀请码明确邀请了谁
         * */
        private String inviteMobile;
        /**
         * inviteCardNo and inviteTime are read-only; inviteTime is a long, so a missing key reads
         * as 0.
         */
        private String inviteCardNo;
        private long inviteTime;
        /**
         * Kept apart from ReportSubAccount.authorizedCash; each object has its own field and
         * setter, so updating one leaves the other unchanged.
         */
        private int authorizedCash;
        /**
         * Compared against the ACCOUNT_TYPE_* constants below; a missing key reads as 0, which
         * equals ACCOUNT_TYPE_OPERATION.
         */
        private int accountType;
        /**
         * Inverted flag read through customRechargeEnable rather than a getter.
         */
        private int disableCustomCharge;

        /**
         * Values of accountType are 0, 1 and 2; nothing here checks that accountType holds one of
         * them.
         */
        public static final int ACCOUNT_TYPE_OPERATION = 0;
        public static final int ACCOUNT_TYPE_SUPER = 1;
        public static final int ACCOUNT_TYPE_FINANCE = 2;

        /**
         * mobile and nickname are package-private, so code in this package can also read them
         * without these accessors.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getRemindFlag() {
            return remindFlag;
        }

        public void setRemindFlag(int remindFlag) {
            this.remindFlag = remindFlag;
        }

        /**
         * True only for isSuper == 1. This flag is separate from accountType, so isSuper() and
         * ACCOUNT_TYPE_SUPER can disagree.
         */
        public boolean isSuper(){
            return isSuper == 1;
        }

        /**
         * True only for isPartner == 1; a missing key reads as 0 and gives false.
         */
        public boolean isPartner() {
            return isPartner == 1;
        }

        /**
         * Unlike OperatorRole.getPurview, this returns the raw field, so it can be null.
         */
        public String getPurview() {
            return purview;
        }

        public int getTotalCardNum() {
            return totalCardNum;
        }
        public String getInviteMobile() {
            return inviteMobile;
        }

        public String getInviteCardNo() {
            return inviteCardNo;
        }

        public long getInviteTime() {
            return inviteTime;
        }

        public int getAuthorizedCash() {
            return authorizedCash;
        }

        public void setAuthorizedCash(int authorizedCash) {
            this.authorizedCash = authorizedCash;
        }

        public int getAccountType() {
            return accountType;
        }

        /**
         * True when disableCustomCharge is 0, which includes a missing key; any nonzero value such
         * as 1 or 2 gives false.
         */
        public boolean customRechargeEnable() {
            return disableCustomCharge == 0;
        }
    }
    /**
     * 财务汇总；一般用在《品牌金额汇总》页面
     * */
    public static class ReportSubAccount implements Serializable{
        /**
         * 当前可用会员数
         * */
        int cardNum;
        /**
         * 会员总预存，这个值就是余额了：self_charge+third_charge-self_present-third_present;
         */
        int cardCash;
        /**
         * 购得会员营收:各个会员充值金额的和
         * */
        int cardIncome;
        /**
         *会员总支付（自充值的使用）
         * */
        int chargeCash;
        /**
         * 所有充值总营收：会员自充值+赠送余额*4
         * */
        int chargeIncome;
        /**
         * 授予下属余额转账额度
         * */
        private int authorizedCash;

        /**
         * The five totals are read-only; only authorizedCash has a setter.
         */
        public int getCardNum() {
            return cardNum;
        }

        public int getCardCash() {
            return cardCash;
        }

        public int getCardIncome() {
            return cardIncome;
        }

        public int getChargeCash() {
            return chargeCash;
        }

        public int getChargeIncome() {
            return chargeIncome;
        }

        public int getAuthorizedCash() {
            return authorizedCash;
        }

        public void setAuthorizedCash(int authorizedCash) {
            this.authorizedCash = authorizedCash;
        }
    }

}
