/*
 * Holds the request paths that an operator client uses to reach its server, as string constants
 * grouped by feature: user session and account, water-dispensing devices, trades, IC cards and
 * e-cards, scan and charge options, statistics, SMS, sub-accounts, partners and vending machines.
 * Each value is only a path that starts with a slash and has no scheme, host or query string, so
 * the code that sends a request must join it to a server address and add any parameters. Every
 * path except the app-version one sits under /operator. Each field is a public static final String
 * set from a literal, so Java inlines these values into the code that reads them at compile time,
 * and changing a path means recompiling its callers as well. The class holds no state and no
 * methods.
 */
package com.cynelio.waterer.operator.http;

/**
 * 接口常量定义
 **/
public class UrlConstants {

    /**
     * 获取新版本
     */
    public static final String APP_VERSION = "/app_version";
    /**
     * Login path under /operator/user. No constant here is built from a shared prefix, so changing
     * that prefix means editing each user path by hand.
     */
    public static final String LOGIN = "/operator/user/login";

    /**
     * Ends the session. LOGOFF below targets write_off instead, a separate endpoint that deletes
     * the account, so the two must not be swapped.
     */
    public static final String LOGOUT = "/operator/user/logout";
    //注销账号
    public static final String LOGOFF = "/operator/user/write_off";
    /**
     * Asks the server to send a verification code. It is a separate endpoint from the two password
     * paths that follow.
     */
    public static final String SEND_MSG_CODE = "/operator/user/send_code";
    /**
     * RESET_PWD and MODIFY_PWD reach different endpoints, reset_password and update_password, even
     * though both change the password.
     */
    public static final String RESET_PWD = "/operator/user/reset_password";
    /**
     * The name says MODIFY, but the path verb is update_password. Search by path rather than by
     * name when matching this to server routes.
     */
    public static final String MODIFY_PWD = "/operator/user/update_password";
    /**
     * Reads the user record with the generic get verb. DEVICE_DETAIL, TRADE_DETAIL, CARD_DETAIL
     * and PARTNER_DETAIL use the same verb to fetch a single record of their own resource.
     */
    public static final String USER_INFO = "/operator/user/get";
    /**
     * The constant name says APPTOKEN, but the path updates a notify token on the user. Go by the
     * path when tracing what the server stores.
     */
    public static final String UPDATE_APPTOKEN = "/operator/user/update_notify_token";
    /**
     * The device count is served under /operator/user, not /operator/device, so grouping these
     * constants by path prefix would put it with the user calls.
     */
    public static final String GET_DEVICE_NUM = "/operator/user/get_device_num";
    /**
     * The update_address verb also appears under card_device and vend_device. Each device kind has
     * its own address path, so pick the one that matches the device being edited.
     */
    public static final String UPDATE_DEVICE_ADDRESS = "/operator/device/update_address";
    //获取售水机设备
    public static final String DEVICE_LIST = "/operator/device/list";
    /**
     * Fetches one device, while DEVICE_LIST returns many. Both sit under /operator/device.
     */
    public static final String DEVICE_DETAIL = "/operator/device/get";
    /**
     * water and power are bare action verbs under /operator/device. Timed power uses the separate
     * timing_config and timing_log paths below.
     */
    public static final String DEVICE_WATER = "/operator/device/water";
    public static final String DEVICE_POWER = "/operator/device/power";
    /**
     * refresh_status is its own endpoint, separate from DEVICE_DETAIL. Fetching the detail and
     * refreshing the status are two different requests.
     */
    public static final String REFRESH_STATUS = "/operator/device/refresh_status";
    /**
     * Generic device update. Narrower changes such as the address, outlet, free mode, key board
     * and device_ext each have their own path, so choose the one that matches the field being
     * changed.
     */
    public static final String DEVICE_UPDATE = "/operator/device/update";
    //获取区域列表，用于选择区域
    public static final String AREA_LIST = "/operator/area";
    //滤芯重置
    public static final String DEVICE_FILTER_RESET = "/operator/filter/reset";
    /**
     * Configures timed power. The matching log is read from timing_log on the next line, and both
     * share the timing_ stem.
     */
    public static final String DEVICE_POWER_TIMER = "/operator/device/timing_config";
    public static final String DEVICE_POWER_RECORD = "/operator/device/timing_log";
    /**
     * The name says OPEN_LOCK, but the path verb is unlock. DEVICE_TOGGLE_SALE_WATER_LOCK further
     * down sets a sell-lock status through a different path.
     */
    public static final String DEVICE_OPEN_LOCK = "/operator/device/unlock";
    //重置出水口容量
    public static final String DEVICE_RESET_OUTLET_CAPACITY = "/operator/device/update_capacity";
    //更新按量付费设置
    public static final String UPDATE_PAYBY_QUANTITY = "/operator/device/update_payby_quantity";
    //交易流水
    public static final String TRADE_RECORD = "/operator/trade/list";
    /**
     * Fetches one trade record. TRADE_RECORD lists trades under the same /operator/trade segment.
     */
    public static final String TRADE_DETAIL = "/operator/trade/get";
    /**
     * Ends in total, the suffix the file's own comments elsewhere call paginated summary data. It
     * pairs with the trade list path.
     */
    public static final String TRADE_TOTAL = "/operator/trade/total";
    //设备充值支付
    public static final String DEVICE_PAY = "/operator/payment/device/charge";
    /**
     * Lists water records. The list/total pair on this line and the next follows the same naming
     * used for trades, cards, e-cards, sale records, refunds, rebates and vend records.
     */
    public static final String WATER_RECORD = "/operator/water_record/list";
    /**
     * Summary counterpart of WATER_RECORD, under the same water_record segment.
     */
    public static final String WATER_RECORD_TOTAL = "/operator/water_record/total";
    //查询到期设备列表
    public static final String GET_EXPIRED_DEVICE = "/operator/device/expired_list";
    //更新显示的应用
    public static final String UPDATE_SHOW_APPS = "/operator/user/update_show_apps";
    //查询IC卡列表
    public static final String CARD_LIST = "/operator/card/list2";
    //IC卡分页汇总数据
    public static final String CARD_TOTAL = "/operator/card/total";
    //IC卡绑定ecard
    public static final String BIND_ECARD = "/operator/card/bind_ecard";
    //IC卡解绑ecard
    public static final String UNBIND_CARD = "/operator/card/unbind_ecard";
    //返现记录
    public static final String CHARGE_BACK_RECORD = "/operator/card_record/cash_back_record";
    //绑定记录
    public static final String BIND_RECORD = "/operator/card/bind_log_list";
    //店铺提示列表
    public static final String SHOP_AD_LIST = "/operator/shop_tip/list";
    //批量设置广告灯
    public static final String DEVICE_BATCH_AD_LAMP = "/operator/device/batch_update_light";
    //批量设置保温
    public static final String DEVICE_BATCH_WARMER = "/operator/device/batch_update_warmer";
    //校准流速流量
    public static final String DEVICE_CALIBRATION_PRICE = "/operator/device/adjust_price";
    //批量校验设备是否包含免费模式
    public static final String DEVICE_CHECK_FREE_MODE = "/operator/device/batch_check_free_mode";
    /**
     * Changes free mode on a single device. The batch check above and the batch update and batch
     * close paths act on several devices per request.
     */
    public static final String DEVICE_UPDATE_FREE_MODE = "/operator/device/update_free_mode";
    public static final String DEVICE_UPDATE_FREE_MODE_BATCH = "/operator//device/batch_update_free_mode";
    /**
     * Closing free mode in bulk has its own batch_close_free_mode path, separate from the batch
     * update path. Closing is not sent as an update value.
     */
    public static final String DEVICE_BATCH_CLOSE_FREE_MODE = "/operator/device/batch_close_free_mode";
    //设备清零记录
    public static final String DEVICE_COIN_CLEAR_RECORD = "/operator/device/slot_log";
    //查询可转移设备的分组列表
    public static final String GROUP_LIST_FOR_NO_SUB = "/operator/zone/list_for_transfer_device";
    //获取充值方案
    public static final String CHARGE_OPTION_LIST = "/operator/charge_option/list";
    //添加充值方案
    public static final String CHARGE_OPTION_ADD = "/operator/charge_option/add";
    //删除充值方案
    public static final String CHARGE_OPTION_DEL = "/operator/charge_option/delete";
    //复制充值方案
    public static final String CHARGE_OPTION_COPY = "/operator/charge_option/copy";
    //更新排水流速
    public static final String DEVICE_UPDATE_EFFLUENT_SPEED = "/operator/device/update_effluent_speed";
    //查询扫码方案列表
    public static final String SCAN_OPTION_LIST = "/operator/scan_option/list";
    //添加扫码方案
    public static final String SCAN_OPTION_ADD = "/operator/scan_option/add";
    //删除扫码方案
    public static final String SCAN_OPTION_DEL = "/operator/scan_option/delete";
    //查询扫码模板列表
    public static final String SCAN_TEMPLATE_LIST = "/operator/scan_template/list";
    //添加扫码模板
    public static final String SCAN_TEMPLATE_ADD = "/operator/scan_template/add";
    //删除扫码模板
    public static final String SCAN_TEMPLATE_DEL = "/operator/scan_template/delete";
    //删除扫码模板时验证是否有设备关联
    public static final String SCAN_TEMPLATE_DEL_CHECK = "/operator/scan_template/delete_check";
    //修改扫码模板名字
    public static final String SCAN_TEMPLATE_EDIT = "/operator/scan_template/update_name";
    //查询模板关联的扫码方案
    public static final String SCAN_TEMPLATE_OPTION_LIST = "/operator/scan_template_option/list";
    //添加扫码方案到扫码模板
    public static final String SCAN_TEMPLATE_OPTION_ADD = "/operator/scan_template_option/add";
    //从扫码模板移除扫码方案
    public static final String SCAN_TEMPLATE_OPTION_DEL = "/operator/scan_template_option/delete";
    //设置设备扫码模板
    public static final String DEVICE_SET_SCAN_TEMPLATE = "/operator/device/set_scan_template";
    //参数设置
    public static final String DEVICE_PARAMS_LIMIT = "/operator/setting";
    //更新设备参数
    public static final String DEVICE_UPDATE_DEVICE_EXT = "/operator/device/update_device_ext";
    //售卡机详情
    public static final String VENDING_CARD_DEVICE_DETAIL2 = "/operator/card_device/get2";
    //售卡机列表
    public static final String VENDING_CARD_DEVICE_LIST2 = "/operator/card_device/list2";
    //售出记录列表
    public static final String VENDING_CARD_SALE_RECORD = "/operator/card_sale_record/list";
    //售出记录分页汇总数据
    public static final String VENDING_CARD_SALE_RECORD_TOTAL = "/operator/card_sale_record/total";
    //更新出水口
    public static final String DEVICE_UPDATE_OUTLET = "/operator/device/update_outlet";
    //统计报表
    public static final String STATISTICS_INDEX = "/operator/statistics/index2";
    //售出报表
    public static final String STATISTICS_WATER_REPORT_TREND = "/operator/statistics/report_water";
    //营收报表
    public static final String STATISTICS_INCOME_REPORT_TREND = "/operator/statistics/report_trade";
    //余量报表
    public static final String STATISTICS_BALANCE_REPORT = "/operator/statistics/report_balance";
    //添加售卡机
    public static final String VENDING_CARD_DEVICE_ADD = "/operator/card_device/add";
    //写卡机统计接口
    public static final String VENDING_CARD_STATISTICS = "/operator/card_device/report_card_sale";
    //设备测试
    public static final String DEVICE_TEST = "/operator/device/test";
    //售卡机设置售价+写卡机/白卡设置售价
    public static final String VENDING_CARD_SET_PRICE = "/operator/card_device/set_cash";
    //售卡机修改别名+售卡机编辑：修改设备名称
    public static final String VENDING_CARD_UPDATE_ALIAS = "/operator/card_device/update_card_device_alias";
    //售卡机修改安装地址
    public static final String VENDING_CARD_UPDATE_ADDRESS = "/operator/card_device/update_address";
    //售卡机设置所关联的售水机
    public static final String VENDING_CARD_ASSOCIATE_DEVICE = "/operator/card_device/update_device_no";
    //售卡机重置余额记录
    public static final String VENDING_CARD_RESET_RECORD = "/operator/card_device/reset_list";
    //售卡机重置余额
    public static final String VENDING_CARD_RESET = "/operator/card_device/reset_card_device";
    // 人工往写卡机写卡
    public static final String VENDING_MANUAL_PUT_CARD2 = "/operator/card_device/card2";
    //设置金额阈值
    public static final String SET_CARD_THRESHOLD = "/operator/set_card_threshold";
    //设置退款方式
    public static final String SET_AUTO_REFUND = "/operator/set_auto_refund";
    //设置投币金额阈值
    public static final String SET_COIN_THRESHOLD = "/operator/set_slot_cash_threshold";
    //硬币清零
    public static final String DEVICE_RESET_SLOT_CASH = "/operator/device/reset_slot_cash";
    //消息提醒
    public static final String WARN_LIST = "/operator/remind/list2";
    //标记提醒
    public static final String WARN_SET_REMIND_FLAG = "/operator/remind/set_flag";
    //设置温度异常提醒
    public static final String WARN_SET_LOW_TEMP = "/operator/remind/set_temperature";
    //设置纯水TDS提醒
    public static final String DEVICE_UPDATE_PURE_TDS_THRESHOLD = "/operator/remind/set_pure_tds_threshold";
    //清空未读条数
    public static final String WARN_CLEAR_UNREAD = "/operator/remind/clear_unread_count";
    //查询维护设置列表
    public static final String DEVICE_MAINT_SETTING = "/operator/device/maintain_config_list2";
    //查询所有可用的维护项目
    public static final String DEVICE_MAINT_TYPE = "/operator/device/maintain_option_list";
    // 添加一条维护配置提醒
    public static final String DEVICE_MAINT_ADD_REMIND = "/operator/device/add_maintain_config";
    // 修改维护设置提醒配置
    public static final String DEVICE_MAINT_UPDATE_REMIND = "/operator/device/update_maintain_config";
    // 删除维护提醒配置
    public static final String DEVICE_MAINT_DEL_REMIND = "/operator/device/delete_maintain_config";
    // 查看设备列表中有无设备需要维护
    public static final String DEVICE_NEED_MAINT_LIST = "/operator/device/maintain_list";
    // 一键维护
    public static final String DEVICE_MAINT_RECORD_COMPLETE = "/operator/device/maintain_record_complete";
    // 查询维护记录
    public static final String DEVICE_MAINT_RECORD = "/operator/device/maintain_record_list";
    // 添加一条维护记录
    public static final String DEVICE_MAINT_RECORD_ADD = "/operator/device/add_maintain_record";
    //是否在设备列表中显示维护项
    public static final String DEVICE_MAINT_RECORD_PUBLIC = "/operator/device/update_is_show_maintain";
    //商户、分组一键创建接口
    public static final String CREATE_MERCHANT = "/operator/cynelio_pay/create_merchant";
    //获取聚合支付token
    public static final String GET_PAY_TOKEN = "/operator/cynelio_pay/get_ap_token";
    //获取扫码付款的二维码
    public static final String GET_PAY_CODE = "/operator/cynelio_pay/get_paycode";

