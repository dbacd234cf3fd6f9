/*
 * Drives the main screen through its bottom radio tabs against a backend that start() creates and
 * stop() ends for each test. A logged-out click on the mine tab must start the login screen and
 * leave the index tab checked; after Screens.logIn the same click must end with a visible
 * MineFragment. The refusal test logs in before building the screen, so the screen's tab check
 * sees that account from the start.
 */
package com.cynelio.waterer.operator.ui.activity.main;

import android.content.Intent;
import android.widget.RadioButton;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.mine.LoginActivity;
import com.cynelio.waterer.operator.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B01: the main shell's tabs, which send a logged-out user to log in and refuse what the account may not see. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Created before each test and stopped after it, so no rows or login state made by one test
     * reach the next.
     */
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
    public void loggedOutTabAsksForLoginThenTabsSwitch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The switch is refused, so the checked tab stays on index rather than moving to mine.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_index)).isChecked());

        Screens.logIn("13800000000", "123456", true);
        main.findViewById(R.id.rb_mine).performClick();
        // Waits until a visible MineFragment is attached; an assert right after the click could
        // run before the fragment transaction completes.
        Screens.waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.isVisible()));
    }

    @Test
    public void operationAccountIsRefusedStatistics() {
        Screens.logIn("13900000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_statistics).performClick();
        assertEquals(main.getString(R.string.function_permission_hint), ShadowToast.getTextOfLatestToast());
        // Besides the permission toast, the refused tab must not stay checked.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_index)).isChecked());
    }
}
