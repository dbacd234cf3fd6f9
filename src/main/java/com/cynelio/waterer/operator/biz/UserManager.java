/*
 * Holds the logged-in account as a lazily created singleton. The person info is read from
 * preferences under "person_info" on first use and then kept in memory. Every setter edits the
 * in-memory operator and writes the whole object back through setPersonInfo, so memory and storage
 * stay in step. The permission, account-type and service checks all read that same object. The
 * area list follows the same pattern: it is kept in memory, backed by ACache, with its version
 * stored in preferences.
 */
package com.cynelio.waterer.operator.biz;

import android.content.Context;

import com.cynelio.waterer.operator.WaterApplication;
import com.cynelio.waterer.operator.model.Area;
import com.cynelio.waterer.operator.model.AreaListResult;
import com.cynelio.waterer.operator.model.account.PersonInfo;
import com.cynelio.waterer.operator.util.ACache;
import com.cynelio.waterer.operator.util.PreferencesUtils;

import java.util.List;

/**
 * 已登录用户管理
 */
public class UserManager {

    /**
     * Created on the first getInstance call, using double-checked locking on the class.
     */
    private static UserManager instance;
    /**
     * In-memory copy of the stored person info. It is null until it is loaded or set, and
     * getPersonInfo reloads it from preferences while it is still null.
     */
    private PersonInfo personInfo;
    private List<Area> areaList;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }

        return instance;
    }

    public PersonInfo getPersonInfo() {
        // A null result is not kept, so each call retries the preference read until something is
        // stored.
        if (personInfo == null) {
            personInfo = PreferencesUtils.getObject(WaterApplication.instance, "person_info", PersonInfo.class);
        }
        return personInfo;
    }

    public PersonInfo.Operator getOperator() {
        if (getPersonInfo() == null) {
            return null;
        }

        return getPersonInfo().getOperator();
    }

    /**
     * Every refresh, save and set method below ends here, so each change also reaches preferences.
     */
    public void setPersonInfo(PersonInfo personInfo) {
        this.personInfo = personInfo;
        PreferencesUtils.putObject(WaterApplication.instance, "person_info", personInfo);
    }

    /**
     * 设置运营商的ID卡数值阈值
     */
    public void refreshCardThreshold(int cashThreshold) {
        // These setters read through getPersonInfo(), so the stored person info is loaded first
        // when the field has not been set yet.
        getPersonInfo().getOperator().setCardThreshold(cashThreshold);
        // Passes the field, which the getPersonInfo() call above has just filled, so the edited
        // object is the one that gets saved.
        setPersonInfo(personInfo);
    }

    /**
     * 获取ID卡数值阈值
     */
    public int getCardThreshold() {
        // Returns 0 when no person info is stored.
        if (getPersonInfo() != null) {
            return getPersonInfo().getOperator().getCardThreshold();
        }
        return 0;
    }

    /**
     * 设置运营商的投币数值阈值
     */
    public void refreshCoinThreshold(int coinThreshold) {
        getPersonInfo().getOperator().setSlotCashThreshold(coinThreshold);
        setPersonInfo(personInfo);
    }

    /**
     * 获取ID卡赠送数值默认金额
     */
    public int getECardPresentAmount() {
        if (getPersonInfo() != null) {

            return getPersonInfo().getOperator().getEcardPresentCash();
        }
        return 0;
    }

    /**
     * 保存卡赠送金额到本地
     */
    public void saveECardPresentAmount(int cash) {
        getPersonInfo().getOperator().setEcardPresentCash(cash);
        setPersonInfo(personInfo);
    }

    /**
     * 刷新开卡选项开关
     */
    public void refreshEcardOptionSwitch(int ecardOptinSep) {
        getPersonInfo().getOperator().setEcardOptionSep(ecardOptinSep);
        setPersonInfo(personInfo);
    }

    /**
     * 设置可发送的短信条数
     */
    public void setSMSCount(int count) {
        getPersonInfo().getOperator().setAvailableSmsNumber(count);
        setPersonInfo(personInfo);
    }

    /**
     * 设置自动发送短信的时间间隔天数
     */
    public void setSMSSendInterval(int interval) {
        getPersonInfo().getOperator().setAutoSmsInterval(interval);
        setPersonInfo(personInfo);
    }

    /**
     * 设置自动退款设置
     */
    public void saveAutoRefund(boolean isRefundChoice) {
        // The operator keeps this flag as an int: true saves 1 and false saves 0.
        getPersonInfo().getOperator().setAutoRefund(isRefundChoice ? 1 : 0);
        setPersonInfo(personInfo);
    }

    /**
     * 设置充值说明是否显示
     */
    public void saveShowChargeActivity(boolean isShow) {
        getPersonInfo().getOperator().setIsShowChargeExplain(isShow ? 1 : 0);
        setPersonInfo(personInfo);
    }

    /**
     * 判断是否是主账号
     */
    public boolean isSuper() {
        if(getPersonInfo() != null && getPersonInfo().getMember() != null){
            return getPersonInfo().getMember().isSuper();
        }

        // With no person info or no member record, the account counts as the main account.
        return true;
    }

    /**
     * 判断是否是财务账号
     */
    public boolean isFinanceAccount() {
        // False when the info or the member is missing. Otherwise the member's account type is
        // compared with the finance constant.
        return getPersonInfo() != null && getPersonInfo().getMember() != null && getPersonInfo().getMember().getAccountType() == PersonInfo.Member.ACCOUNT_TYPE_FINANCE;
    }

    /**
     * 判断是否是运营账号
     */
    public boolean isOperationAccount() {
        return getPersonInfo() != null && getPersonInfo().getMember() != null && getPersonInfo().getMember().getAccountType() == PersonInfo.Member.ACCOUNT_TYPE_OPERATION;
    }

    /**
     * 查询当前运营商赠送功能是否是显示状态
     */
    public boolean isPresentVisible() {
        boolean visible;
        // Visible only when the operator flag equals 1. Any other value, or missing info or
        // operator, gives false.
        if (getPersonInfo() != null && getPersonInfo().getOperator() != null) {
            visible = getPersonInfo().getOperator().getIsShowPresent() == 1;
        } else {
            visible = false;
        }

        return visible;
    }

    /**
     * 设置运营商显示赠送按钮
     */
    public void setPresentVisible(boolean visible) {
        getPersonInfo().getOperator().setIsShowPresent(visible ? 1 : 0);
        setPersonInfo(personInfo);
    }

    /**
     * 功能权限判断
     */
    public boolean hasPermission(String func) {
        // Also fills the field from storage when it was still null.
        personInfo = getPersonInfo();
        if (personInfo == null) {
            return false;
        }

        // The code is wrapped in commas before the search. For example, "vip__set" looks for
        // ",vip__set,", so an entry named "vip__set2" does not match it.
        return personInfo.getMember().getPurview().contains("," + func + ",");
    }

    /**
     * 根据增值服务id，判断运营商是否开通了该增值服务
     */
    public boolean isOpenAdvService(int advancedId) {
        String arrayString = getPersonInfo().getOperator().getAdvancedServes();
        // Ids are compared as whole strings. With "3,12" and an id of 1, "1" equals neither entry,
        // so the result is false.
        String[] advArray = arrayString.split(",");
        for (String idStr : advArray) {
            if (idStr.equals(String.valueOf(advancedId))) {
                return true;
            }
        }

        return false;
    }

    public void setAreaList(Context context, AreaListResult result) {
        // A null, missing or empty result is ignored, so the earlier list and stored version stay.
        if (result == null || result.getList() == null||result.getList().size()==0) {
            return;
        }
        areaList = result.getList();
        // The whole result goes to ACache so getAreaList can rebuild the list after the in-memory
        // copy is gone. The version is stored separately in preferences.
        ACache.get(context).put("area_list", result);
        PreferencesUtils.putInt(context, "area_version", result.getVersion());
    }

    public List<Area> getAreaList(Context context) {
        if (areaList == null) {
            // When the field is empty, the list is taken from the ACache entry written by
            // setAreaList.
            AreaListResult result = (AreaListResult) ACache.get(context).getAsObject("area_list");
            if (result != null) {
                areaList = result.getList();
            }
        }

        if(areaList == null ||areaList.size()==0){
            // With no list held, the stored version is reset to 0, so the saved version does not
            // describe a list that is not there.
            PreferencesUtils.putInt(context, "area_version", 0);
        }
        return areaList;
    }
}