    //撤销IC卡充值
    public static final String CARD_REVOKE_RECHARGE = "/operator/card/revoke_charge";

    /**
     * Sets the test-mode status through a set_ verb. DEVICE_TEST above is a different path that
     * runs a test rather than toggling the mode.
     */
    public static final String DEVICE_TOGGLE_TEST_MODE = "/operator/device/set_test_mode_status";
    /**
     * The name says SALE_WATER, but the path says sell_lock_status. It sets a lock status, unlike
     * DEVICE_OPEN_LOCK, which calls unlock.
     */
    public static final String DEVICE_TOGGLE_SALE_WATER_LOCK = "/operator/device/set_sell_lock_status";
    /**
     * Key board update has its own path under /operator/device instead of going through the
     * generic DEVICE_UPDATE.
     */
    public static final String DEVICE_KEY_BOARD_UPDATE = "/operator/device/update_key_board";

    //上传离线数据
    public static final String DEVICE_UPLOAD_OFFLINE_DATA = "/operator/device/upload_offline_data";

    /**
     * The constants say GROUP, but the server paths use zone. Trace any group call by searching
     * for /operator/zone.
     */
    public static final String GROUP_ADD = "/operator/zone/add";
    //查询运营商下所有分组
    public static final String GROUP_LIST = "/operator/zone/list";
    //修改分组名称、商户类型
    public static final String GROUP_UPDATE = "/operator/zone/update";
    /**
     * Deletes a zone. GROUP_LIST, GROUP_UPDATE and GROUP_DEL share the same zone prefix.
     */
    public static final String GROUP_DEL = "/operator/zone/delete";
    //分组转移
    public static final String GROUP_TRANSFER_DEVICE = "/operator/zone/transfer_device";
    /**
     * Card transfer uses transfer_card, beside transfer_device and transfer_ecard. Each item kind
     * moves between zones through its own path.
     */
    public static final String GROUP_TRANSFER_CARD = "/operator/zone/transfer_card";
    /**
     * E-card transfer between zones. GROUP_LIST_FOR_NO_SUB lists zones only for device transfer,
     * under a different verb.
     */
    public static final String GROUP_TRANSFER_ECARD = "/operator/zone/transfer_ecard";

