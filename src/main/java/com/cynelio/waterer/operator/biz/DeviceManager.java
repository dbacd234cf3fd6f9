/*
 * Singleton for device data fetched through the http package's HttpManager. loadDeviceParamLimit
 * stores the parameter limits in the preferences under "device_params_limit" for later reads.
 * getDeviceMaintType hands the maintenance-type list straight to the caller's callback.
 * LoginManager.login calls loadDeviceParamLimit after each login.
 */
package com.cynelio.waterer.operator.biz;

import android.content.Context;

import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.model.device.DeviceParamsLimit;
import com.cynelio.waterer.operator.model.device.maint.DeviceMaintType;
import com.cynelio.waterer.operator.util.PreferencesUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 设备管理: the limits of the device parameters and the kinds of maintenance.
 */
public class DeviceManager {

    private static DeviceManager instance;

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        // Creates the one instance on first use; the second null check inside the lock stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    /** Reads the limits of the device parameters and keeps them in the preferences. */
    public void loadDeviceParamLimit(Context context) {
        HttpManager.getInstance().get("/operator/setting", new HashMap<>(), new RequestCallback<DeviceParamsLimit>() {
            @Override
            public void onSuccess(DeviceParamsLimit limit) {
                // Each success replaces the limits an earlier login stored.
                PreferencesUtils.putObject(context, "device_params_limit", limit);
            }

            // A failed request writes nothing, so limits stored earlier stay in place.
            @Override
            public void onFail(int code, ResponseResult result) {
            }
        });
    }

    public void getDeviceMaintType(RequestCallback<List<DeviceMaintType>> callback) {
        HttpManager.getInstance().get("/operator/device/maintain_option_list", new HashMap<>(), callback);
    }
}
