// Stand-in for Honor push's HonorMessageService (SDK not served here): a service that binds nothing
// and delivers neither tokens nor messages.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {}

    public void onMessageReceived(HonorPushDataMsg msg) {}
}
