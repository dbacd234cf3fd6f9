// Stand-in for Xiaomi MiPush's MiPushCommandMessage (SDK not served here): never delivered.
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
}