    //售水机IC卡：设置IC卡售卡与充值选项优先级
    public static final String GROUP_UPDATE_ECARD_OPTION_SEP = "/operator/zone/update_ecard_option_sep";
    //售水机IC卡：设置时长IC卡优先级
    public static final String GROUP_UPDATE_ECARD_TIME_OPTION_SEP = "/operator/zone/update_ecard_time_option_sep";

    //基础设置
    //设置是否在小程序中显示手机号
    public static final String SET_SHOW_MOBILE_IN_MINI_PROGRAM = "/operator/set_is_show_applet_contact";
    //设置是否要在用户端充值的时候顶部添加一条说明
    public static final String SET_CHARGE_DESC_SHOW_IN_USER_CLIENT = "/operator/set_is_show_charge_explain";
    //设置是否在用户端显示赠送金额
    public static final String SET_SHOW_PRESENT = "/operator/set_is_show_present";
    //设售水机卡/时长卡绑定IC卡功能
    public static final String SET_USER_BIND_CARD_ENABLE = "/operator/set_disable_card_bind";

    //售水机 设置是否反写给卡
    public static final String DEVICE_CASHBACK_TOGGLE = "/operator/device/update_is_cash_back";
    //设置售水机优惠卡是否可抵扣
    public static final String SET_ECARD_OPTION_SEP = "/operator/set_ecard_option_sep";


