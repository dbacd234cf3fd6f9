/*
 * Serializable snapshot of one device's reported readings and status flags, filled field by field
 * and read back mostly through plain getters. The only derived value is getWaterLevelStrResId,
 * which combines fullStatus, saleStatus and makeStatus into a string resource id for display.
 * makeStatus, powerFailure, powerStatus and flowmeterStatus have getters but no setters here, so
 * they can only be filled by direct field access. makeStatus and flowmeterStatus are boxed and may
 * be null, while every other status field is a primitive that reads 0 until it is set.
 */
package com.cynelio.waterer.operator.model.device;

import com.cynelio.waterer.operator.R;

import java.io.Serializable;

public class DeviceStatus implements Serializable {
    private String deviceNo;
    private int preCash;
    private int ozone;
    private int price;
    private int humidity;
    private int temperature;
    private int rawTds;
    private int pureTds;
    private int amount;
    private int rssi;

    private long createTime;
    private int saleStatus;
    private int missStatus;
    /**
     * 1 充足 0禁用
     */
    private Integer makeStatus;
    /**
     * 1 无电 0有电
     */
    private int powerFailure;
    /**
     * 1开机 0关机
     */
    private int powerStatus;

    private int fullStatus;

    /**
     * Boxed, so it stays null when no value was supplied; the getter hands that null back
     * unchanged.
     */
    private Integer flowmeterStatus;

    /**
     * Stored as a primitive int, but its getter and setter use Integer, so the value passed to
     * setSellLockStatus must not be null because it is unboxed on assignment.
     */
    private int sellLockStatus;

    /**
     * 1测试模式 0非测试模式
     */
    private int testModeStatus;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public int getPreCash() {
        return preCash;
    }

    public void setPreCash(int preCash) {
        this.preCash = preCash;
    }

    public int getOzone() {
        return ozone;
    }

    public void setOzone(int ozone) {
        this.ozone = ozone;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getRawTds() {
        return rawTds;
    }

    public void setRawTds(int rawTds) {
        this.rawTds = rawTds;
    }

    public int getPureTds() {
        return pureTds;
    }

    public void setPureTds(int pureTds) {
        this.pureTds = pureTds;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amouont) {
        this.amount = amouont;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public int getMissStatus() {
        return missStatus;
    }

    public void setMissStatus(int missStatus) {
        this.missStatus = missStatus;
    }

    public Integer getMakeStatus() {
        return makeStatus;
    }

    public int getPowerFailure() {
        return powerFailure;
    }

    /**
     * Checks run in a fixed order and the first match wins, so fullStatus 1 means high whatever
     * the other flags say. Example: fullStatus 0, saleStatus 1, makeStatus 1 gives middle.
     * saleStatus 1 with makeStatus 0 or null skips both middle and low and gives other.
     */
    public int getWaterLevelStrResId() {
        if (fullStatus == 1) {
            return R.string.water_level_high;
        } else if (saleStatus == 1 && makeStatus != null && makeStatus == 1) {
            return R.string.water_level_middle;
        } else if (saleStatus == 0) {
            return R.string.water_level_low;
        } else {
            return R.string.other;
        }
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public Integer getFlowmeterStatus() {
        return flowmeterStatus;
    }

    public Integer getSellLockStatus() {
        return sellLockStatus;
    }

    /**
     * The Integer argument is unboxed into the int field, so null throws NullPointerException.
     */
    public void setSellLockStatus(Integer sellLockStatus) {
        this.sellLockStatus = sellLockStatus;
    }

    public int getTestModeStatus() {
        return testModeStatus;
    }

    public void setTestModeStatus(int testModeStatus) {
        this.testModeStatus = testModeStatus;
    }
}
