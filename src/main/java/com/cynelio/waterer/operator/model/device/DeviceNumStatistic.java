package com.cynelio.waterer.operator.model.device;

/**
 * Device counts for the home page. Absent keys read as 0.
 */
public class DeviceNumStatistic {
    private int onlineNum;
    private int offlineNum;
    private int expiredNum;
    private int abnormalNum;

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getOfflineNum() {
        return offlineNum;
    }

    public int getExpiredNum() {
        return expiredNum;
    }

    public int getAbnormalNum() {
        return abnormalNum;
    }
}
