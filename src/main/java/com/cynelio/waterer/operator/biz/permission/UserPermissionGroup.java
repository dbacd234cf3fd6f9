/*
 * Groups the codes from UserPermissionConstants into labelled sets. Each getter builds a new map
 * from code to the string resource id of its label, so changing a returned map does not affect
 * later calls. Every getter except getAdvDevicePermissionMap uses a LinkedHashMap, so iteration
 * follows put order; that one uses a HashMap, whose order is unspecified. Only
 * getCardPermissionMap reads the current user's info through UserManager, so its content depends
 * on the stored person info. The static subPermissionList is built once with Arrays.asList, so it
 * is fixed-size: set works, but add and remove throw UnsupportedOperationException.
 */
package com.cynelio.waterer.operator.biz.permission;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.biz.UserManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cynelio.waterer.operator.biz.permission.UserPermissionConstants.*;

/**
 * Description: 权限分组
 */

public class UserPermissionGroup {

    /**
     * 子账户广告权限列表
     */
    public static List<String> subPermissionList = Arrays.asList(
            CARD_ALL,
            ADV_CARD_SEARCH,
            ADV_CARD_SET_EXPIRE,
            // 电子卡
            ADV_ECARD_VIEW,
            ADV_ECARD_CHARGE,
            ADV_ECARD_RESET_BALANCE,
            ADV_ECARD_EDIT,
            // 设备
            ADV_PAY_BY_QUANTITY_OPEN,
            ADV_CARD_2_ECARD,
            ADV_PROMOTE_SALE
    );

