package com.cynelio.waterer.operator;

import android.app.Activity;
import android.widget.EditText;

import com.cynelio.waterer.operator.ui.activity.main.SplashActivity;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.Backend;

/**
 * The start command of the README (not a test: Surefire runs it only when named): the stand-in
 * backend, then the launcher activity under Robolectric as the app's host starts it. It prints each
 * screen it shows; with -Daccount and -Dpassword it logs in as a user does and prints the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        Backend backend = Screens.backend();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(splash);
            Screens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Activity main = Screens.next(splash);
            print(main);
            String account = System.getProperty("account");
            if (account == null || account.isEmpty()) {
                return;
            }
            main.findViewById(R.id.tvTitle).performClick();
            Activity login = Screens.next(main);
            print(login);
            ((EditText) login.findViewById(R.id.etMobile)).setText(account);
            ((EditText) login.findViewById(R.id.etPwd)).setText(System.getProperty("password", ""));
            ((IconCheckBox) login.findViewById(R.id.icnCb)).setChecked(true);
            login.findViewById(R.id.btnLogin).performClick();
            Screens.waitUntil(() -> login.isFinishing() || Screens.toast() != null);
            if (!login.isFinishing()) {
                System.out.println("toast: " + Screens.toast());
                return;
            }
            Screens.settle(main);
            print(main);
        } finally {
            backend.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : Screens.texts(activity)) {
            System.out.println("   " + text);
        }
    }
}
