/*
 * Bundles one Device with its related data: the daily report figures, two status snapshots, the
 * power timer, test-mode status and configuration, filter records and a filter-expiry value. It is
 * Serializable so the whole bundle can be passed as one object, and Gson annotations map the JSON
 * keys status, status2, timingConfig and deviceTestModeStatus onto fields with other names.
 */
package com.cynelio.waterer.operator.model.device;

import com.cynelio.waterer.operator.model.device.timer.DevicePowerTimer;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceInfo implements Serializable {

    /**
     * Java serialization of a DeviceInfo also writes every non-null field here, so each held
     * object's class must implement Serializable for that to succeed.
     */
    private Device device;
    // 报表统计状态
    private ReportDeviceWater reportDeviceWater;

    /**
     * 设备状态
     */
    @SerializedName("status")
    private DeviceStatus deviceStatus;

    /** 水线控制 设备状态*/
    @SerializedName("status2")
    private DeviceStatus deviceStatus2;

    /**
     * The JSON key differs from the field name. Renaming the field is harmless, but changing the
     * annotation string changes which key is read.
     */
    @SerializedName("timingConfig")
    private DevicePowerTimer powerTimer;

    @SerializedName("deviceTestModeStatus")
    private DeviceTestModeStatus testModeStatus;

    private DeviceTestModeConfig testModeConfig;

    /**
     * 滤芯信息
     */
    private List<Filter> filters;

    private int filterExpired;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public DeviceStatus getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(DeviceStatus deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public DeviceStatus getDeviceStatus2() {
        return deviceStatus2;
    }

    public void setDeviceStatus2(DeviceStatus deviceStatus2) {
        this.deviceStatus2 = deviceStatus2;
    }

    /**
     * Returns the held list itself, not a copy. It is null until something sets it.
     */
    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    public ReportDeviceWater getReportDeviceWater() {
        return reportDeviceWater;
    }

    public int getFilterExpired() {
        return filterExpired;
    }

    public void setFilterExpired(int filterExpired) {
        this.filterExpired = filterExpired;
    }

    public DevicePowerTimer getPowerTimer() {
        return powerTimer;
    }

    public void setPowerTimer(DevicePowerTimer powerTimer) {
        this.powerTimer = powerTimer;
    }

    public DeviceTestModeConfig getTestModeConfig() {
        return testModeConfig;
    }

    public DeviceTestModeStatus getTestModeStatus() {
        return testModeStatus;
    }

    public void setTestModeStatus(DeviceTestModeStatus testModeStatus) {
        this.testModeStatus = testModeStatus;
    }

    /**
     * Static nested class, so Gson can build it on its own. Its fields are longs in fen or ml, as
     * each comment states.
     */
    public static class ReportDeviceWater implements Serializable {
        public long reportDate;// 数据日期
        public long yesterdayCash;// 前提现金额，单位分
        public long yesterdayVolume;// 前提水量，单位ml
        public long newCash;// 新增现金额，单位分
        public long newVolume;// 新增水量，单位ml
    }
}
