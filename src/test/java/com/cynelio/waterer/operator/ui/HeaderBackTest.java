package com.cynelio.waterer.operator.ui;

import android.app.Activity;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.card.CardListActivity;
import com.cynelio.waterer.operator.ui.activity.mine.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    /** Touches the header's arrow on the window, as a finger does, and checks the screen closes. */
    private static void touchBack(Activity screen, int header) {
        Screens.settle(screen);
        Screens.touch(screen.findViewById(header).findViewById(R.id.txtLeft));
        assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
    }
}
