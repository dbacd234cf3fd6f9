/*
 * Request settings shared by every call: fixed version and source values, the session token, the
 * language code and the phone brand. The token lives in a static field backed by preferences, so
 * setToken updates both and getToken reads preferences only while the cache is empty.
 */
package com.cynelio.waterer.operator.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cynelio.waterer.operator.WaterApplication;
import com.cynelio.waterer.operator.push.honor.HonorPusher;
import com.cynelio.waterer.operator.util.PreferencesUtils;

import java.util.Locale;

public class HttpCfg {

    public static final String VERSION = "2.0";

    public static final String PAY_VERSION="2.0";

    public static final String SOURCE_FROM = "android";

    public static final String PHONE_BRAND = Build.BRAND.toLowerCase(Locale.ROOT);

    public static Boolean isSupportHonorPush = null;

    private static String token = null;

    /**
     * An empty cached token also triggers a reread, so clearing it with setToken(context, "")
     * makes each call go back to preferences.
     */
    public static String getToken(Context context) {
        if(TextUtils.isEmpty(token)) {
            token = PreferencesUtils.getString(context, "token_v2");
        }
        return token;
    }

    public static void setToken(Context context, String token) {
        HttpCfg.token = token;
        PreferencesUtils.putString(context, "token_v2", token);
    }

    /**
     * Only a default language of "zh" yields "cn", whatever the region, so zh-TW also gives "cn";
     * every other language gives "en".
     */
    public static String getLang() {
        if(Locale.getDefault().getLanguage().equals("zh")) {
            return "cn";
        } else {
            return "en";
        }
    }

    public static String getPhoneBrand() {
        String phone_brand = PHONE_BRAND;
        // Example: brand "honor" on a device without push support returns "honor_0"; the support
        // check runs once per process and is then cached in isSupportHonorPush.
        if("honor".equalsIgnoreCase(PHONE_BRAND)) {
            //处理荣耀手机与荣耀推送的关系
            if(isSupportHonorPush == null) {
                isSupportHonorPush = HonorPusher.Companion.isSupport(WaterApplication.instance);
            }
            if(!isSupportHonorPush) {
                phone_brand = PHONE_BRAND + "_0";
            }
        }
        return phone_brand;
    }
}
