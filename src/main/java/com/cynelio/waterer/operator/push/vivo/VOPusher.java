/*
 * Starts vivo push with the privacy statement marked as agreed and then turns push on. On setAlias
 * it asks the SDK for the registration id asynchronously and hands it to updateAppToken.
 * getChannel returns the shared vivoChannel map, and removeAlias does nothing.
 */
package com.cynelio.waterer.operator.push.vivo;

import android.content.Context;
import android.util.Log;

import com.cynelio.waterer.operator.push.base.PushChanelConstants;
import com.cynelio.waterer.operator.push.base.Pusher;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import java.util.Map;

public class VOPusher implements Pusher {

    @Override
    public void register(Context context) {

        try {
            PushClient.getInstance(context.getApplicationContext()).initialize(
                    new PushConfig.Builder().agreePrivacyStatement(true).build());
        } catch (VivoPushException e) {
            // A failed initialize is only printed, and turnOnPush below still runs.
            e.printStackTrace();
        }

        // The callback only logs the returned state code.
        PushClient.getInstance(context.getApplicationContext()).turnOnPush(i -> Log.i("开启状态码", "" + i));
    }

    @Override
    public Map<String, String> getChannel() {
        return PushChanelConstants.vivoChannel;
    }

    @Override
    public void setAlias(final Context context, String alias) {

        // The id arrives later on this listener, so setAlias returns before updateAppToken runs;
        // on failure only the error code is logged.
        PushClient.getInstance(context.getApplicationContext()).getRegId(new IPushQueryActionListener() {
            @Override
            public void onSuccess(String s) {
                updateAppToken(context, s);
            }

            @Override
            public void onFail(Integer integer) {
                Log.d("VOPusher", "get regId failed: " + integer);
            }
        });
    }

    @Override
    public void removeAlias(Context context, String alias) {

    }
}
