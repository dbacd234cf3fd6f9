package com.cynelio.waterer.operator;

import android.app.Application;

import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.push.base.Pusher;
import com.cynelio.waterer.operator.push.base.PusherFactory;
import com.cynelio.waterer.operator.util.Tools;
import com.hjq.toast.ToastUtils;

/**
 * The app's Application: requests and toasts are ready for every screen; the SDKs that collect
 * data (push) start only after the user protocol is agreed, from here or from SplashActivity.
 */
public class WaterApplication extends Application {

    public static WaterApplication instance;

    private static Pusher pusher;

    public static Pusher getPusher() {
        if (pusher == null) {
            pusher = PusherFactory.getInstance();
        }
        return pusher;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        HttpManager.init(this);
        ToastUtils.init(this);
        if (Tools.isAgreeProtocol(this)) {
            lazyInitSDK();
        }
    }

    public void lazyInitSDK() {
        getPusher().register(this);
    }
}