    /**
     * @return 获取卡权限圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getCardPermissionMap() {
        // Put order is iteration order: CARD_NEW comes first and REVOKE_RECHARGE last, giving 16
        // entries when batch creation is supported and 15 when it is not.
        Map<String, Integer> permMap = new LinkedHashMap<>();
        permMap.put(CARD_NEW, R.string.perm_card_new);
        permMap.put(CARD_CHARGE, R.string.perm_card_recharge);
        permMap.put(CARD_VIEW, R.string.perm_card_view);
        permMap.put(CARD_UPDATE, R.string.perm_card_modify);
        permMap.put(CARD_DISMISS, R.string.perm_card_dismiss);
        permMap.put(CARD_RESTORE, R.string.perm_card_restore);
        permMap.put(CARD_DEL, R.string.perm_card_delete);
        permMap.put(CARD_BIND, R.string.perm_card_bind);
        permMap.put(CARD_SET_BLACK, R.string.perm_card_set_black);
        permMap.put(CARD_RESET, R.string.reset_balance);
        // CARD_ALL is also in subPermissionList, so it appears both in this map and in that list.
        permMap.put(CARD_ALL, R.string.perm_card_all);
        permMap.put(CARD_REFUND, R.string.drawback);
        permMap.put(CARD_REISSUE, R.string.reissue_card);
        // Only a supportBatchAddCard value of exactly 1 adds the batch-create entry; 0 or any
        // other value leaves it out. The value is read on every call, and getPersonInfo() is
        // dereferenced directly, so person info must be present when this runs.
        if (UserManager.getInstance().getPersonInfo().getSupportBatchAddCard() == 1) {
            permMap.put(CARD_BATCH_CREATE, R.string.batch_create_card);
        }
        // Added unconditionally after the optional entry, so batch create, when present, sits
        // between reissue and batch recharge.
        permMap.put(CARD_BATCH_RECHARGE, R.string.batch_recharge);
        permMap.put(REVOKE_RECHARGE, R.string.revoke_recharge);
        return permMap;
    }

    /**
     * @return 获取设备权限圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getDevicePermissionMap() {
        // 27 entries in put order, which differs from declaration order in
        // UserPermissionConstants; for example, DEVICE_WATER comes after DEVICE_RESET_SLOT_CASH
        // here.
        Map<String, Integer> permMap = new LinkedHashMap<>();
        permMap.put(DEVICE_VIEW, R.string.perm_device_view);
        permMap.put(DEVICE_REFRESH_STATUS, R.string.perm_device_refresh_device);
        permMap.put(DEVICE_GET_OFFLINE_DATA, R.string.perm_device_offline_data);
        permMap.put(DEVICE_POWER, R.string.perm_device_power);
        // This key's value is remind_set_temperature, yet it is grouped here with the device
        // codes.
        permMap.put(Device_REMIND_SET_TEMPERATURE, R.string.perm_device_modify_temp_threshold);
        permMap.put(DEVICE_EDIT_CASH, R.string.perm_device_modify_price);
        permMap.put(DEVICE_EDIT_OZONE, R.string.perm_device_modify_ozone);
        permMap.put(DEVICE_EDIT_WARMER, R.string.perm_device_modify_warmer);
        permMap.put(DEVICE_EDIT_EFFLUENT_SPEED, R.string.perm_device_modify_effluent_velocity);
        permMap.put(DEVICE_EDIT_OUTLET, R.string.perm_device_modify_outlet);
        permMap.put(DEVICE_EDIT_FLUSH, R.string.perm_device_modify_flush);
        permMap.put(DEVICE_EDIT_LIGHT, R.string.perm_device_modify_ad_light);
        permMap.put(DEVICE_EDIT_WATER_LIMIT, R.string.perm_device_modify_single_max_water);
        permMap.put(DEVICE_EDIT_ADDRESS, R.string.perm_device_edit_install);
        permMap.put(DEVICE_EDIT_PURE_TDS_THRESHOLD, R.string.perm_device_modify_pure_tds_threshold);
        permMap.put(DEVICE_RESET_SLOT_CASH, R.string.perm_device_reset_slot_cash);
        permMap.put(DEVICE_WATER, R.string.perm_device_water);
        permMap.put(DEVICE_MAINT, R.string.perm_device_maint);
        // This key's value begins with card_, yet it belongs to this device map.
        permMap.put(VENDING_CARD_MGMT, R.string.vending_card_mgmt);
        permMap.put(DEVICE_EDIT_AUTO_SETTLEMENT_TIME, R.string.auto_settlement_time_setting);
        permMap.put(DEVICE_EDIT_LOCK_DELAY_TIME, R.string.lock_delay_time_setting);
        permMap.put(DEVICE_EDIT_PRODUCT_WATER_DELAY_TIME, R.string.product_water_delay_time_setting);
        permMap.put(DEVICE_EDIT_PAUSE_MODE, R.string.red_pause_key_mode_setting);
        permMap.put(DEVICE_OPEN_LOCK, R.string.open_lock);
        permMap.put(DEVICE_TEST_MODE, R.string.perm_device_test_mode);
        permMap.put(DEVICE_SALE_WATER_LOCK, R.string.perm_device_sale_water_lock);
        // The last of the 27 device entries.
        permMap.put(DEVICE_CASHBACK, R.string.perm_device_mis_deduction_cashback);
        return permMap;
    }

    /**
     * @return 获取滤芯权限圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getFilterPermissionMap() {
        // Two entries: view, then reset.
        Map<String, Integer> permMap = new LinkedHashMap<>();
        permMap.put(FILTER_VIEW, R.string.perm_filter_view);
        permMap.put(FILTER_RESET, R.string.perm_filter_reset);
        return permMap;
    }

    /**
     * @return 获取记录权限圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getRecordPermissionMap() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // The water-record view comes first, before the TRADE_VIEW income entry.
        permMap.put(WATER_RECORD_VIEW, R.string.perm_water_record);
        permMap.put(TRADE_VIEW, R.string.perm_income_record);
        permMap.put(TRADE_RECHARGE_ALL, R.string.perm_recharge_record_all);
        // The all and self recharge-record codes are two distinct keys with their own labels.
        permMap.put(TRADE_RECHARGE_SELF, R.string.perm_recharge_record_self);
        permMap.put(REFUND_RECORD_VIEW, R.string.perm_refund_record);
        return permMap;
    }

    /**
     * @return 获取分组权限圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getGroupPermMap() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // Zone codes in the order device, card, then e-card.
        permMap.put(GROUP_DEVICE, R.string.perm_group_device);
        permMap.put(GROUP_CARD, R.string.perm_group_card);
        permMap.put(GROUP_ECARD, R.string.perm_group_ecard);
        return permMap;
    }

    /**
     * @return 获取告警权限圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getAlarmPermissionMap() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // View is inserted before the switch, the reverse of their declaration order.
        permMap.put(REMIND_VIEW, R.string.perm_alarm_view);
        permMap.put(REMIND_SET_FLAG, R.string.perm_alarm_switch);
        return permMap;
    }

    /**
     * @return 获取统计权限圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getStatisticsPermissionMap() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // Five entries; STATISTICS_TRADE gets the label perm_statistics_income.
        permMap.put(STATISTICS_INDEX, R.string.perm_statistics_index);
        permMap.put(STATISTICS_CARD, R.string.perm_statistics_card);
        permMap.put(STATISTICS_DEVICE, R.string.perm_statistics_device);
        permMap.put(STATISTICS_TRADE, R.string.perm_statistics_income);
        permMap.put(STATISTICS_WATER, R.string.perm_statistics_water);
        return permMap;
    }

    /**
     * @return 获取禁止用户权限圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getForbiddenPermissionMap() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // Uses perm_card_view, the same resource as CARD_VIEW in getCardPermissionMap, so both
        // rows show identical text.
        permMap.put(FORBIDDEN_USER_LIST, R.string.perm_card_view);
        return permMap;
    }

    /**
     * @return 获取运营平台模块圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getAdvOperationBgMgt() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // perm_adv_open labels this key and the only keys of the single-entry adv getters below,
        // so those maps differ only by key.
        permMap.put(ADV_OPERATION_BG_MGT, R.string.perm_adv_open);
        return permMap;
    }


    /**
     * @return 获取广告模块卡查询 圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getAdvCardPermissionMap() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // ADV_CARD_SEARCH is also in subPermissionList.
        permMap.put(ADV_CARD_SEARCH, R.string.perm_adv_open);

        return permMap;
    }

    /**
     * @return 获取广告模块计次消费 圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getAdvPayByQuantityPermMap() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // The same key appears in getAdvDevicePermissionMap, labelled perm_adv_payby_quantity
        // instead.
        permMap.put(ADV_PAY_BY_QUANTITY_OPEN, R.string.perm_adv_open);

        return permMap;
    }

    /**
     * @return 子账户绑定电子卡权限
     */
    public static Map<String, Integer> getAdvBindECardPermissionMap() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // ADV_CARD_2_ECARD is also in subPermissionList.
        permMap.put(ADV_CARD_2_ECARD, R.string.perm_adv_open);

