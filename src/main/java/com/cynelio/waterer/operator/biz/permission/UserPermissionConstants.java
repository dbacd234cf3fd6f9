/*
 * Defines the permission codes the app works with. Each constant is a public static final String
 * whose value is the code itself, and its name is only the Java handle. UserPermissionGroup reads
 * these constants to build its labelled permission maps and its sub-account list. Every constant
 * whose name starts with ADV_, and also CARD_ALL, has a value with a double underscore, such as
 * card__search, while the rest use single underscores. Values are case-sensitive and several mix
 * in camelCase, such as device_edit_waterLimit, so changing one letter gives a different code.
 */
package com.cynelio.waterer.operator.biz.permission;

/**
 * Description:  用户权限常量定义
 */

public final class UserPermissionConstants {

    /**
     * 注意：子账户只有下面的权限中有,它们才有用
     */
    public static final String CARD_ALL = "card__all"; //卡列表查询所有卡
    /**
     * Listed in UserPermissionGroup.subPermissionList and also the only key of
     * getAdvCardPermissionMap.
     */
    public static final String ADV_CARD_SEARCH = "card__search"; // 卡查询
    /**
     * Used as the only key of getAdvMarketing; unlike the card and e-card codes around it, it is
     * not in subPermissionList.
     */
    public static final String ADV_MARKETING_SET = "marketing__set";//子账户营销设置权限
    /**
     * In subPermissionList and also the only key of getAdvCardExpire.
     */
    public static final String ADV_CARD_SET_EXPIRE = "card__set_expire";   // IC卡过期定义
    public static final String ADV_ECARD_VIEW = "ecard__view"; // 电子卡查询
    /**
     * Inside getAdvECardPermissionMap it shares the display label perm_card_recharge with
     * CARD_CHARGE.
     */
    public static final String ADV_ECARD_CHARGE = "ecard__charge"; //电子卡充值
    public static final String ADV_ECARD_CHARGE_OPTION = "ecard__option_sep"; // 电子卡充值方案
    /**
     * Labelled in getAdvECardPermissionMap with perm_filter_reset, the same string resource that
     * FILTER_RESET uses.
     */
    public static final String ADV_ECARD_RESET_BALANCE = "ecard__reset"; //电子卡余额清零
    public static final String ADV_ECARD_EDIT = "ecard__update"; // 电子卡信息修改
    /**
     * Together with ADV_ECARD_REFUND, it is keyed in getAdvECardPermissionMap but not listed in
     * subPermissionList, whereas the view, charge, reset and edit e-card codes appear in both.
     */
    public static final String ADV_ECARD_DEL = "ecard__delete"; // 电子卡信息删除
    public static final String ADV_ECARD_REFUND = "ecard__refund"; // 电子卡退款
    /**
     * Keyed in two groups with different labels: perm_adv_open in getAdvPayByQuantityPermMap and
     * perm_adv_payby_quantity in getAdvDevicePermissionMap.
     */
    public static final String ADV_PAY_BY_QUANTITY_OPEN = "device__payby_quantity"; //设备开启计次消费
    /**
     * Its value is card__bind_ecard; it is in subPermissionList and is also the only key of
     * getAdvBindECardPermissionMap.
     */
    public static final String ADV_CARD_2_ECARD = "card__bind_ecard";
    /**
     * Like ADV_PAY_BY_QUANTITY_OPEN, it is keyed both by getAdvPromote and by
     * getAdvDevicePermissionMap, and it shares that code's device__ value prefix.
     */
    public static final String ADV_PROMOTE_SALE = "device__free"; // 免费促销
    /**
     * Labelled in getForbiddenPermissionMap with perm_card_view, the resource CARD_VIEW also uses,
     * so both show the same text.
     */
    public static final String FORBIDDEN_USER_LIST = "black_member"; //拒绝名单列表权限
    public static final String WALLET_COMPLAINT = "complaint"; //投诉权限
    /**
     * The only key of getAdvOperationBgMgt, labelled perm_adv_open.
     */
    public static final String ADV_OPERATION_BG_MGT = "operator__web"; // 运营平台
    public static final String ADV_ECARD_SET_PRESENT = "ecard__present_cash";
    /**
     * 以下是网页后台  子账户 授权权限点
     */
    public static final String GROUP_CARD = "zone_card";//子账号卡片分组管理
    /**
     * getGroupPermMap lists the three zone_ codes in the order device, card, then e-card.
     */
    public static final String GROUP_ECARD = "zone_ecard";//子账号电子卡分组管理

