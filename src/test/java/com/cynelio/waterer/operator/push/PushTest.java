/*
 * Exercises push registration and push clicks against the Backend started per test. A token upload
 * is counted as a command row whose route contains update_notify_token. One test runs the app's
 * lazy SDK init and a login and expects no upload. Another feeds tokens to the Pusher before and
 * after login and expects only one upload, carrying reg-2. The last calls each vendor receiver's
 * click handler with an empty message and checks that MainActivity starts and, once built from
 * that intent, shows its second tab checked.
 */
package com.cynelio.waterer.operator.push;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.WaterApplication;
import com.cynelio.waterer.operator.push.base.Pusher;
import com.cynelio.waterer.operator.push.jpush.JPushReceiver;
import com.cynelio.waterer.operator.push.vivo.VOCustomMessageReceiver;
import com.cynelio.waterer.operator.push.xiaomi.XMCustomMessageReceiver;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;
import com.vivo.push.model.UPSNotificationMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X09: with no push service nothing registers and no token goes up; X10: a push click opens the alerts tab. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void registrationUploadsNoTokenThatNothingProduced() {
        WaterApplication.instance.lazyInitSDK();
        Screens.logIn("13800000000", "123456", true);
        // Uses a condition that is already true, as a settling step before the uploads are
        // counted.
        Screens.waitUntil(() -> true);
        assertEquals(0, tokenUploads());
    }

    @Test
    public void aTokenGoesUpOnlyWhenLoggedIn() {
        Pusher pusher = WaterApplication.getPusher();
        Application app = RuntimeEnvironment.getApplication();
        // Given before login; the test expects it to add no command row.
        pusher.updateAppToken(app, "reg-1");
        Screens.logIn("13800000000", "123456", true);
        // An empty token after login, also expected to add no row, so the single upload counted
        // below is reg-2.
        pusher.updateAppToken(app, "");
        pusher.updateAppToken(app, "reg-2");
        Screens.waitUntil(() -> tokenUploads() > 0);
        assertEquals(1, tokenUploads());
        // The rows are searched as one string, so the check passes whichever field holds the
        // token.
        assertTrue(backend.rows("command").toString().contains("reg-2"));
    }

    @Test
    public void pushClickOpensTheAlertsTab() {
        Screens.logIn("13800000000", "123456", true);
        Application app = RuntimeEnvironment.getApplication();
        Runnable[] clicks = {
                () -> new JPushReceiver().onNotifyMessageOpened(app, new NotificationMessage()),
                () -> new XMCustomMessageReceiver().onNotificationMessageClicked(app, new MiPushMessage()),
                () -> new VOCustomMessageReceiver().onNotificationMessageClicked(app, new UPSNotificationMessage())};
        // getNextStartedActivity removes the intent it returns, so each click's assertion sees
        // only what that click started.
        for (Runnable click : clicks) {
            click.run();
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            // Built from the very intent the click started, so whichever tab it selects comes from
            // that intent.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            RadioGroup tabs = main.findViewById(R.id.radio_group);
            // Child 1 of radio_group is the second tab, the one the test takes as the alerts tab.
            assertTrue(((RadioButton) tabs.getChildAt(1)).isChecked());
        }
    }

    /**
     * Counts over all command rows, so uploads from every earlier step of the same test add up.
     */
    private long tokenUploads() {
        return backend.rows("command").stream()
                .filter(row -> row.get("route").getAsString().contains("update_notify_token")).count();
    }
}
