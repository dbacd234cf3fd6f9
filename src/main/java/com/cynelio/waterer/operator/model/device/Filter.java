/*
 * Serializable holder for one filter's usage figures on a device, identified by deviceNo. It
 * carries a level, a used rate, a used quantity and a reset time through plain getters and
 * setters, with no derived values or checks. The numeric fields default to 0 until they are set.
 */
package com.cynelio.waterer.operator.model.device;

import java.io.Serializable;

public class Filter implements Serializable {
    private String deviceNo;
    private int filterLevel;
    private int usedRate;
    private int usedQuantity;
    private long resetTime;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public int getFilterLevel() {
        return filterLevel;
    }

    public void setFilterLevel(int filterLevel) {
        this.filterLevel = filterLevel;
    }

    public int getUsedRate() {
        return usedRate;
    }

    public void setUsedRate(int usedRate) {
        this.usedRate = usedRate;
    }

    public int getUsedQuantity() {
        return usedQuantity;
    }

    public void setUsedQuantity(int usedQuantity) {
        this.usedQuantity = usedQuantity;
    }

    public long getResetTime() {
        return resetTime;
    }

    public void setResetTime(long resetTime) {
        this.resetTime = resetTime;
    }
}
