/*
 * One water-dispensing record plus some running totals (totalMl, totalCash, totalCount).
 * getStateStrRes turns the numeric state into a string resource. getExtra parses extJson with Gson
 * into the nested Extra on first use and caches it in extra, following the same pattern as
 * TradeRecord.
 */
package com.cynelio.waterer.operator.model.record;

import com.cynelio.waterer.operator.R;
import com.google.gson.Gson;

public class WaterRecord {
    /**
     * Codes for the type field; 5 has no constant.
     */
    public static final int TYPE_CARD = 1;
    public static final int TYPE_COIN = 2;
    public static final int TYPE_SCAN = 3;
    public static final int TYPE_E_CARD = 4;
    public static final int TYPE_OPERATOR = 6;
    public static final int TYPE_ECHARGE = 7;

    private String deviceNo;    //设备编号
    private String cardNo;     //本次使用卡号
    private int type;  //类型
    private int cash;  //金钱
    private int volume;    //出水量
    private String userName;    //工作人员用户名

    private int cashType; //精确类型
    private int outlet;   //出水口编号
    private long waterTime;   //出水开始时间, 非流水生成时间

    /**
     * Decoded only by getStateStrRes, which knows values 0 to 3.
     */
    private int state;
    private long totalMl;
    private long totalCash;
    private long totalCount;
    private String extJson;
    /**
     * Cache for the parsed extJson; null until getExtra succeeds.
     */
    private Extra extra;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public long getWaterTime() {
        return waterTime;
    }

    public void setWaterTime(long waterTime) {
        this.waterTime = waterTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getCashType() {
        return cashType;
    }

    public int getOutlet() {
        return outlet;
    }


    /**
     * Each known state maps to its own string, and anything else becomes other; for example, 3
     * gives canceled and 4 or -1 gives other.
     */
    public int getStateStrRes() {
        switch (state) {
            case 0:
                return R.string.will_consume;
            case 1:
                return R.string.consumed;
            case 2:
                return R.string.un_consume;
            case 3:
                return R.string.canceled;
            default:
                return R.string.other;
        }
    }

    /**
     * Parses at most once while the result is non-null. A null extJson makes Gson return null, so
     * nothing is cached and parsing is retried on the next call.
     */
    public Extra getExtra() {
        if (extra == null) {
            extra = new Gson().fromJson(extJson, Extra.class);
        }
        return extra;
    }

    /**
     * Every numeric field is boxed, so a key missing from extJson reads as null and must be
     * checked before unboxing.
     */
    public static class Extra {
        public String deviceAlias;

        public Integer cashBackAmount;

        public Integer cardRecordId;

        public Integer memberIdAuth;

        /** 会员充电桩扣费才有 */
        public Integer preCash;

        /** 会员充电桩扣费, 退款金额 */
        public Integer refundCash;
    }

    public long getTotalMl() {
        return totalMl;
    }

    public long getTotalCash() {
        return totalCash;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public String getUserName() {
        return userName;
    }
}
