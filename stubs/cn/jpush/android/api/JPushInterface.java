// Stand-in for JPush's JPushInterface (SDK not served here): no push service, so nothing registers
// and the registration id stays empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {}

    public static void setDebugMode(boolean debug) {}

    public static void setSmartPushEnable(Context context, boolean enable) {}

    public static void setLinkMergeEnable(Context context, boolean enable) {}

    public static String getRegistrationID(Context context) {
        return "";
    }
}
