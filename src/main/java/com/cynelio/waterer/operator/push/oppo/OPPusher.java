/*
 * Registers with OPPO's Heytap push using a key and secret read from the manifest meta-data. It
 * keeps the register id from the callback in preferences under OPPO_TOKEN. setAlias later reads
 * that stored value and hands it to updateAppToken, so it depends on the register callback having
 * run at least once. getChannel returns the shared oppoChannel map, and removeAlias does nothing.
 */
package com.cynelio.waterer.operator.push.oppo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.cynelio.waterer.operator.push.base.PushChanelConstants;
import com.cynelio.waterer.operator.push.base.Pusher;
import com.cynelio.waterer.operator.util.PreferencesUtils;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.Map;

public class OPPusher implements Pusher {

    private static final String APP_KEY = "YOUR_OPPO_APP_KEY";
    private static final String APP_SECRET = "YOUR_OPPO_APP_SECRET";
    /**
     * Preference key shared by two places: the register callback writes it and setAlias reads it.
     */
    public static final String OPPO_TOKEN = "oppo_token";

    @Override
    public void register(Context context) {

        String appKey = null;
        String appSecret = null;

        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appKey = info.metaData.getString("OPPO_APP_KEY");
            appSecret = info.metaData.getString("OPPO_APP_SECRET");
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure is only printed; both values stay null and the check below ends
            // register.
            e.printStackTrace();
        }

        if (null == appKey || null == appSecret) {
            Log.e("OPPO Push", "read appkey or appSecret failed");
            return;
        }

        // Register push service; the callback stores the register id
        HeytapPushManager.init(context, false);
        // init runs before this support check; on a device without Heytap push, register is never
        // called and no id is stored.
        if (!HeytapPushManager.isSupportPush(context)) {
            return;
        }

        HeytapPushManager.register(context, appKey, appSecret, new ICallBackResultService() {
            @Override
            public void onRegister(int i, String s, String s1, String s2) {
                Log.e("OPPO Push", "registerId: " + s);
                // The id is written each time this callback fires and replaces any earlier value;
                // the other callbacks ignore their results, errors included.
                PreferencesUtils.putString(context, OPPO_TOKEN, s);
            }

            @Override
            public void onUnRegister(int i, String s, String s1) {

            }

            @Override
            public void onSetPushTime(int i, String s) {

            }

            @Override
            public void onGetPushStatus(int i, int i1) {

            }

            @Override
            public void onGetNotificationStatus(int i, int i1) {

            }

            @Override
            public void onError(int i, String s, String s1, String s2) {

            }
        });
    }

    @Override
    public Map<String, String> getChannel() {
        return PushChanelConstants.oppoChannel;
    }

    @Override
    public void setAlias(Context context, String alias) {
        // If onRegister has not run yet, this class has stored nothing under OPPO_TOKEN.
        updateAppToken(context, PreferencesUtils.getString(context, OPPO_TOKEN));
    }

    @Override
    public void removeAlias(Context context, String alias) {

    }
}
