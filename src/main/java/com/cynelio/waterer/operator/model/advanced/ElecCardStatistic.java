/*
 * Carries card counts and daily money totals, with a getter and setter for each field. Each of the
 * two money fields is kept as a raw int and also offered as a String through NumberUtil.fen2yuan.
 * Arithmetic should use the int getters, and display should use the String ones.
 */
package com.cynelio.waterer.operator.model.advanced;

import com.cynelio.waterer.operator.util.NumberUtil;

import java.io.Serializable;

/**
 * 电卡数据统计
 * */
public class ElecCardStatistic implements Serializable {
    //电卡总数
    private int totalNum;
    //电卡设置金额不足
    private int insuffNum;
    //电卡遗失
    private int lossNum;
    /**
     * Has no comment but is handled like the other counters, with a plain getter and setter.
     */
    private int blackNum;
    //今日充值
    private int todayCharge;
    //今日消费：也就是从偶们这个系统扣除余额
    private int todayConsume;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getInsuffNum() {
        return insuffNum;
    }

    public void setInsuffNum(int insuffNum) {
        this.insuffNum = insuffNum;
    }

    public int getTodayConsume() {
        return todayConsume;
    }

    /**
     * Converts the current todayConsume on each call, so a later setTodayConsume shows at once.
     */
    public String getTodayConsumeYuan() {
        return NumberUtil.fen2yuan(todayConsume);
    }

    public void setTodayConsume(int todayConsume) {
        this.todayConsume = todayConsume;
    }

    public int getLossNum() {
        return lossNum;
    }

    public void setLossNum(int lossNum) {
        this.lossNum = lossNum;
    }

    public int getBlackNum() {
        return blackNum;
    }

    public void setBlackNum(int blackNum) {
        this.blackNum = blackNum;
    }

    public int getTodayCharge() {
        return todayCharge;
    }
    /**
     * Converts the current todayCharge on each call, the same way as getTodayConsumeYuan.
     */
    public String getTodayChargeYuan(){
        return NumberUtil.fen2yuan(todayCharge);
    }

    public void setTodayCharge(int todayCharge) {
        this.todayCharge = todayCharge;
    }


}
