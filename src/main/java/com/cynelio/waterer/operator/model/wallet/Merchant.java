/*
 * Merchant identity, bank and certification profile for either an individual or a company. type
 * holds a TYPE_ code that decides whether realName and certNo or aliasName and the legal-person
 * fields apply. certState holds a STATE_AUTH_ code, and each document image URL pairs with its own
 * state field. Only bindPhone, bankNo, legalPhone and contractNo can be changed after
 * construction.
 */
package com.cynelio.waterer.operator.model.wallet;

public class Merchant {
    /**
     * Boxed Integer fields such as this one are null when absent, so unboxing them into int throws
     * NullPointerException on a record that lacks them.
     */
    private Integer mid;
    // 主体类型：个体、企业
    private Integer type;
    // 真实名称（个体使用）
    private String realName;
    // 企业名称
    private String aliasName;
    // 个体身份证号
    private String certNo;
    // 联系电话
    private String phone;
    // 地址
    private String address;
    // 法人姓名
    private String legalName;
    // 法人身份证号
    private String legalCertNo;
    // 法人联系电话
    private String legalPhone;
    // 银行账号
    private String bankNo;
    // 银行
    private String bankName;
    // 支行
    private String bankBranchName;
    // 联行号
    private String unionBank;
    // 实名认证状态：0未认证、1认证通过、2认证失败、3审核中
    private Integer certState;
    // 认证失败原因
    private String certFailReason;
    // 支持项目
    private String projects;
    // 提现费率
    private Integer feeRate;
    // 提现免费次数
    private Integer freeWithdraw;
    // 创建时间
    private long createTime;
    // 认证时间
    private long certTime;
    // 更新时间
    private long updateTime;
    // 备注
    private String remark;

    /**
     * bindPhone is kept apart from phone and legalPhone and has its own setter.
     */
    private String bindPhone;
    private String platforms;

    public String getBindPhone() {
        return bindPhone;
    }

    public String getPlatforms() {
        return platforms;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    // 认证未过
    public static final int STATE_AUTH_NOT = 0;
    // 认证通过
    public static final int STATE_AUTH_PASS = 1;
    // 认证失败
    public static final int STATE_AUTH_FAIL = 2;
    //  认证审核中
    public static final int STATE_AUTH_REVIEW = 3;


    // 未关联主体信息
    public static final int TYPE_UNKNOWN = 0;
    // 个体主体
    public static final int TYPE_PERSON = 1;
    // 企业主体
    public static final int TYPE_COMPANY = 2;

    public Integer getMid() {
        return mid;
    }

    /**
     * Compare with TYPE_PERSON or TYPE_COMPANY; TYPE_UNKNOWN, 0, means no entity is linked, and
     * null means the value was absent.
     */
    public Integer getType() {
        return type;
    }

    public String getRealName() {
        return realName;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLegalCertNo() {
        return legalCertNo;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public String getUnionBank() {
        return unionBank;
    }

    /**
     * Compare with the STATE_AUTH_ constants; certFailReason carries the explanation for the
     * failed state.
     */
    public Integer getCertState() {
        return certState;
    }

    public String getProjects() {
        return projects;
    }

    public Integer getFeeRate() {
        return feeRate;
    }

    public Integer getFreeWithdraw() {
        return freeWithdraw;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCertTime() {
        return certTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getCertFailReason() {
        return certFailReason;
    }


    public String getCertNoUrl() {
        return certNoUrl;
    }

    /**
     * certNoState is boxed and may be null, whereas the two legal-person image states are
     * primitive and read 0 when absent.
     */
    public Integer getCertNoState() {
        return certNoState;
    }

    public String getLegalCertNoUrl1() {
        return legalCertNoUrl1;
    }

    public int getLegalCertNoState1() {
        return legalCertNoState1;
    }

    public String getLegalCertNoUrl2() {
        return legalCertNoUrl2;
    }

    public int getLegalCertNoState2() {
        return legalCertNoState2;
    }

    private String certNoUrl;
    private Integer certNoState;
    private String legalCertNoUrl1;
    private int legalCertNoState1;
    private String legalCertNoUrl2;
    private int legalCertNoState2;
    // 合同编号
    private String contractNo;

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }
}
