/*
 * One trade record with display helpers that map its numeric codes to string and colour resources.
 * type selects a text and colour pair, and payType selects separate text and colour ids. The
 * extJson string holds extra details, which getExtra parses with Gson into an Extra object on
 * first use and caches in the extra field. getTimeChargeExpireDate and getExtraDeductionCash both
 * read through that cache.
 */
package com.cynelio.waterer.operator.model.record;

import android.text.TextUtils;
import android.util.Pair;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.model.advanced.partner.PartnerTradeExt;
import com.cynelio.waterer.operator.util.UIUtil;
import com.google.gson.Gson;

import java.util.List;

public class TradeRecord {
    public static final int TYPE_CHARGE = 1;
    public static final int TYPE_COIN = 2;
    public static final int TYPE_SCAN = 3;
    public static final int TYPE_ELEC_CARD = 4;
    public static final int TYPE_VENDING_CARD = 6;
    public static final int TYPE_VENDOR = 7;
    /**
     * Holds the six TYPE_ constants in declaration order; code 5 is not among them.
     */
    public static final int[] ALL_TYPES = {TYPE_CHARGE, TYPE_COIN, TYPE_SCAN, TYPE_ELEC_CARD, TYPE_VENDING_CARD
            , TYPE_VENDOR};

    public static final int PAY_TYPE_WX = 1;
    public static final int PAY_TYPE_ALI = 2;
    public static final int PAY_TYPE_OFFLINE = 3;
    public static final int PAY_TYPE_SCAN = 4;
    public static final int PAY_TYPE_AUTO_RECHARGE = 6;

    private int id;

    private int type;

    private String body;

    private Integer payType;

    private int payStatus;

    private long createTime;

    private String cardNo;

    private String deviceNo;

    private int cash;

    private int volume;

    private long payTime;

    private int presentCash;

    private Integer memberId;

    private String extJson;

    /**
     * Cache for the parsed extJson; null until getExtra succeeds.
     */
    private Extra extra;

    /**
     * Gson target for extJson, so field names must match the JSON keys. Primitive fields read 0
     * when a key is absent, while memberFee and tradePartnerExtList read null.
     */
    public static class Extra {

        public String subAccountNickname;

        public Integer memberFee;

        public int preCash;

        public String cardDeviceNo;

        public int deductionCash;

        public int vendDeviceChannelNo;

        /** 同步状态: 0-未尝试 1-尝试失败 2-成功 */
        public int syncStatus;

        /** 关联的第三方订单 */
        public List<PartnerTradeExt> tradePartnerExtList;

        /** 关联的优惠月包 */
        public int days;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }


    public int getCash() {
        return cash;
    }


    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public int getVolume() {
        return volume;
    }


    public int getPresentCash() {
        return presentCash;
    }

    /**
     * Each pair is a string id and a colour id. Any type without a case, TYPE_VENDOR (7) among
     * them, gets other on black.
     */
    public Pair<Integer, Integer> getTradeTypeStrAndColor() {
        switch (type) {
            case TYPE_CHARGE:
                return Pair.create(R.string.card_entity_recharge, R.color.device_online);
            case TYPE_COIN:
                return Pair.create(R.string.slot_water, R.color.device_offline);
            case TYPE_SCAN:
                return Pair.create(R.string.scan_water, R.color.colorPrimary);
            case TYPE_ELEC_CARD:
                return Pair.create(R.string.ecard_recharge, R.color.purple);
            case TYPE_VENDING_CARD:
                return Pair.create(R.string.scan_to_purchase_card, R.color.orange);

        }
        return Pair.create(R.string.other, R.color.black);
    }

    /**
     * The null test comes first because each later comparison unboxes payType. For example, 4 maps
     * to water_by_slot, and 5 or any unlisted code maps to other.
     */
    public int getPayTypeStr() {
        return payType == null ? R.string.other : payType == PAY_TYPE_WX ? R.string.we_chat :
                (payType == PAY_TYPE_ALI ? R.string.ali_pay :
                        (payType == PAY_TYPE_OFFLINE ? R.string.app :
                                (payType == PAY_TYPE_SCAN ? R.string.water_by_slot :
                                        (payType == PAY_TYPE_AUTO_RECHARGE ? R.string.auto_recharge :
                                                R.string.other))));
    }

    /**
     * Mirrors getPayTypeStr branch for branch, so a new pay type needs a matching entry in both
     * methods.
     */
    public int getPayTypeColor() {
        return payType == null ? R.color.black : payType == PAY_TYPE_WX ? R.color.device_online :
                (payType == PAY_TYPE_ALI ? R.color.colorPrimary :
                        (payType == PAY_TYPE_OFFLINE ? R.color.device_offline :
                                (payType == PAY_TYPE_SCAN ? R.color.orange :
                                        (payType == PAY_TYPE_AUTO_RECHARGE ? R.color.purple :
                                                R.color.black))));
    }

    /**
     * Returns null when there is no extJson, the parse yields nothing, or days is 0. Otherwise it
     * returns payTime plus the month-pack days, formatted as a date.
     */
    public String getTimeChargeExpireDate() {
        if (TextUtils.isEmpty(extJson)) {
            return null;
        }
        Extra extra = getExtra();
        if (extra == null || extra.days == 0) {
            return null;
        }
        // The 24L forces long arithmetic; in int, 30 days would be 30 × 86,400,000 = 2,592,000,000
        // ms, which overflows. With payTime 1,700,000,000,000 and days 30, the result is
        // 1,702,592,000,000.
        long toExpireMillis = payTime + extra.days * 24L * 60 * 60 * 1000;
        return UIUtil.millisToDataStr(toExpireMillis, "yyyy-MM-dd");
    }

    /**
     * Parses at most once while the result is non-null. If extJson is null, Gson returns null,
     * nothing is cached, and the parse is retried on each call.
     */
    public Extra getExtra() {
        if (extra == null) {
            extra = new Gson().fromJson(extJson, Extra.class);
        }
        return extra;
    }

    /**
     * getExtra() is called first so that the extra field is filled before it is read directly
     * below; with no extra data, 0 is returned.
     */
    public int getExtraDeductionCash() {
        if (getExtra() == null) {
            return 0;
        }
        return extra.deductionCash;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getBody() {
        return body;
    }

    public Integer getMemberId() {
        return memberId;
    }
}
