/*
 * Device record for the operator app, filled from JSON by Gson and passed around as a Serializable
 * object. Most members are flat fields with accessors, but three fields hold nested JSON as text.
 * outletListStr and keyBoardJsn are parsed into new lists on every getOutList or
 * getDeviceKeyBoardList call. extJson is parsed once by getDeviceExt and cached in deviceExt, and
 * setDeviceExt writes the text back. Helper methods map codes to string resources, count the days
 * left before validDate, classify the type code, and turn the isError bit mask into bracketed text
 * through getAllErrorInfo, which itself calls getOutList.
 */
package com.cynelio.waterer.operator.model.device;

import android.content.Context;
import android.text.TextUtils;

import com.cynelio.waterer.operator.R;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 设备实体
 */
public class Device implements Serializable {

    /**
     * 按时间计费
     */
    public static final int CHARGE_TYPE_BY_TIME = 1;
    /**
     * 按水量计费
     */
    public static final int CHARGE_TYPE_BY_VOL = 2;
    /**
     * 带温度按时间
     */
    public static final int CHARGE_TYPE_WITH_TEMP_BY_TIME = 3;
    /**
     * 带温度按时补偿
     */
    public static final int CHARGE_TYPE_WITH_TEMP_BY_TIME_COMP = 17;
    /**
     * 带温度按量补偿
     */
    public static final int CHARGE_TYPE_WITH_TEMP_BY_VOL_COMP = 18;

    /**
     * 不同价格分步按时间计费
     */
    public static final int CHARGE_TYPE_WITH_DIFF_UNIT_BY_TIME = 33;

    /**
     * Seven string resource ids, listed in the same order as the seven bits that getAllErrorInfo
     * tests (1, 2, 4, 8, 16, 32, 64). getAllErrorInfo builds its own text from other resources.
     */
    public static final int[] ERROR_DESC_ARR = new int[]{
            R.string.water_deficiency,
            R.string.cistern_1_water_level_error,
            R.string.cistern_2_water_level_error,
            R.string.make_water_1_error,
            R.string.make_water_2_error,
            R.string.flowmeter_1_error,
            R.string.flowmeter_2_error
    };

    private int id;// 设备id
    private String deviceNo;// 设备编号
    private String deviceAlias;// 设备别名，不填默认为设备编号
    private int type;// 设备类型代(旧)
    // 水温设备字段
    @SerializedName("temperature")
    private int lowTemperature;// 低温保护
    private double effluentSpeed;// 出水速度, 单位ml/s
    /**
     * The JSON keys warmerOpen, warmerClose and offlineNum map onto these differently named
     * fields. Renaming the Java fields keeps parsing intact, but changing the annotation strings
     * changes which JSON keys are read.
     */
    @SerializedName("warmerOpen")
    private int warmerOpenTemp;// 水温加热台开启温度
    @SerializedName("warmerClose")
    private int warmerCloseTemp;// 水温加热台关闭温度
    @SerializedName("offlineNum")
    private int offlineDataNum;// 设备断网数据量


    private int waterLevel;// 水位1
    private int waterLevel2;// 水位2
    private int slotCash;// 投币提水的单次金额
    private int preCash;// 前提水量
    private int preCardCash;// 前提卡水量
    private int price;// 单价
    private int cardPrice;// 卡的单价
    private int remainCard;//剩余卡
    /**
     * Only the value 1 counts as online in isOnline(); any other number, including one the comment
     * does not list, reads as offline.
     */
    private int isOnline;// 是否在线 （0=离线，1=在线）
    private String mainboardModel;// 主板硬件型号
    private long createTime;// 设备创建时间
    /**
     * getSurplusDays reads this as epoch milliseconds and compares it with
     * System.currentTimeMillis().
     */
    private long validDate;// 设备到期时间
    private int ozone;//消毒时间
    public int ozoneInterval;
    public int flush;
    public int flushInterval;
    public String lightOpen;
    public String lightClose;
    private int areaId;// 区域id
    private String areaName;// 所属区域
    private String zoneTitle;// 区域标题,最长20位(含中文、英文、数字、-);为空使用区域名称

