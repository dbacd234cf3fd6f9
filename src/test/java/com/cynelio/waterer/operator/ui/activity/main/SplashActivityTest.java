/*
 * Builds the splash screen and drives its protocol dialog and delayed launch through Robolectric's
 * main looper. The agree test shows that idling three seconds starts nothing while the dialog is
 * unanswered; touching OK then starts MainActivity with the launch intent's current_fragment
 * extra, stores agreement through Tools and finishes the splash. The refuse test touches cancel,
 * idles past the same span, and expects the splash to finish with no next screen and no agreement
 * stored.
 */
package com.cynelio.waterer.operator.ui.activity.main;

import android.app.Dialog;
import android.content.Intent;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.dialog.ProtocolDialog;
import com.cynelio.waterer.operator.util.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A01: the launch waits for the timer and the protocol that a finger agrees to, then opens home with the launch's extras. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void agreedProtocolAndTimerOpenHome() {
        Intent launch = new Intent().putExtra("current_fragment", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog && dialog.isShowing());

        // Advances the looper's clock three seconds so delayed work posted by the splash runs;
        // home must still not start because the protocol is not yet agreed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        Screens.touch(dialog.findViewById(R.id.btn_ok));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The extra set on the launch intent must reach home unchanged.
        assertEquals("1", next.getStringExtra("current_fragment"));
        assertTrue(Tools.isAgreeProtocol(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedProtocolCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        // Even after the delay has run, a refused protocol must not open home.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(Tools.isAgreeProtocol(splash));
    }
}