    /**
     * The only key of getAdvVipPermissionMap, labelled perm_adv_open like the other single-entry
     * adv maps.
     */
    public static final String ADV_VIP = "vip__set";
    public static final String VENDOR_DEVICE = "vend_device"; // 是否是售卖机
    public static final String ADV_SUB_ACCOUNT = "member__sub_account";//子账户管理权限
    public static final String SMS = "operator_sms";// 短信管理页面

    /*****************************************
     * 以下是运营商 设备管理模块相关用户权限控制
     *****************************************/
    public static final String GROUP_DEVICE = "zone_device";//子账号"设备管理"分组
    public static final String DEVICE_VIEW = "device_view"; // 设备查看
    /**
     * Its value starts with card_, yet getDevicePermissionMap lists it and getCardPermissionMap
     * does not.
     */
    public static final String VENDING_CARD_MGMT = "card_device";
    // 售卖机卡管理
    public static final String DEVICE_REFRESH_STATUS = "device_refresh_status"; // 设备状态刷新
    public static final String DEVICE_WATER = "device_water"; // 设备放水
    public static final String DEVICE_POWER = "device_power"; // 设备上下电
    public static final String DEVICE_OPEN_LOCK = "device_unlock"; // 设备开锁
    /**
     * The name keeps a mixed-case Device_ prefix and the value starts with remind_, yet it is
     * grouped in getDevicePermissionMap; references need that exact spelling.
     */
    public static final String Device_REMIND_SET_TEMPERATURE = "remind_set_temperature"; // 设备设置温度阈值
    /**
     * Like the temperature code above, its value starts with remind_ while it is grouped with the
     * device codes.
     */
    public static final String DEVICE_EDIT_PURE_TDS_THRESHOLD = "remind_set_pure_tds_threshold"; // 设置纯水机TDS阈值
    /**
     * The value ends in camelCase slotCash; a lowercase slotcash would be a different code.
     */
    public static final String DEVICE_RESET_SLOT_CASH = "device_reset_slotCash"; // 设备重置货道金额
    public static final String DEVICE_GET_OFFLINE_DATA = "device_get_offlineData"; // 设备获取离线数据
    public static final String DEVICE_MAINT = "device_maintain"; // 设备维护
    /**
     * The last entry that getDevicePermissionMap inserts.
     */
    public static final String DEVICE_CASHBACK = "device_cash_back"; // 退还Mis扣款金额
    public static final String DEVICE_EDIT_CASH = "device_edit_cash"; // 设备参数管理——水价修改
    public static final String DEVICE_EDIT_WARMER = "device_edit_warmer"; // 设备参数管理——暖水器
    public static final String DEVICE_EDIT_OZONE = "device_edit_ozone"; // 设备参数管理——臭氧
    public static final String DEVICE_EDIT_OUTLET = "device_edit_outlet"; // 设备参数管理——出水口
    public static final String DEVICE_EDIT_EFFLUENT_SPEED = "device_edit_effluent_speed"; // 设备参数管理——排污速度
    public static final String DEVICE_EDIT_FLUSH = "device_edit_flush"; // 设备参数管理——冲洗设置
    public static final String DEVICE_EDIT_LIGHT = "device_edit_light"; // 设备参数管理——灯设置
    /**
     * The value uses camelCase waterLimit, as do the settlement, lock-delay, make-water, pause and
     * test-mode codes below.
     */
    public static final String DEVICE_EDIT_WATER_LIMIT = "device_edit_waterLimit"; // 设备参数管理——最大水量阈值
    public static final String DEVICE_EDIT_ADDRESS = "device_edit_address"; // 设备参数管理——安装地址
    public static final String DEVICE_EDIT_AUTO_SETTLEMENT_TIME = "device_edit_settlementTime";// 设备参数管理——自动结算时间
    public static final String DEVICE_EDIT_LOCK_DELAY_TIME = "device_edit_lockDelayTime"; // 设备参数管理——开锁延时时间设置
    public static final String DEVICE_EDIT_PRODUCT_WATER_DELAY_TIME = "device_edit_startMakeWaterTime"; // 设备参数管理——开锁制水延时设置
    public static final String DEVICE_EDIT_PAUSE_MODE = "device_edit_pauseMode"; // 设备参数管理——设置暂停键模式设置
    /**
     * The value carries a Status suffix, device_edit_testModeStatus, that the constant name leaves
     * out.
     */
    public static final String DEVICE_TEST_MODE = "device_edit_testModeStatus"; // 测试模式开关
    public static final String DEVICE_EDIT_PRODUCT_WATER_MODE = "device_edit_makeWaterSystemType"; // 制水模式设置
    public static final String DEVICE_SALE_WATER_LOCK = "device_edit_sellLockStatus"; // 销售强制锁水设置

