// Stand-in for Xiaomi MiPush's Logger (SDK not served here): the SDK stand-in logs nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    public static void setLogger(Context context, LoggerInterface logger) {}
}
