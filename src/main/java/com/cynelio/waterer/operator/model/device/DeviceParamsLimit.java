/*
 * Floor and ceiling pairs for device settings: price, pre-cash, sensor, ozone, flush, their
 * intervals and water limit. Public snake_case fields are read directly, and no limit is checked
 * here.
 */
package com.cynelio.waterer.operator.model.device;

/**
 * 设备参数限制
 */
public class DeviceParamsLimit {

    public int price_floor;
    public int price_ceil;
    public int pre_cash_floor;
    public int pre_cash_ceil;

    public int sensor_floor;
    public int sensor_ceil;
    public int ozone_floor;

    public int ozone_ceil;
    public int flush_floor;
    public int flush_ceil;

    public int ozone_interval_floor;
    public int ozone_interval_ceil;
    public int flush_interval_floor;
    public int flush_interval_ceil;
    public int water_limit_floor;

    public int water_limit_ceil;
}
