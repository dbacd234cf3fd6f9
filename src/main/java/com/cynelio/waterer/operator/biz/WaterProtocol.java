/*
 * Builds request parameters for the ID card list and card dismiss endpoints and sends them through
 * HttpManager, the list as a GET and the dismiss as a POST. Only filters the caller supplies are
 * added, so a null argument leaves that filter out of the request.
 */
package com.cynelio.waterer.operator.biz;

import android.text.TextUtils;

import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.util.UIUtil;

import java.util.HashMap;
import java.util.Map;

public class WaterProtocol {

    /**
     * Short form without district, date range or VIP package filters; the nulls make the full form
     * skip those filters.
     */
    public static void getCardList(String number, Integer valid, Boolean isBlack, Integer ecardOpType, int page, RequestCallback callback) {
        getCardList(number, valid, isBlack, ecardOpType, null,null,null,null, page, callback);
    }

    public static void getCardList(String number, Integer valid, Boolean isBlack, Integer ecardOpType, Integer districtId, String startTime, String endTime, Integer vipPackageId, int page, RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(number)) {
            params.put("keyword", number);
        }
        if (valid != null) {
            params.put("valid", String.valueOf(valid));
        }
        if (isBlack != null) {
            params.put("isBlack", isBlack ? "1" : "0");
        }
        if (ecardOpType != null) {
            params.put("ecardId", String.valueOf(ecardOpType));
        }
        if (districtId != null) {
            params.put("zoneId", String.valueOf(districtId));
        }
        // A package id of -1 counts as no filter, just like null.
        if (vipPackageId != null && vipPackageId != -1) {
            params.put("vipId", String.valueOf(vipPackageId));
        }
        if(startTime!=null) {
            // Times arrive as "yyyy/MM/dd HH:mm" text and are converted by UIUtil.dateStr2UTC8
            // before they are sent.
            params.put("startDate", UIUtil.dateStr2UTC8(startTime, "yyyy/MM/dd HH:mm"));
        }
        if(endTime!=null) {
            params.put("endDate", UIUtil.dateStr2UTC8(endTime, "yyyy/MM/dd HH:mm"));
        }

        // A page of 0 or below sends no page parameter.
        if (page > 0) {
            params.put("page", String.valueOf(page));
        }


        HttpManager.getInstance().get("/operator/card/list2", params, callback);
    }

    //注销ID卡
    public static void dismissCard(String cardId, int valid, RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(cardId)) {
            params.put("cardNo", cardId);
        }
        // valid is always sent, while an empty card number is left out.
        params.put("valid", String.valueOf(valid));

        HttpManager.getInstance().post("/operator/card/dismiss", params, callback);

    }
}
