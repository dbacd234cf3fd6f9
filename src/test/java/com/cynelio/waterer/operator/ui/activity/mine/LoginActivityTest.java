/*
 * Drives the login screen through Screens.logIn, which takes an account, a password and whether
 * the agreement box is ticked. Each test then checks whether the screen finished, whether UserUtil
 * reports a login and which toast appeared. Each test gets its own Backend in start, and stop
 * shuts it down.
 */
package com.cynelio.waterer.operator.ui.activity.mine;

import android.content.Context;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.biz.UserManager;
import com.cynelio.waterer.operator.util.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A03: logging in with the seeded operator, and the checks before and after the request. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Backend backend;
    /**
     * The Robolectric application context, used both to read the login state and to resolve the
     * expected hint strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void logsIn() {
        // The third argument ticks the agreement box, and a finishing screen is how a successful
        // login shows here.
        LoginActivity login = Screens.logIn("13800000000", "123456", true);
        assertTrue(login.isFinishing());
        assertTrue(UserUtil.isLogin(context));
        assertEquals("Clear Water Co.", UserManager.getInstance().getOperator().getOperatorName());
    }

    @Test
    public void checksInputAndShowsTheBackendsRefusal() {
        assertFalse(Screens.logIn("", "123456", true).isFinishing());
        assertEquals(context.getString(R.string.login_account_hint), ShadowToast.getTextOfLatestToast());
        // Resetting the toast record before the next attempt keeps an earlier toast from
        // satisfying the following assertion if the next attempt shows none.
        ShadowToast.reset();
        assertFalse(Screens.logIn("13800000000", "", true).isFinishing());
        assertEquals(context.getString(R.string.login_pwd_hint), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertFalse(Screens.logIn("13800000000", "123456", false).isFinishing());
        assertEquals(context.getString(R.string.please_check_agree_protocol), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Only this attempt passes every local check, so it reaches the backend, whose refusal
        // text is toasted and leaves no login behind.
        assertFalse(Screens.logIn("13800000000", "654321", true).isFinishing());
        assertFalse(UserUtil.isLogin(context));
        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
    }
}