    private int cityAreaId;// 市级id
    private String cityAreaName;// 市级区域
    private int provinceAreaId;// 省级id
    private String provinceAreaName;// 省级区域
    private String address;//详细地址
    private double lat;//纬度
    private double lng;//经度
    private int paybyQuantity;

    private int zoneId;// 归属id(id为0表示此设备未设置归属)
    private int serviceFee;// 服务费
    private Long freeStartDate;//免费试用开始时间
    private int freeMode;// 试用模式，0禁用，1试用一段时间，2试用初始金额，3试用一段时间和初始金额（两个条件满足其一即可结束）
    private int freeUsage;//免费试用用量,单位L
    private int freeCash;//免费试用初始金额,单位分
    private int freeCashAvailable;//实际剩余的免水金额

    private long freeEndDate;//结束时间
    private int powerStatus;//开关设机 1=开机 0 = 关机

    private int isError;// 是否异常，按位表示各类故障（见 getAllErrorInfo）
    /**
     * Holds the keyBoard JSON array as raw text. getDeviceKeyBoardList parses it on each call into
     * DeviceKeyBoard entries, so editing a returned list does not change this string.
     */
    @SerializedName("keyBoard")
    private String keyBoardJsn;// 不同数量价格集合

    /**
     * extJson is the text form and deviceExt the parsed cache of the same data. getDeviceExt fills
     * the cache from the text, and setDeviceExt rewrites the text from the object, so both change
     * through those two methods.
     */
    private String extJson;// 扩展字段
    private DeviceExt deviceExt;// 扩展字段
    private int lockDelayTime;

    private int pauseMode;//暂停模式 0不可暂停 1 暂停计费 2暂停不计费
    /**
     * Boxed, unlike spPauseModeCard, so it stays null when nothing sets it; callers that unbox the
     * getter result must check for null first.
     */
    private Integer pauseModeCard ;//暂停模式，仅刷卡  0不可暂停 1 暂停计费 2暂停不计费
    private int spPauseModeCard ;//暂停模式，仅刷卡  0不可暂停 1 暂停计费 2暂停不计费
    private int spAdjustPrice ;//暂停暂停调节单价
    private int makeWaterSystemType;//制水系统类型 0 二级制水系统 1 新二级制水系统 2 一级制水系统;二级的监控的电导开关量，一级的监控的中水液位的模拟量
    private int startMakeWaterTime;//启动制水时间间隔， 该功能是为了防止在第一次开机时，进水电磁阀刚打开就启动制水泵   0是关闭功能， 单位秒
    private int adjustPrice;
    private int isStop;
    private Integer scanTemplateId;
    private String scanTemplateName;

    public int waterLimit;

    public int getPureTdsThreshold() {
        return pureTdsThreshold;
    }

    public void setPureTdsThreshold(int pureTdsThreshold) {
        this.pureTdsThreshold = pureTdsThreshold;
    }

    private int pureTdsThreshold;//净水阈值

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getSlotCash() {
        return slotCash;
    }

