// Stand-in for Xiaomi MiPush's LoggerInterface (SDK not served here).
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
