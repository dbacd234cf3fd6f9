/*
 * Provides the Huawei HMS version of Pusher, which does nothing at register and returns an empty
 * channel map. setAlias reads the app id from the AGConnect config, fetches an HCM token and hands
 * it to updateAppToken. removeAlias deletes the token for the same app id and scope. Each call
 * starts its own Thread, so two calls made back to back run in no fixed order. uploadToken posts a
 * non-null token to the server only while the user is logged in.
 */
package com.cynelio.waterer.operator.push.huawei;

import android.content.Context;
import android.util.Log;

import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.push.base.Pusher;
import com.cynelio.waterer.operator.util.UserUtil;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import java.util.HashMap;
import java.util.Map;

public class HuaweiPusher implements Pusher {

    private final String TAG = "HuaweiPusher";

    @Override
    public void register(Context context) {

    }

    @Override
    public Map<String, String> getChannel() {
        // A new empty map is returned on every call, so callers get no Huawei channel entries.
        return new HashMap<>();
    }

    @Override
    public void setAlias(Context context, String alias) {
        // getToken and deleteToken return their results directly, so both run on a new thread
        // instead of the caller's; the alias argument is not read.
        new Thread() {
            @Override
            public void run() {
                try {
                    // read from agconnect-services.json
                    String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                    // A failure arrives as an ApiException, which is only logged, and
                    // updateAppToken is then not called.
                    String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                    Log.i(TAG, "get token:" + token);
                    updateAppToken(context, token);
                } catch (ApiException e) {
                    Log.e(TAG, "get token failed, " + e);
                }
            }
        }.start();
    }

    @Override
    public void removeAlias(Context context, String alias) {
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                    // Uses the same app id and "HCM" scope as setAlias, so it targets the token
                    // that setAlias fetched.
                    HmsInstanceId.getInstance(context).deleteToken(appId, "HCM");
                    Log.i(TAG, "token deleted successfully");
                } catch (ApiException e) {
                    Log.e(TAG, "deleteToken failed." + e);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void uploadToken(Context context, String token) {

        // A null token ends the method with no request, but an empty string is still sent.
        if (token == null) {
            return;
        }

        // A logged-out user is skipped with no retry, so the token is sent only if this runs again
        // after login; both callbacks only log.
        if (UserUtil.isLogin(context)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("notifyToken", token);
            HttpManager.getInstance().post("/operator/user/update_notify_token", params, new RequestCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    Log.d(TAG, "Huawei registerd success");
                }

                @Override
                public void onFail(int httpCode, ResponseResult result) {
                    Log.d(TAG, "Huawei registerd fail");
                }
            });
        }
    }
}