    /*积分设置*/
    public static final String CREDIT_SETTING_CONFIG = "/operator/operator_credit_config/get";
    /**
     * Sets the usage threshold on the operator credit config. The stored values are read back
     * through CREDIT_SETTING_CONFIG, which uses get on the same resource.
     */
    public static final String CREDIT_SET_USAGE_THRESHOLD = "/operator/operator_credit_config/set_usage_threshold";
    /**
     * Sets the deduction ratio on the same operator_credit_config resource as the threshold setter
     * above.
     */
    public static final String CREDIT_SET_DEDUCTION_RATIO = "/operator/operator_credit_config/set_deduction_ratio";

    /**
     * Turns member credit on or off. It is the third setter on operator_credit_config, each with
     * its own set_ verb.
     */
    public static final String CREDIT_SET_ENABLE = "/operator/operator_credit_config/set_enable_member_credit";
    /*积分账户*/
    public static final String CREDIT_ACCOUNT_LIST = "/operator/member_credit_account/list";
    /**
     * Member credit accounts follow list, add, update and delete verbs under
     * member_credit_account.
     */
    public static final String CREDIT_ACCOUNT_ADD = "/operator/member_credit_account/add";
    public static final String CREDIT_ACCOUNT_UPDATE = "/operator/member_credit_account/update";
    public static final String CREDIT_ACCOUNT_DELETE = "/operator/member_credit_account/delete";
    /**
     * Card binding for credit accounts is a separate pair, bind_card and unbind_card. It does not
     * go through the account update path.
     */
    public static final String CREDIT_BIND_CARD = "/operator/member_credit_account/bind_card";
    public static final String CREDIT_UNBIND_CARD = "/operator/member_credit_account/unbind_card";
    //人工扣减积分
    public static final String CREDIT_MANUAL_DECR = "/operator/member_credit_detail/decr";
    //人工增加积分
    public static final String CREDIT_MANUAL_INCR = "/operator/member_credit_detail/incr";
    //积分流水
    public static final String CREDIT_RECORD = "/operator/credit/list";
    /**
     * Lists member_credit_detail, the same resource that the manual incr and decr paths change.
     * CREDIT_RECORD reads a different resource, /operator/credit/list.
     */
    public static final String CREDIT_DETAIL_LIST = "/operator/member_credit_detail/list";

