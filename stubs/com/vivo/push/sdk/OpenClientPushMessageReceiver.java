// Stand-in for vivo push's OpenClientPushMessageReceiver (SDK not served here): a receiver that
// delivers nothing.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {}

    public void onReceiveRegId(Context context, String regId) {}

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {}
}
