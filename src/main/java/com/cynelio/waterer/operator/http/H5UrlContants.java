/*
 * Addresses of help, agreement and privacy pages: some are full https URLs, others are paths
 * beginning with /h5 that carry no host of their own.
 */
package com.cynelio.waterer.operator.http;

public class H5UrlContants {

    public static final String AIRILAY_PAY_DESC = "https://www.vendor-pay.example/tip/vendor-pay/index.html";

    /**
     * 分组管理介绍地址
     */
    public static final String GROUP_MANAGEMENT_DESC = "/h5/zone_introduce";
    /**
     * 分时计费说明
     */
    public static final String TIME_RECHARGE_DESC = "/h5/time_recharge_introduce";

    public static final String USER_PROTOCOL = "https://www.service-portal.example/agreement.html";

    public static final String PRIVACY_POLICY = "https://www.service-portal.example/privacy.html";
}
