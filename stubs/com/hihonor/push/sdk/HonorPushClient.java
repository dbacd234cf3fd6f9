// Stand-in for Honor push's HonorPushClient (SDK not served here): no device here supports Honor
// push, so nothing registers and no token is handed out.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean autoInitToken) {}

    public void getPushToken(HonorPushCallback<String> callback) {}

    public void deletePushToken(HonorPushCallback<Void> callback) {}
}
