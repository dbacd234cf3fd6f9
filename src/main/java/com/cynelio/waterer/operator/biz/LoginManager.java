package com.cynelio.waterer.operator.biz;

import android.content.Context;

import com.cynelio.waterer.operator.WaterApplication;
import com.cynelio.waterer.operator.biz.event.LoginOrOutEvent;
import com.cynelio.waterer.operator.db.WatererDataBase;
import com.cynelio.waterer.operator.http.HttpCfg;
import com.cynelio.waterer.operator.model.account.LoginAccount;
import com.cynelio.waterer.operator.model.account.PersonInfo;
import com.cynelio.waterer.operator.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录与登出: what follows a successful login request, and what a logout clears.
 */
public class LoginManager {

    /**
     * Keeps the token and the account's data, remembers the account (with its MD5 password) for
     * switching accounts, and tells the screens.
     */
    public void login(Context context, PersonInfo personInfo, String mobile, String pwd) {
        HttpCfg.setToken(context, personInfo.getToken());
        UserManager.getInstance().setPersonInfo(personInfo);
        String name = personInfo.getMember() == null ? "" : personInfo.getMember().getNickname();
        PreferencesUtils.putString(context, "member_name", name);
        PreferencesUtils.putString(context, "member_mobile", mobile);
        LoginAccount account = new LoginAccount();
        account.setUserName(name);
        account.setMobile(mobile);
        account.setPwd(pwd);
        // Room refuses the main thread; a known account is updated, a new one added.
        new Thread(() -> {
            WatererDataBase db = WatererDataBase.Companion.getInstance(context);
            if (db.getAccountDao().updateUser(account) == 0) {
                db.getAccountDao().insertUser(account);
            }
        }).start();
        WaterApplication.getPusher().setAlias(context, mobile);
        VipComboManager.getInstance().refresh();
        GroupManager.getInstance().cacheGroupList(null);
        DeviceManager.getInstance().loadDeviceParamLimit(context);
        EventBus.getDefault().post(new LoginOrOutEvent(true));
    }

    public void logout(Context context) {
        WaterApplication.getPusher().removeAlias(context, PreferencesUtils.getString(context, "member_mobile"));
        HttpCfg.setToken(context, "");
        UserManager.getInstance().setPersonInfo(null);
        GroupManager.getInstance().cacheGroupList(null);
        EventBus.getDefault().post(new LoginOrOutEvent(false));
    }
}