    /*退款及退款记录*/
    public static final String CARD_DRAWBACK = "/operator/card/refund";
    /**
     * E-card refunds go to /operator/ecard/refund, and CARD_DRAWBACK goes to
     * /operator/card/refund. The constant name is spelled REFOUND, and callers must use that
     * spelling.
     */
    public static final String ECARD_REFOUND = "/operator/ecard/refund";
    //售水机退款记录+售水机IC卡退款记录
    public static final String RECORD_DRAWBACK = "/operator/refund/list";
    //售水机退款记录分页汇总数据+售水机IC卡退款记录分页汇总数据
    public static final String RECORD_DRAWBACK_TOTAL = "/operator/refund/total";
    /*子账号*/
    //查询子账号
    public static final String SUB_ACCOUNT_LIST = "/operator/account/sub_list";
    //查询所有权限
    public static final String SUB_ALL_PERMISSION = "/operator/account/get_purviews";
    /**
     * Sub-account calls all live under /operator/account with a sub_ prefix on the verb.
     */
    public static final String SUB_ACCOUNT_ADD = "/operator/account/sub_add";
    public static final String SUB_ACCOUNT_EDIT = "/operator/account/sub_update";
    /**
     * Deletes a sub-account. Removing devices from a sub-account uses SUB_DEL_DEVICE instead.
     */
    public static final String SUB_ACCOUNT_DEL = "/operator/account/sub_delete";
    //已分配设备列表
    public static final String SUB_ALLOCATED_DEVICE_LIST = "/operator/account/sub_device_list";
    /**
     * sub_card_top sits beside sub_charge_top further down. They are two different endpoints under
     * the account resource.
     */
    public static final String SUB_CARD_TOP = "/operator/account/sub_card_top";
    /**
     * The path reads the log of authorized cash. The amount itself is set through
     * SUB_SET_AUTH_CRASH, whose path is sub_set_authorized_cash.
     */
    public static final String SUB_RECHARGE_EMPOWER_RECORD = "/operator/account/sub_authorized_cash_log_list";
    //主账号分配权限
    public static final String SUB_ALLOCATE_PERMISSION = "/operator/account/alloc_sub_purview";
    //批量添加子账号设备
    public static final String SUB_BATCH_ADD_DEVICE = "/operator/account/sub_batch_add_device";
    //分配额度
    public static final String SUB_SET_AUTH_CRASH = "/operator/account/sub_set_authorized_cash";
    //删除子账号设备
    public static final String SUB_DEL_DEVICE = "/operator/account/sub_del_device";
    //新建IC卡
    public static final String CREATE_CARD = "/operator/card/new";
    /**
     * Dismiss verb on an IC card, separate from CARD_RESET and the refund path.
     */
    public static final String CARD_DISMISS = "/operator/card/dismiss";
    //子账号添加设备
    public static final String SUB_ADD_DEVICE = "/operator/account/sub_add_device";
    //修改IC卡卡号
    public static final String CARD_UPDATE = "/operator/card/update";
    /**
     * Fetches one IC card with the shared get verb.
     */
    public static final String CARD_DETAIL = "/operator/card/get";
    //IC卡重置
    public static final String CARD_RESET = "/operator/card/reset";
    /**
     * Lists card resets. Resets themselves are made through CARD_RESET and withdrawn through
     * CARD_RESET_CANCEL (cancel_reset).
     */
    public static final String CARD_RESET_RECORD = "/operator/card/reset_log";
    /**
     * get_num on cards. E-cards use the same verb under /operator/ecard through ECARD_GET_NUM.
     */
    public static final String CARD_GET_NUM = "/operator/card/get_num";
    //过期记录
    public static final String CARD_EXPIRED_LOG = "/operator/card/expire_log_list";
    //设置IC卡过期时间
    public static final String CARD_SET_EXPIRE = "/operator/card/set_expire";
    //设置IC卡黑名单
    public static final String CARD_SET_BLACK = "/operator/card/set_black";
    //手动充值
    public static final String CARD_RECHARGE = "/operator/card/charge";
    //IC卡自动充值设置
    public static final String CARD_AUTO_RECHARGE_GET = "/operator/card/get_auto_recharge";
    /**
     * Writes the auto-recharge settings, which CARD_AUTO_RECHARGE_GET reads. E-cards have a
     * matching get and set pair.
     */
    public static final String CARD_AUTO_RECHARGE_SET = "/operator/card/set_auto_recharge";
    //IC卡批量创建
    public static final String CARD_BATCH_CREATE = "/operator/card/batch_add";
    //IC卡批量充值
    public static final String CARD_BATCH_RECHARGE = "/operator/card/batch_charge";
    /**
     * batch_charge_check is its own endpoint, separate from batch_charge. It is a distinct request
     * from the batch recharge itself.
     */
    public static final String CARD_BATCH_RECHARGE_CHECK = "/operator/card/batch_charge_check";
    //时长卡充值记录
    public static final String CARD_TIME_RECHARGE_RECORD = "/operator/card_time_record/list";
    /**
     * Summary counterpart of the time-card recharge list, under card_time_record.
     */
    public static final String CARD_TIME_RECHARGE_TOTAL = "/operator/card_time_record/total";
    /**
     * Sub-account recharge ranking, under /operator/account and not under the card resource.
     */
    public static final String SUB_RECHARGE_TOP = "/operator/account/sub_charge_top";
    /**
     * Lists card records per sub-account, also under the account resource.
     */
    public static final String SUB_RECHARGE_RECORD = "/operator/account/sub_card_record_list";
    //取消IC卡重置
    public static final String CARD_RESET_CANCEL = "/operator/card/cancel_reset";

