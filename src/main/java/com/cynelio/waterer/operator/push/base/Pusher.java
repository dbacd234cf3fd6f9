/*
 * Defines what each vendor push integration must provide: registration, alias binding and a
 * channel table. It also supplies shared default logic for reporting the push token to the server.
 * updateAppToken posts the token together with the current notification-permission state, which it
 * reads through isNotificationEnabled.
 */
package com.cynelio.waterer.operator.push.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.util.UserUtil;

import java.util.HashMap;
import java.util.Map;

public interface Pusher {

    void register(Context context);

    void setAlias(Context context, String alias);

    void removeAlias(Context context, String alias);

    Map<String, String> getChannel();

    default void updateAppToken(Context context, String token) {
        // A null or empty token returns early, so no request is sent.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The token is reported only for a logged-in user; otherwise the method returns without
        // posting anything.
        if (!UserUtil.isLogin(context)) {
            return;
        }
        boolean notifyEnable = isNotificationEnabled(context);
        Log.d("NotificationEnable", "is enable: " + notifyEnable);
        HashMap<String, String> map = new HashMap<>();
        map.put("notifyToken", token);
        // The permission state is sent as the string "1" or "0" rather than a boolean.
        map.put("notificationEnable", notifyEnable ? "1" : "0");
        // Both callbacks are empty, so the server's answer is ignored and a failed post is not
        // retried.
        HttpManager.getInstance().post("/operator/user/update_notify_token", map, new RequestCallback<Object>() {

            @Override
            public void onFail(int code, ResponseResult message) {
            }

            @Override
            public void onSuccess(Object object) {

            }
        });

    }

    /**
     * 通知是否打开
     */
    default boolean isNotificationEnabled(Context context) {
        // Because this starts as false, any exception from the notification manager is reported as
        // notifications being disabled.
        boolean areEnabled = false;
        try {
            areEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return areEnabled;
    }
}
