/*
 * Public-field holder pairing a list of device number strings with an int total; nothing keeps
 * total in step with the list's size.
 */
package com.cynelio.waterer.operator.model.device;

import java.util.List;

public class IndexExpiredDeviceList {
    /**
     * 设备编号列表
     */
    public List<String> deviceMsgList;
    /**
     * 设备总数
     */
    public int total;
}