    /*****************************************
     * 以下是运营商 滤芯管理相关用户权限控制
     *****************************************/
    public static final String FILTER_VIEW = "filter_view"; // 滤芯查看
    /**
     * Its label resource perm_filter_reset is also reused for ADV_ECARD_RESET_BALANCE.
     */
    public static final String FILTER_RESET = "filter_reset"; // 滤芯重置

    /*****************************************
     * 以下是运营商 卡管理模块相关用户权限控制
     *****************************************/
    public static final String GROUP_EDIT = "zone_edit";// 子账号"卡管理"分组 修改、查询、充值、退卡、删除分组
    /*
     *****************************************
	 * 										 *
	 *           以下是IC卡管理菜单					*
	 *										 *
	 *****************************************
	 */
    public static final String CARD_NEW = "card_new"; // 新增
    public static final String CARD_CHARGE = "card_charge"; // 充值
    /**
     * R.string.drawback labels both this code and ADV_ECARD_REFUND.
     */
    public static final String CARD_REFUND = "card_refund"; // 退卡
    public static final String CARD_VIEW = "card_view"; // 查看
    /**
     * perm_card_modify labels both this code and ADV_ECARD_EDIT.
     */
    public static final String CARD_UPDATE = "card_update"; // 修改
    public static final String CARD_DISMISS = "card_dismiss"; // 解挂
    public static final String CARD_RESTORE = "card_restore"; // 恢复
    /**
     * perm_card_delete labels both this code and ADV_ECARD_DEL.
     */
    public static final String CARD_DEL = "card_delete"; // 删除
    public static final String CARD_BIND = "card_bind"; // 绑定
    public static final String CARD_SET_BLACK = "card_set_black"; // 设置黑名单
    public static final String CARD_REISSUE = "card_reissue"; // 补卡
    public static final String CARD_TIME_RECHARGE_RECORD = "card_time_record"; // 补卡加时充值记录
    /**
     * Labelled in getCardPermissionMap with reset_balance rather than a perm_ resource.
     */
    public static final String CARD_RESET = "card_reset"; // 卡清零
    /**
     * getCardPermissionMap includes it only when the stored person info reports
     * supportBatchAddCard equal to 1.
     */
    public static final String CARD_BATCH_CREATE = "batch_card_new"; //批量建卡
    public static final String CARD_BATCH_RECHARGE = "batch_card_charge"; //批量充值
    /**
     * The last entry that getCardPermissionMap inserts.
     */
    public static final String REVOKE_RECHARGE = "revoke_charge"; //撤销充值
    /**
     * The name speaks of setting mini-program card binding while the value is disable_card_bind;
     * code comparisons see only the value.
     */
    public static final String SET_MINI_PROGRAM_BIND_CARD = "disable_card_bind"; // 停用小程序绑卡权限
    public static final String SET_CARD_THRESHOLD = "set_card_threshold"; // 设置IC卡小数保留位数
    public static final String SET_PRESENT_VISIBLE = "show_present";    //设置赠送金额显示是否可见
    /*******************************************
     * 以下是管理员广告设置线下充值  充值让利权限点
     *******************************************/
    public static final String CHARGE_OPTION_ADD = "charge_option_add";
    public static final String CHARGE_OPTION_DELETE = "charge_option_delete";
    public static final String CHARGE_OPTION_VIEW = "charge_option_view";