        return permMap;
    }

    /**
     * @return IC卡过期定义权限
     */
    public static Map<String, Integer> getAdvCardExpire() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // ADV_CARD_SET_EXPIRE is also in subPermissionList.
        permMap.put(ADV_CARD_SET_EXPIRE, R.string.perm_adv_open);

        return permMap;
    }

    /**
     * @return 免费促销权限
     */
    public static Map<String, Integer> getAdvPromote() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // The same key appears in getAdvDevicePermissionMap, labelled perm_adv_promote there.
        permMap.put(ADV_PROMOTE_SALE, R.string.perm_adv_open);

        return permMap;
    }

    /**
     * @return 营销设置权限
     */
    public static Map<String, Integer> getAdvMarketing() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // The keys of getAdvCardPermissionMap through getAdvPromote are all in subPermissionList;
        // ADV_MARKETING_SET is not.
        permMap.put(ADV_MARKETING_SET, R.string.perm_adv_open);
        return permMap;
    }

    /**
     * @return 广告模块电子卡 圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getAdvECardPermissionMap() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // Each e-card entry borrows a label from another group: perm_alarm_view from alarms;
        // perm_card_recharge, perm_card_modify, perm_card_delete and drawback from cards; and
        // perm_filter_reset from filters.
        permMap.put(ADV_ECARD_VIEW, R.string.perm_alarm_view);
        permMap.put(ADV_ECARD_CHARGE, R.string.perm_card_recharge);
        permMap.put(ADV_ECARD_RESET_BALANCE, R.string.perm_filter_reset);
        permMap.put(ADV_ECARD_EDIT, R.string.perm_card_modify);
        // Delete and refund are keyed here but are not in subPermissionList, whereas the four
        // entries above are.
        permMap.put(ADV_ECARD_DEL, R.string.perm_card_delete);
        permMap.put(ADV_ECARD_REFUND, R.string.drawback);
        return permMap;
    }

    /**
     * @return 获取VIP会员卡 圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getAdvVipPermissionMap() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // Labelled perm_adv_open, like the single-entry adv getters.
        permMap.put(ADV_VIP, R.string.perm_adv_open);
        return permMap;
    }

    /**
     * @return 获取投诉模块圈点，返回结果是一个Map，key是权限编号，value是权限编号对应的中文翻译所对应的string资源id
     */
    public static Map<String, Integer> getWalletPermMap() {
        Map<String, Integer> permMap = new LinkedHashMap<>();
        // Labelled with complain_handle rather than a perm_ resource.
        permMap.put(WALLET_COMPLAINT, R.string.complain_handle);
        return permMap;
    }

    /**
     * @return 获取广告模块设备圈点（计次消费、免费促销）
     */
    public static Map<String, Integer> getAdvDevicePermissionMap() {
        // A HashMap, so iteration order of these two entries is not the put order that the other
        // getters' LinkedHashMap keeps; pay-by-quantity may not come first.
        Map<String, Integer> permMap = new HashMap<>();
        permMap.put(ADV_PAY_BY_QUANTITY_OPEN, R.string.perm_adv_payby_quantity);
        permMap.put(ADV_PROMOTE_SALE, R.string.perm_adv_promote);
        return permMap;
    }
}
