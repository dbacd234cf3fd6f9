/*
 * Receives Xiaomi push callbacks. Pass-through messages, arrivals and register results are
 * ignored. A notification click opens MainActivity with current_fragment set to 1, and command
 * results are only logged.
 */
package com.cynelio.waterer.operator.push.xiaomi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XMCustomMessageReceiver extends PushMessageReceiver {
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {}

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {}

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("current_fragment", 1);
        // Required because a receiver's context is not an Activity, and Android needs this flag to
        // start an activity from such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {

    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // Logs the whole command message through its toString at debug level.
        Log.d("xiaomi", "onCommandResult =" + message.toString());
    }
}
