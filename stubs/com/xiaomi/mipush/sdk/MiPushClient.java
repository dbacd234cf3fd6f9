// Stand-in for Xiaomi MiPush's MiPushClient (SDK not served here): registers nothing, so there is no
// reg id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {}

    public static String getRegId(Context context) {
        return null;
    }

    public static void unsetAlias(Context context, String alias, String category) {}
}
