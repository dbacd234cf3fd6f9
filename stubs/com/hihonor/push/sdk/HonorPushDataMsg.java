// Stand-in for Honor push's HonorPushDataMsg (SDK not served here): never delivered.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
}
