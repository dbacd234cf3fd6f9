/*
 * Read-only holder for payment parameters: the WeChat Pay fields in the marked block plus a
 * separate orderString. It has no setters or constructor, so values arrive only through direct
 * field filling such as Gson's. The @SerializedName("package") mapping is needed because package
 * is a Java keyword and cannot be a field name.
 */
package com.cynelio.waterer.operator.model.device;

import com.google.gson.annotations.SerializedName;

public class PayParams {
    /*-------------- 微信支付相关参数 --------------*/

    /**
     * 商户号
     */
    private String partnerid;

    /**
     * 预支付交易会话ID(统一下单接口返回的prepay_id参数值，
     * 提交格式如:prepay_id=***)
     */
    private String prepayid;

    /**
     * 商家向财付通申请的商家id
     */
     private String appid;

    /**
     * 扩展字段，暂填写固定值Sign=WXPay
     */
    @SerializedName("package")
    private String weichatPackage;

    /**
     * 12位内的随机串，防重发
     */
    private String noncestr;

    /**
     * 时间戳，防重发
     */
    private String timestamp;

    /**
     * 商家根据财付通文档填写的数据和签名<br>
     */
    private String sign;

    /*-------------- 微信支付相关参数 END --------------*/

    private String orderString;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getAppid() {
        return appid;
    }

    public String getWeichatPackage() {
        return weichatPackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Sits outside the WeChat Pay block and is returned independently of those fields; any of the
     * getters may return null when its key was absent.
     */
    public String getOrderString() {
        return orderString;
    }
}
