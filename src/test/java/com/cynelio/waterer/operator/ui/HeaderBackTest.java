package com.cynelio.waterer.operator.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.card.CardListActivity;
import com.cynelio.waterer.operator.ui.activity.mine.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.Backend;

import static org.junit.Assert.assertTrue;

/** The back arrow of the plain header and of the search header closes its screen when a finger touches it. */
@RunWith(RobolectricTestRunner.class)
public class HeaderBackTest {

    @Test
    public void aTouchOnTheBackArrowClosesTheScreen() throws Exception {
        Backend backend = Screens.backend();
        try {
            Screens.logIn("13800000000", "123456", true);
            touchBack(Robolectric.buildActivity(AboutUsActivity.class).setup().get(), R.id.headerView);
            touchBack(Robolectric.buildActivity(CardListActivity.class).setup().get(), R.id.searchView);
        } finally {
            backend.stop();
        }
    }

    /** Touches the middle of the header's arrow on the window, as a finger does, and checks the screen closes. */
    private static void touchBack(Activity screen, int header) {
        Screens.settle(screen);
        View arrow = screen.findViewById(header).findViewById(R.id.txtLeft);
        int[] at = new int[2];
        arrow.getLocationInWindow(at);
        float x = at[0] + arrow.getWidth() / 2f;
        float y = at[1] + arrow.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
    }
}