    public void setSlotCash(int slotCash) {
        this.slotCash = slotCash;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public int getWaterLevel() {
        return waterLevel;
    }

    /**
     * Boxed, so it can be null as well as 0; a caller must treat null separately from the 0 that
     * the comment uses for no gift.
     */
    private Integer ecardPresentCash;// ecard在线支付赠送金额（0 表示不赠送）
    public Integer getEcardPresentCash() {
        return ecardPresentCash;
    }

    public void setEcardPresentCash(Integer ecardPresentCash) {
        this.ecardPresentCash = ecardPresentCash;
    }

    public Long getFreeStartDate() {
        return freeStartDate;
    }

    public void setFreeStartDate(Long freeStartDate) {
        this.freeStartDate = freeStartDate;
    }

    public int getIsStop() {
        return isStop;
    }

    public void setIsStop(int isStop) {
        this.isStop = isStop;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneTitle() {
        return zoneTitle;
    }

    public void setZoneTitle(String zoneTitle) {
        this.zoneTitle = zoneTitle;
    }

    public int getAdjustPrice() {
        return adjustPrice;
    }

    public int getSpAdjustPrice() {
        return spAdjustPrice;
    }

    public void setAdjustPrice(int adjustPrice) {
        this.adjustPrice = adjustPrice;
    }

    public int getIsError() {
        return isError;
    }

    private int freeCashCard;           // 刷卡赠送金额，单位分
    private int freeCashEcard;           // ecard赠送金额，单位分
    private int freeCashOnlinePay;          // 在线支付赠送金额，单位分

    public int getFreeCashCard() {
        return freeCashCard;
    }

    public int getFreeCashEcard() {
        return freeCashEcard;
    }

    public int getFreeCashOnlinePay() {
        return freeCashOnlinePay;
    }

    /**
     * //ecardPriceMode int 若支付方式包含ecard在线支付，此字段为1表示与水价一致，2表示自定义（默认等于水价）
     **/
    private int ecardPriceMode;

    public int getEcardPriceMode() {
        return ecardPriceMode;
    }

    private int isShowMaintain;// 是否显示滤芯更换服务， 1显示，0不显示
    public int getIsShowMaintain() {
        return isShowMaintain;
    }

    public void setIsShowMaintain(int isShowMaintain) {
        this.isShowMaintain = isShowMaintain;
    }

    private String cardDeviceNo;
    private Integer cardDeviceId;

    public String getCardDeviceNo() {
        return cardDeviceNo;
    }

    public int getCardPrice() {
        return cardPrice;
    }

    public int getRemainCard() {
        return remainCard;
    }

    public void setRemainCard(int remainCard) {
        this.remainCard = remainCard;
    }

    public void setCardPrice(int cardPrice) {
        this.cardPrice = cardPrice;
    }

    public Integer getCardDeviceId() {
        return cardDeviceId;
    }

    public int getPreCardCash() {
        return preCardCash;
    }

    public void setPreCardCash(int preCardCash) {
        this.preCardCash = preCardCash;
    }

    public void setCardDeviceNo(String cardDeviceNo) {
        this.cardDeviceNo = cardDeviceNo;
    }

    public int getMakeWaterSystemType() {
        return makeWaterSystemType;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    /**
     * Read as text; is31Protocol accepts it only when it is all digits.
     */
    private String protocolVersion;//协议版本号

    public int getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(int settlementTime) {
        this.settlementTime = settlementTime;
    }

    public int getLockDelayTime() {
        return lockDelayTime;
    }

    public void setLockDelayTime(int lockDelayTime) {
        this.lockDelayTime = lockDelayTime;
    }

    public int getPauseMode() {
        return pauseMode;
    }

    public void setPauseMode(int pauseMode) {
        this.pauseMode = pauseMode;
    }
    public int getStartMakeWaterTime() {
        return startMakeWaterTime;
    }

    public void setStartMakeWaterTime(int startMakeWaterTime) {
        this.startMakeWaterTime = startMakeWaterTime;
    }

    public void setMakeWaterSystemType(int makeWaterSystemType) {
        this.makeWaterSystemType = makeWaterSystemType;
    }

    public Integer getScanTemplateId() {
        return scanTemplateId;
    }

    public void setScanTemplateId(Integer scanTemplateId) {
        this.scanTemplateId = scanTemplateId;
    }

    public String getScanTemplateName() {
        return scanTemplateName;
    }

    public void setScanTemplateName(String scanTemplateName) {
        this.scanTemplateName = scanTemplateName;
    }

    private int settlementTime;//自动结算时间（分）

    public String getMainboardModel() {
        return mainboardModel;
    }

    public int getIsCashBack() {
        return isCashBack;
    }

    public void setIsCashBack(int isCashBack) {
        this.isCashBack = isCashBack;
    }

    private int isCashBack;//是否开启消费返利

    public int getSpPauseModeCard() {
        return spPauseModeCard;
    }

    public void setSpPauseModeCard(int spPauseModeCard) {
        this.spPauseModeCard = spPauseModeCard;
    }

    public Integer getPauseModeCard() {
        return pauseModeCard;
    }

    public void setPauseModeCard(Integer pauseModeCard) {
        this.pauseModeCard = pauseModeCard;
    }

    /**
     * Element type for the outlet JSON array parsed by getOutList. Each entry carries its own
     * per-channel prices and capacities, so one device can price its outlets differently.
     */
    public class DeviceOutlet {
        public int no;// 出水口号
        public int sensor;// 单位电脉冲数ml，出水量使用精度1ml
        public int slot;
        public int priceCard;// 刷卡价格，单位分/L
        public int priceScan;// 扫码价格，单位分/L
        public int priceSlot;// 投币价格，单位分/L
        public int preCash;// 默认启动金额
        public int totalCapacity;// 总容量，与ml相同
        public int usedCapacity;// 已用容量，与ml相同
        public String outletName;// 出水口名称
        public int scanTemplateId;// 扫码活动模版Id
        public String scanTemplateName;// 扫码活动模版名称
        public double effluentSpeed;//出水速度 , 单位 ml/秒
    }

    public int getId() {
        return id;
    }

    public int getWaterLevel2() {
        return waterLevel2;
    }

    /**
     * Raw JSON text of the outlet array. It is parsed anew on each getOutList call, so nothing is
     * cached and changes to a returned list are not written back here.
     */
    @SerializedName("outlet")
    public String outletListStr;

    public void setKeyBoardJsn(String keyBoardJsn) {
        this.keyBoardJsn = keyBoardJsn;
    }

    /**
     * Returns an empty list when the text is null or empty. If Gson throws while parsing, the
     * stack trace is printed and the empty list created first is returned, because the assignment
     * never took place. Otherwise the Gson result is returned as it is.
     */
    public List<DeviceOutlet> getOutList() {
        List<DeviceOutlet> outletList = new ArrayList<>();
        if (TextUtils.isEmpty(outletListStr)) {
            return outletList;
        }
        try {
            outletList = new Gson().fromJson(outletListStr, new TypeToken<List<DeviceOutlet>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outletList;
    }
    /**
     * Follows the same rules as getOutList: empty text gives an empty list, and a parse failure is
     * printed and also gives the empty list created at the start.
     */
    public List<DeviceKeyBoard> getDeviceKeyBoardList() {
        List<DeviceKeyBoard> deviceKeyBoardList = new ArrayList<>();
        if (TextUtils.isEmpty(keyBoardJsn)) {
            return deviceKeyBoardList;
        }
        try {
            deviceKeyBoardList = new Gson().fromJson(keyBoardJsn, new TypeToken<List<DeviceKeyBoard>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceKeyBoardList;
    }

    /**
     * Static nested class, so Gson can build entries without an enclosing Device. Each entry is
     * one preset key pairing a price in fen with a volume in ml.
     */
    public static class DeviceKeyBoard {
        public int no;//第几个按键
        public int cash;//价格，单位分
        public int volume;//水量，单位毫升
    }

    /**
     * Lazy cache. The first call parses extJson, or builds a default DeviceExt whose fields are
     * all 0 when the text is empty. Later calls return that same object, so changes made through
     * it are not copied into extJson until setDeviceExt runs. A parse failure is not caught here
     * and is thrown to the caller.
     */
    public DeviceExt getDeviceExt() {
        if (deviceExt == null) {
            if (TextUtils.isEmpty(extJson)) {
                deviceExt = new DeviceExt();
            } else {
                Gson gson = new Gson();
                deviceExt = gson.fromJson(extJson, new TypeToken<DeviceExt>() {
                }.getType());
            }
        }
        return deviceExt;
    }

    /**
     * Keeps the text in step with the object. Passing null sets extJson to the empty string, so
     * the next getDeviceExt call builds a new default DeviceExt instead of returning null.
     */
    public void setDeviceExt(DeviceExt deviceExt) {
        this.deviceExt = deviceExt;
        if (deviceExt == null) {
            extJson = "";
        } else {
            extJson = new Gson().toJson(deviceExt);
        }
    }

    /**
     * Implements Serializable because the cached instance is a field of Device, and serializing a
     * Device also writes this object.
     */
    public static class DeviceExt implements Serializable {
        public int stopTemp;// 停止保温温度，单位摄氏度
        public int washBtn1;// 洗机机
        public int washBtn2;// 热胆洗

        public int spKeyBoard;
        public int spWash;
        public int spRefrigeration;
        public int refrigerationStart;
        public int refrigerationStop;
        public int coolingStart;// 制冷开启温度
        public int coolingStop;// 制冷关闭温度
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public boolean isOnline() {
        return isOnline == 1;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getValidDate() {
        return validDate;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }

    public int getLowTemperature() {
        return lowTemperature;
    }

    public int getOfflineDataNum() {
        return offlineDataNum;
    }

    public void setLowTemperature(int lowTemperature) {
        this.lowTemperature = lowTemperature;
    }

    public double getEffluentSpeed() {
        return effluentSpeed;
    }

    public void setEffluentSpeed(double effluentSpeed) {
        this.effluentSpeed = effluentSpeed;
    }

    public int getWarmerOpenTemp() {
        return warmerOpenTemp;
    }

    public void setWarmerOpenTemp(int warmerOpenTemp) {
        this.warmerOpenTemp = warmerOpenTemp;
    }

    public int getWarmerCloseTemp() {
        return warmerCloseTemp;
    }

    public void setWarmerCloseTemp(int warmerCloseTemp) {
        this.warmerCloseTemp = warmerCloseTemp;
    }

    public int getProvinceAreaId() {
        return provinceAreaId;
    }

    public void setProvinceAreaId(int provinceAreaId) {
        this.provinceAreaId = provinceAreaId;
    }

    public String getProvinceAreaName() {
        return provinceAreaName;
    }

    public void setProvinceAreaName(String provinceAreaName) {
        this.provinceAreaName = provinceAreaName;
    }

    public int getCityAreaId() {
        return cityAreaId;
    }

    public void setCityAreaId(int cityAreaId) {
        this.cityAreaId = cityAreaId;
    }

    public String getCityAreaName() {
        return cityAreaName;
    }

    public void setCityAreaName(String cityAreaName) {
        this.cityAreaName = cityAreaName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPaybyQuantity() {
        return paybyQuantity;
    }

    public void setPaybyQuantity(int paybyQuantity) {
        this.paybyQuantity = paybyQuantity;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    public int getFreeMode() {
        return freeMode;
    }

    public void setFreeMode(int freeMode) {
        this.freeMode = freeMode;
    }

    public int getFreeUsage() {
        return freeUsage;
    }

    public void setFreeUsage(int freeUsage) {
        this.freeUsage = freeUsage;
    }

    public int getFreeCash() {
        return freeCash;
    }

    public void setFreeCash(int freeCash) {
        this.freeCash = freeCash;
    }

    public int getFreeCashAvailable() {
        return freeCashAvailable;
    }

    public void setFreeCashAvailable(int freeCashAvailable) {
        this.freeCashAvailable = freeCashAvailable;
    }

    public long getFreeEndDate() {
        return freeEndDate;
    }

    public void setFreeEndDate(long freeEndDate) {
        this.freeEndDate = freeEndDate;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    /**
     * 水位
     */
    public int getWaterLevelStrResId() {
        // Codes 1, 2 and 3 give low, middle and high; any other value, such as 0, gives
        // default_value.
        return waterLevel == 1 ? R.string.water_level_low
                : waterLevel == 2 ? R.string.water_level_middle
                : waterLevel == 3 ? R.string.water_level_high : R.string.default_value;
    }

    /**
     * 水位2
     */
    public int getWaterLevel2StrResId() {
        return waterLevel2 == 1 ? R.string.water_level_low
                : waterLevel2 == 2 ? R.string.water_level_middle
                : waterLevel2 == 3 ? R.string.water_level_high : R.string.default_value;
    }

    /**
     * 剩余天数
     */
    public Long getSurplusDays() {
        // Both the expiry and the current time are first cut back to local midnight by subtracting
        // their remainder modulo one day, after adding the zone's raw offset (daylight saving is
        // not applied). The whole-day difference plus 1 is returned, and negatives are clamped to
        // 0. For example, an expiry later today gives 0 + 1 = 1, tomorrow gives 2, yesterday gives
        // 0, and two days ago gives -1, which is clamped to 0.
        long val = validDate - (validDate + TimeZone.getDefault().getRawOffset()) % (86400 * 1000L);
        long currentTimeMillis = System.currentTimeMillis();
        long days = (val - (currentTimeMillis - (currentTimeMillis + TimeZone.getDefault().getRawOffset()) % (86400 * 1000L))) / (86400 * 1000L) + 1;
        if (days < 0) days = 0;
        return days;
    }

    /**
     * 是否按时间计费
     */
    public boolean isChargeByTime() {
        // Tests the parity of type: odd codes count as charged by time. For example 81 gives true
        // and 82 gives false. Java's % keeps the sign, so a negative odd type yields -1 and gives
        // false.
        return type % 2 == 1;
    }

    /**
     * 是否为云平台设备
     */
    public boolean isCloudDevice() {
        // Matches exactly the eleven listed codes. Codes in between that have no constant, such as
        // 87, 89 or 92, give false.
        return type == TYPE_CLOUD_81 ||
                type == TYPE_CLOUD_82 ||
                type == TYPE_CLOUD_83 ||
                type == TYPE_CLOUD_84 ||
                type == TYPE_CLOUD_85 ||
                type == TYPE_CLOUD_86 ||
                type == TYPE_CLOUD_88 ||
                type == TYPE_CLOUD_90 ||
                type == TYPE_CLOUD_91 ||
                type == TYPE_CLOUD_93 ||
                type == TYPE_CLOUD_94 ;
    }

    /**
     * 81=云平台饮水机，82=云平台商用净水器，83=云平台家用净水器，84=智能售水机，
     * 85.=N1商用饮水机，86=N1家用饮水机，88=N1-1商用饮水机64出口，
     * 90=K1保温饮水机，91=K1制冷饮水机，93=N1-1双出口商用饮水机
     */

    /**
     * 81=云平台饮水机
     */
    public static final int TYPE_CLOUD_81 = 81;

    /**
     * 82=云平台商用净水器
     */
    public static final int TYPE_CLOUD_82 = 82;

    /**
     * 83=云平台家用净水器
     */
    public static final int TYPE_CLOUD_83 = 83;

    /**
     * 84=智能售水机
     */
    public static final int TYPE_CLOUD_84 = 84;

    /**
     * 85.=N1商用饮水机
     */
    public static final int TYPE_CLOUD_85 = 85;

    /**
     * 86=N1家用饮水机
     */
    public static final int TYPE_CLOUD_86 = 86;

    /**
     * 88=N1-1商用饮水机64出口
     */
    public static final int TYPE_CLOUD_88 = 88;

    /**
     * 90=K1保温饮水机
     */
    public static final int TYPE_CLOUD_90 = 90;

    /**
     * 91=K1制冷饮水机
     */
    public static final int TYPE_CLOUD_91 = 91;
    public static final int TYPE_CLOUD_93 = 93;
    public static final int TYPE_CLOUD_94 = 94;

    /**
     * 65=广告智能饮水机，66=广告纯净饮水机，68=广告冰机
     */
    public static final int TYPE_GUANG_65 = 65;
    public static final int TYPE_GUANG_66 = 66;
    public static final int TYPE_GUANG_68 = 68;



    /**
     * 是否为N1设备
     */
    public boolean isN1Device() {
        // Only 85 and 86 count here; other codes, such as 88 or 93, give false.
        return type == TYPE_CLOUD_85 || type == TYPE_CLOUD_86;
    }

    public boolean isWaterLimitFen() {
        // Uses a numeric threshold, not a list. Every type from 85 upward gives true, including
        // codes with no constant. The 81–84 codes and the 65–68 ad codes give false.
        return type >= TYPE_CLOUD_85;
    }


    /**
     * The string must be non-empty and all digits, and its value must be 31 or more. For example,
     * "30" gives false, "31" and "40" give true, and "3.1" gives false because the dot is not a
     * digit.
     */
    public boolean is31Protocol() {
        return (!TextUtils.isEmpty(protocolVersion) &&
                TextUtils.isDigitsOnly(protocolVersion) &&
                ("31".equals(protocolVersion) || 31 <= Integer.valueOf(protocolVersion)));

    }

    /**
     * Returns "" at once when no bit is set. Otherwise each set bit adds one message wrapped in
     * 【】, in bit order from 1 to 64. For example, isError = 9 (bits 1 and 8) with
     * makeWaterSystemType 2 gives the water-deficiency text followed by the make-water text.
     */
    public String getAllErrorInfo(Context context) {
        if (isError == 0) {
            return "";
        } else {
            StringBuilder errorInfo = new StringBuilder();
            String error;
            if ((isError & 1) > 0) {
                error = context.getString(R.string.water_deficiency);
                errorInfo.append("【").append(error).append("】");
            }
            if ((isError & 2) > 0) {
                // For bit 2 the text depends on the system type. Types 0 and 1 report the
                // water-level switch error. Any other type reports cistern 1 through the formatted
                // resource.
                if (makeWaterSystemType == 1 || makeWaterSystemType == 0) {
                    error = context.getString(R.string.water_level_switch_error);
                } else {
                    error = context.getString(R.string.cistern_f_water_level_error, "1");
                }
                errorInfo.append("【").append(error).append("】");
            }
            if ((isError & 4) > 0) {
                error = context.getString(R.string.cistern_f_water_level_error, "2");
                errorInfo.append("【").append(error).append("】");
            }
            if ((isError & 8) > 0) {
                // For bit 8, types 0, 1 and 2 use the general make-water text. Any other type gets
                // the numbered text for unit 1.
                if (makeWaterSystemType == 1 || makeWaterSystemType == 0 || makeWaterSystemType == 2) {
                    error = context.getString(R.string.make_water_error);
                } else {
                    error = context.getString(R.string.make_water_f_error, "1");
                }
                errorInfo.append("【").append(error).append("】");
            }
            if ((isError & 16) > 0) {
                error = context.getString(R.string.make_water_f_error, "2");
                errorInfo.append("【").append(error).append("】");
            }
            if ((isError & 32) > 0) {
                // Parses the outlet JSON again to count outlets. With 0 or 1 outlets the number is
                // left blank; with more, the flowmeter is labelled "1" so it can be told apart
                // from bit 64's "2".
                if (getOutList().size() <= 1) {
                    error = context.getString(R.string.flowmeter_f_error, "");
                } else {
                    error = context.getString(R.string.flowmeter_f_error, "1");
                }
                errorInfo.append("【").append(error).append("】");
            }
            if ((isError & 64) > 0) {
                error = context.getString(R.string.flowmeter_f_error, "2");
                errorInfo.append("【").append(error).append("】");
            }

            // Bits above 64 are not tested. For example, isError = 128 passes the zero check but
            // adds no message, so it still returns "".
            return errorInfo.toString();
        }
    }
}
