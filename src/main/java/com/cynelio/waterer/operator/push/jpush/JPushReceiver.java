/*
 * Handles a tap on a JPush notification by opening MainActivity with the extra current_fragment
 * set to 1.
 */
package com.cynelio.waterer.operator.push.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.cynelio.waterer.operator.ui.activity.main.MainActivity;

public class JPushReceiver extends JPushMessageReceiver {
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("current_fragment", 1);
        // The receiver's context is not an Activity, and Android requires this flag to start an
        // activity from such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