    /*ecard*/
    public static final String ECARD_LIST = "/operator/ecard/list";
    /**
     * The e-card block mirrors the IC card block with its own /operator/ecard paths: list, total,
     * update, delete, charge, get_num, reset, reset_log, expire_log_list, set_expire and auto
     * recharge.
     */
    public static final String ECARD_TOTAL = "/operator/ecard/total";
    public static final String ECARD_UPDATE = "/operator/ecard/update";
    public static final String ECARD_DEL = "/operator/ecard/delete";
    public static final String ECARD_CHARGE = "/operator/ecard/charge";
    public static final String ECARD_GET_NUM = "/operator/ecard/get_num";
    /**
     * The name says RESET_BALANCE, but the path verb is just reset, the same verb that CARD_RESET
     * uses for IC cards.
     */
    public static final String ECARD_RESET_BALANCE = "/operator/ecard/reset";
    public static final String ECARD_RESET_RECORD = "/operator/ecard/reset_log";
    /**
     * Expiry log for e-cards. The expiry is changed through ECARD_SET_EXPIRE on the next line.
     */
    public static final String ECARD_EXPIRED_LOG = "/operator/ecard/expire_log_list";
    public static final String ECARD_SET_EXPIRE = "/operator/ecard/set_expire";
    public static final String ECARD_AUTO_RECHARGE_GET = "/operator/ecard/get_auto_recharge";
    /**
     * Writes e-card auto-recharge settings, read back by ECARD_AUTO_RECHARGE_GET.
     */
    public static final String ECARD_AUTO_RECHARGE_SET = "/operator/ecard/set_auto_recharge";