    /************************************************
     * 以下是管理员广告设置微信 支付扫码充值  充值让利权限点
     ***********************************************/
    public static final String SCAN_OPTION_VIEW = "scan_option_view";//微信扫码充值方案查看
    public static final String SCAN_OPTION_ADD = "scan_option_add";//微信扫码充值方案添加
    public static final String SCAN_OPTION_DEL = "scan_option_delete";//微信扫码充值方案删除

    /*******************************************
     * 以下是主页相关控制
     *******************************************/
    public static final String REMIND_SET_FLAG = "remind_set_flag"; // 物流（error）信息接收开关
    /**
     * Inserted first in getAlarmPermissionMap, ahead of REMIND_SET_FLAG; its label perm_alarm_view
     * is reused for ADV_ECARD_VIEW.
     */
    public static final String REMIND_VIEW = "remind_view"; // 查看物流（error）信息

    /*******************************************
     * 以下是统计界面相关控制
     *******************************************/
    public static final String STATISTICS_INDEX = "statistics_index"; // 统计显示首页界面（概要统计界面）
    public static final String STATISTICS_CARD = "statistics_card"; // 卡统计
    public static final String STATISTICS_DEVICE = "statistics_device"; // 设备统计
    /**
     * Labelled perm_statistics_income in getStatisticsPermissionMap.
     */
    public static final String STATISTICS_TRADE = "statistics_trade"; // 收入统计
    public static final String STATISTICS_WATER = "statistics_water"; // 用水统计

    /*******************************************
     * 以下是我的界面相关控制
     *******************************************/
    public static final String REMIND_APP_PUSH = "remind_app_push"; // 接收APP远程推送信息
    public static final String MEMBER_ADD_DEVICE = "member_add_device"; // 生成设备选择模式二维码绑定按钮
    public static final String MEMBER_DEL_DEVICE = "member_del_device"; // 生成设备解绑选择模式二维码按钮

    /*
     *****************************************
	 * 										 *
	 *           以下是我的界面→子账户管理			*
	 *										 *
	 *****************************************
	 */
    public static final String MEMBER_SUB_VIEW = "member_sub_view"; // 子账户查看
    public static final String MEMBER_SUB_EDIT = "member_sub_edit"; // 子账户编辑
    public static final String MEMBER_SUB_ADD = "member_sub_add"; // 子账户新增


    /***********
     * 交易记录(流水)
     **************/
    public static final String TRADE_VIEW = "trade_view"; // 交易记录查看(旧流水)
    /**
     * getRecordPermissionMap keeps this all-records code and TRADE_RECHARGE_SELF as two separate
     * keys, each with its own label.
     */
    public static final String TRADE_RECHARGE_ALL = "trade_charge_all"; // 查行所有充值流水
    public static final String TRADE_RECHARGE_SELF = "trade_charge_self"; // 查看操作人给卡充的充值流水
    /**
     * Inserted first in getRecordPermissionMap, before TRADE_VIEW.
     */
    public static final String WATER_RECORD_VIEW = "water_record_view"; // 用水记录查看(新流水)
    public static final String REFUND_RECORD_VIEW = "refund_view";  //退币记录查看



    //************************以下 广告模块***********************************************
    public static final String ADV_PARTNER_SET = "partner__set";//设置合作商广告位
}
