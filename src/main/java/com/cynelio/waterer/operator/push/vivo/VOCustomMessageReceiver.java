/*
 * Receives vivo push callbacks: a new registration id is only logged, and a notification click
 * opens MainActivity with current_fragment set to 1.
 */
package com.cynelio.waterer.operator.push.vivo;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VOCustomMessageReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onReceiveRegId(Context context, String s) {
        Log.i("vivo regid", s);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage extra) {
        Log.i("vivo regid", "onNotificationMessageClicked");
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("current_fragment", 1);
        // Needed because the receiver's context is not an Activity, and Android requires this flag
        // to start an activity from such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