    /*VIP套餐*/
    public static final String VIP_COMBO_ADD = "/operator/vip_package/add";
    /**
     * The constants say COMBO, but the server resource is vip_package, with the verbs add, update,
     * list and delete.
     */
    public static final String VIP_COMBO_UPDATE = "/operator/vip_package/update";
    public static final String VIP_COMBO_LIST = "/operator/vip_package/list";
    public static final String VIP_COMBO_DEL = "/operator/vip_package/delete";

    //统计报表
    //累计充值转化率排行
    public static final String STATISTICS_ACC_RECHARGE_RANKING = "/operator/statistics/charge_ranking";
    //消费转化率排行
    public static final String STATISTICS_CARD_CONSUME_RANKING = "/operator/statistics/consume_ranking";
    //售水机水量排行
    public static final String STATISTICS_DEVICE_WATER_RANKING = "/operator/statistics/device_water_ranking";
    //营业额报表
    public static final String STATISTICS_INCOME_REPORT = "/operator/statistics/report_trade_statistics";
    //IC卡补卡费用报表
    public static final String STATISTICS_REISSUE_CARD_REPORT = "/operator/statistics/report_card_reissue";
    //出水统计报表
    public static final String STATISTICS_WATER_REPORT = "/operator/statistics/report_water_statistics";

    //提交意见反馈
    public static final String FEEDBACK_ADD = "/operator/feedback/add";
    //查询意见反馈
    public static final String FEEDBACK_LIST = "/operator/feedback/list";
    //查询短信配置项
    public static final String SMS_OPTION_LIST = "/operator/sms/sms_option_list";
    //查询短信模板列表
    public static final String SMS_TEMPLATE_LIST = "/operator/sms/sms_template_list";
    // 查询短信发送记录
    public static final String SMS_SENT_RECORD = "/operator/sms/sms_record_list";
    /**
     * Detail rows for SMS sends, separate from the sms_record_list summary in SMS_SENT_RECORD.
     */
    public static final String SMS_SENT_RECORD_DETAIL = "/operator/sms/sms_detail_record_list";
    // 设置卡余额自动短信提醒
    public static final String SET_BALANCE_AUTO_SMS_REMIND = "/operator/sms/set_auto_sms_card_bal";
    // 自动定时发送设置
    public static final String SMS_SEND_INTERVAL = "/operator/sms/set_auto_sms_interval";

    //批量发送短信给超期/余额超低/余额未满会员
    public static final String SMS_SEND_CARD = "/operator/sms/send_sms_card";
    //批量发送短信给IC卡会员
    public static final String SMS_SEND_ECARD = "/operator/sms/send_sms_ecard";
    //短信购买
    public static final String SMS_PURCHASE = "/operator/payment/sms/charge";
    //短信交易流水
    public static final String SMS_TRADE_LIST = "/operator/sms/sms_trade_list";
    //设置IC卡赠送金额
    public static final String ECARD_SET_PRESENT_AMOUNT = "/operator/ecard/set_present_cash";

    /*黑名单用户*/
    public static final String FORBIDDEN_USER_ADD = "/operator/black_member/add";
    public static final String FORBIDDEN_USER_DEL = "/operator//black_member/delete";
    /**
     * The constants say FORBIDDEN_USER, but the server resource is black_member.
     */
    public static final String FORBIDDEN_USER_LIST = "/operator/black_member/list";

    /*备忘录*/
    public static final String MEMO_ADD = "/operator/memo/add";
    /**
     * Memo paths use the usual add, delete, list and update verbs under /operator/memo.
     */
    public static final String MEMO_DELETE = "/operator/memo/delete";
    public static final String MEMO_LIST = "/operator/memo/list";
    public static final String MEMO_UPDATE = "/operator/memo/update";

