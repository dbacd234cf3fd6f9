/*
 * Connects the app to JPush. register starts the SDK with collection consent granted, and turns
 * off debug mode, smart push, link merging and auto wake-up. setAlias hands the current
 * registration ID to updateAppToken, and removeAlias does nothing. The private one-argument
 * updateAppToken reads the registration ID itself and posts it to the notify-token endpoint.
 */
package com.cynelio.waterer.operator.push.jpush;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.push.base.Pusher;

import java.util.HashMap;
import java.util.Map;

public class JGPusher implements Pusher {

    @Override
    public void register(Context context) {
        // The application context is passed, so the SDK gets it even when the caller supplies an
        // activity context.
        JPushInterface.init(context.getApplicationContext());
        JCollectionAuth.setAuth(context, true);
        JPushInterface.setDebugMode(false);
        // 智能推送
        JPushInterface.setSmartPushEnable(context, false);
        JPushInterface.setLinkMergeEnable(context, false);
        JCollectionAuth.enableAutoWakeup(context, false);
    }

    @Override
    public Map<String, String> getChannel() {
        return new HashMap<>();
    }

    @Override
    public void setAlias(Context context, String alias) {
        updateAppToken(context, JPushInterface.getRegistrationID(context));
    }

    @Override
    public void removeAlias(Context context, String alias) {
    }

    private void updateAppToken(Context context) {

        String token =  JPushInterface.getRegistrationID(context);

        // TextUtils.isEmpty covers both null and "", so no request is made until JPush has issued
        // an ID.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("notifyToken",token);

        // Both callbacks are empty, so a failed upload is neither logged nor retried.
        HttpManager.getInstance().post("/operator/user/update_notify_token", params, new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {

            }
        });
    }
}
