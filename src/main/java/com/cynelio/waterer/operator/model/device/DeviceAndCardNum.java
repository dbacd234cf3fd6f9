/*
 * Plain holder for summary counts of devices and cards: online, offline, expired, cards, total
 * cards, errors and low water. Values are set and read through paired getters and setters, with no
 * logic of its own.
 */
package com.cynelio.waterer.operator.model.device;

public class DeviceAndCardNum {
    /**
     * Each count is a primitive int, so a count that is never set reads as 0, not null.
     */
    private int onlineNum;
    private int offlineNum;
    private int expiredNum;
    private int cardNum;
    private int totalCardNum;
    private int errorNum;
    private int lowWaterNum;

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getOfflineNum() {
        return offlineNum;
    }

    public void setOfflineNum(int offlineNum) {
        this.offlineNum = offlineNum;
    }

    public int getExpiredNum() {
        return expiredNum;
    }

    public void setExpiredNum(int expiredNum) {
        this.expiredNum = expiredNum;
    }

    public int getCardNum() {
        return cardNum;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public int getTotalCardNum() {
        return totalCardNum;
    }

    public void setTotalCardNum(int totalCardNum) {
        this.totalCardNum = totalCardNum;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }
}