    /*邀请返利*/
    public static final String INVITE_REBATE_GETTING = "/operator/get_marketing";
    /**
     * Invite rebate settings are read from get_marketing and written to set_marketing, two paths
     * directly under /operator.
     */
    public static final String INVITE_REBATE_SETTING = "/operator/set_marketing";
    /**
     * Rebate records use a list/total pair under rebate_record.
     */
    public static final String INVITE_REBATE_RECORD = "/operator/rebate_record/list";
    public static final String INVITE_REBATE_RECORD_TOTAL = "/operator/rebate_record/total";
    /**
     * The invite list lives under /operator/user, not under rebate_record.
     */
    public static final String INVITE_RECORD_LIST = "/operator/user/invite_list";

    //增值服务列表
    public static final String ADVANCED_SERVE_LIST = "/operator/advanced_serve_list";

    /*合伙人*/
    public static final String PARTNER_ADD = "/operator/partner/add";
    /**
     * Partner calls use get, list, update and delete under /operator/partner.
     */
    public static final String PARTNER_DETAIL = "/operator/partner/get";
    public static final String PARTNER_LIST = "/operator/partner/list";
    public static final String PARTNER_UPDATE_INFO = "/operator/partner/update";
    /**
     * The name says REMOVE, but the path verb is delete.
     */
    public static final String PARTNER_REMOVE = "/operator/partner/delete";
    //合伙人分组及分成比例
    public static final String PARTNER_PRORATE = "/operator/partner/list_zone";
    /**
     * Zone links for partners are added here, changed through update_zone and removed through
     * delete_zone. PARTNER_PRORATE lists them with list_zone.
     */
    public static final String PARTNER_SET_GROUP = "/operator/partner/add_zone";
    /**
     * The name says PRORATE, but the path is update_zone. Share ratios are changed on the
     * partner-zone link.
     */
    public static final String PARTNER_SET_PRORATE = "/operator/partner/update_zone";
    public static final String PARTNER_DEL_GROUP = "/operator/partner/delete_zone";
    //合伙人账单与流水
    public static final String PARTNER_BILL = "/operator/partner/bill_list";
    /**
     * Partner trade list, separate from the bill list on the line above.
     */
    public static final String PARTNER_TRADE_LIST = "/operator/partner/trade_list";
    //合伙人结算
    public static final String PARTNER_CREATE_PRE_SETTLEMENT = "/operator/partner/pre_withdraw";
    /**
     * The constants say SETTLEMENT, but the paths use withdraw: pre_withdraw, withdraw,
     * withdraw_pass and withdraw_fail, plus total for the summary.
     */
    public static final String PARTNER_APPLY_SETTLEMENT = "/operator/partner/withdraw";
    /**
     * Passes a partner withdrawal. PARTNER_REJECT_SETTLEMENT fails it through withdraw_fail.
     */
    public static final String PARTNER_PASS_SETTLEMENT = "/operator/partner/withdraw_pass";
    public static final String PARTNER_REJECT_SETTLEMENT = "/operator/partner/withdraw_fail";
    /**
     * Partner summary path. Its total verb matches the list/total naming used elsewhere in the
     * file.
     */
    public static final String PARTNER_SETTLEMENT_TOTAL = "/operator/partner/total";


    /*--智能售货机--*/
    //查询智能售货机列表
    public static final String VENDOR_LIST = "/operator/vend_device/list";
    //查询智能售货机设备详情
    public static final String VENDOR_DETAIL = "/operator/vend_device/get";
    //添加智能售货机
    public static final String VENDOR_ADD = "/operator/vend_device/add";
    //修改通道信息
    public static final String VENDOR_UPDATE_CHANNEL = "/operator/vend_device_channel/update";
    //智能售货机查询补货记录
    public static final String VENDOR_REPLENISH_RECORD = "/operator/vend_device/supply_list";
    //查询智能售货机售出记录列表
    public static final String VENDOR_SALE_RECORD = "/operator/vend_record/list";
    //查询智能售货机售出记录分页汇总头部列表
    public static final String VENDOR_SALE_RECORD_TOTAL = "/operator//vend_record/total";
    //查询智能售货机报表
    public static final String VENDOR_STATISTICS = "/operator/vend_device/report_vend";
    //通道设置商品库存
    public static final String VENDOR_SUPPLY = "/operator/vend_device_channel/supply";
    //人工出货
    public static final String VENDOR_PULL = "/operator/vend_device_channel/vend";
    //设置智能售货机通道数量
    public static final String VENDOR_UPDATE_CHANNEL_NUM = "/operator/vend_device/update_channel_num";
    //设置智能售货机别名
    public static final String VENDOR_UPDATE_ALIAS = "/operator/vend_device/update_vend_device_alias";
    //设置智能售货机设备安装地址
    public static final String VENDOR_UPDATE_ADDRESS = "/operator/vend_device/update_address";
    //打开人工对接设备的指定门
    public static final String VENDOR_OPEN_DOOR = "/operator/vend_device_channel/open";

}
