/*
 * Holds one recharge option: a charge amount and a bonus amount in fen, a review status coded as
 * in the REVIEW_STATUS constants, validity days, a remark and a raw JSON extension string. getDesc
 * renders the two amounts through a localized format string. getChargeOptionExt parses extJson
 * into a ChargeOptionExt on first use and keeps that object for later calls.
 */
package com.cynelio.waterer.operator.model.setting;

import android.content.Context;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.util.NumberUtil;
import com.cynelio.waterer.operator.util.Tools;
import com.google.gson.Gson;

public class ChargeOption extends SettingOption {
    // 待审核
    public static final int REVIEW_STATUS_WAITING = 0;
    // 审核通过
    public static final int REVIEW_STATUS_SUCCESS = 1;
    // 审核失败
    public static final int REVIEW_STATUS_FAIL = 2;
    // 充值金额（分）
    private int chargeCash;
    // 赠送金额（分）
    private int presentCash;
    // 创建时间
    private long createTime;
    // 是否选中
    private boolean isSelected;
    // 审核状态：0待审核、1审核通过、2审核失败
    private int reviewStatus;
    // 有效期（天数）
    private int days;
    // 备注
    private String remark;

    /**
     * Raw extension JSON. This class only reads it, in getChargeOptionExt, and never writes it.
     */
    private String extJson;
    /**
     * Cache for the parsed extJson; it stays null until a parse returns a non-null object.
     */
    private ChargeOptionExt chargeOptionExt;

    /**
     * 获取描述信息
     */
    @Override
    public String getDesc(Context context) {
        // Both fen amounts go through NumberUtil.fen2yuan before filling recharge_option_desc,
        // charge amount first and bonus second.
        return Tools.getFormatStr(context, R.string.recharge_option_desc, NumberUtil.fen2yuan(chargeCash), NumberUtil.fen2yuan(presentCash));
    }

    public int getChargeCash() {
        return chargeCash;
    }

    public void setChargeCash(int chargeCash) {
        this.chargeCash = chargeCash;
    }

    public int getPresentCash() {
        return presentCash;
    }

    public void setPresentCash(int presentCash) {
        this.presentCash = presentCash;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public int getDays() {
        return days;
    }

    public String getRemark() {
        return remark;
    }

    // extJson 延迟解析
    public ChargeOptionExt getChargeOptionExt() {
        // When extJson is null, Gson returns null, so the cache stays empty and the parse runs
        // again on every call; malformed JSON makes fromJson throw here.
        if (chargeOptionExt == null) {
            chargeOptionExt = new Gson().fromJson(extJson, ChargeOptionExt.class);
        }
        return chargeOptionExt;
    }
}
