/*
 * Treats the user as logged in when HttpCfg holds a non-empty token, and otherwise opens
 * LoginActivity. Extras, data and the class name of the screen the caller meant to open are copied
 * onto the login intent.
 */
package com.cynelio.waterer.operator.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cynelio.waterer.operator.http.HttpCfg;
import com.cynelio.waterer.operator.ui.activity.mine.LoginActivity;

public class UserUtil {
    public static final String INTENT_PERMISSION = "intent_permission";
    /**
     * Extra key holding the class name of the activity the caller tried to start.
     */
    public static final String INTENT_ACTIVITY_CLASS_NAME = "intent_activity_class_name";

    public static boolean isLogin(Context cxt) {
        return !TextUtils.isEmpty(HttpCfg.getToken(cxt));
    }

    /**
     * Returns the login state and, when it is false, starts the login screen as a side effect.
     */
    public static boolean checkLogin(final Context cxt, final Intent intent) {
        boolean isLogin = isLogin(cxt);
        if (!isLogin) {
            goLogin(cxt,intent);
        }
        return isLogin;
    }

    public static void goLogin(Context cxt , Intent intent) {
        Intent loginIntent = new Intent(cxt, LoginActivity.class);
        if(intent != null ){
            Bundle bundle = intent.getExtras();
            if(bundle != null ){
                loginIntent.putExtras(bundle);
            }
            // A non-null intent must name an explicit component here, since its class name is read
            // directly.
            loginIntent.putExtra(INTENT_ACTIVITY_CLASS_NAME,intent.getComponent().getClassName());
            loginIntent.setData(intent.getData());
        }

        // Needed because startActivity from a context that is not an Activity requires a new task.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cxt.startActivity(loginIntent);
    }
}
