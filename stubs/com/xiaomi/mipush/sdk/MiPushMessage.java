// Stand-in for Xiaomi MiPush's MiPushMessage (SDK not served here): never delivered.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
}
