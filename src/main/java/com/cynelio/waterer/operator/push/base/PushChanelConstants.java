/*
 * Keeps per-vendor push channel tables, each mapping a channel id to its display name, alongside
 * id and name constants for the same notification categories.
 */
package com.cynelio.waterer.operator.push.base;

import java.util.HashMap;
import java.util.Map;

public class PushChanelConstants {
    /**
     * Keys here are the same strings as ID_DEVICE_STATUS, ID_USER_REPORT and ID_CARD, and the
     * values match the corresponding NAME_ constants.
     */
    public static Map<String, String> oppoChannel = new HashMap<String, String>() {
        {
            put("device_status", "设备状态");
            put("user_report", "用户报障");
            put("card_important_operation", "水卡重要操作");
        }
    };
    /**
     * The xiaomi and vivo tables hold identical numeric keys and names, and they carry the same
     * three display names as the oppo table.
     */
    public static Map<String, String> xiaomiChannel = new HashMap<String, String>() {
        {
            put("115033", "设备状态");
            put("115037", "用户报障");
            put("115041", "水卡重要操作");
        }
    };
    public static Map<String, String> vivoChannel = new HashMap<String, String>() {
        {
            put("115033", "设备状态");
            put("115037", "用户报障");
            put("115041", "水卡重要操作");
        }
    };
    public static String ID_DEVICE_STATUS = "device_status";
    /**
     * The filter-status id and name appear in none of the three channel maps.
     */
    public static String ID_FILTER_STATUS = "filter_status";
    public static String ID_USER_REPORT = "user_report";
    public static String ID_CARD = "card_important_operation";

    public static String NAME_DEVICE_STATUS = "设备状态";
    public static String NAME_FILTER_STATUS = "滤芯状态";
    public static String NAME_USER_REPORT = "用户报障";
    public static String NAME_CARD = "水卡重要操作";


}
