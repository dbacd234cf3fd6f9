/*
 * Registers with Xiaomi push using an app id and key read from the manifest meta-data, but only
 * from the app's main process. Before registering, it routes the SDK's log output to Logcat under
 * the tag Xiaomi. setAlias hands the current registration id to updateAppToken, and removeAlias
 * clears the given alias. getChannel returns the shared xiaomiChannel map.
 */
package com.cynelio.waterer.operator.push.xiaomi;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.cynelio.waterer.operator.push.base.PushChanelConstants;
import com.cynelio.waterer.operator.push.base.Pusher;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;
import java.util.Map;

public class XMPusher implements Pusher {

    @Override
    public void register(Context context) {
        // In any other process of the app, register returns without doing anything.
        if (shouldInit(context.getApplicationContext())) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                String xmAppId = info.metaData.getString("XIAOMI_APP_ID");
                String xmAppKey = info.metaData.getString("XIAOMI_APP_KEY");
                // Set before registerPush so that logging from registration already goes to
                // Logcat.
                log(context);
                MiPushClient.registerPush(context.getApplicationContext(), xmAppId, xmAppKey);
            } catch (PackageManager.NameNotFoundException e) {
                // A lookup failure is only printed, and registration is skipped.
                e.printStackTrace();
            }
        }
    }

    @Override
    public Map<String, String> getChannel() {
        return PushChanelConstants.xiaomiChannel;
    }

    @Override
    public void setAlias(Context context, String alias) {
        updateAppToken(context, MiPushClient.getRegId(context));
    }

    @Override
    public void removeAlias(Context context, String alias) {
        // Removes the alias passed in; setAlias, by contrast, never reads its alias argument.
        MiPushClient.unsetAlias(context, alias, null);
    }

    private static boolean shouldInit(Context context) {
        // Looks for a running process whose pid is this one and whose name equals the package
        // name; a process named with the package plus a suffix such as ":pushservice" never
        // matches, so it yields false.
        ActivityManager am = ((ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationContext().getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    private void log(final Context context) {
        Logger.setLogger(context, new LoggerInterface() {

            @Override
            public void setTag(String tag) {
                // ignore
            }

            @Override
            public void log(String content, Throwable t) {
                Log.d("Xiaomi", content, t);
            }

            @Override
            public void log(String content) {
                Log.d("Xiaomi", content);
            }

        });
    }
}
