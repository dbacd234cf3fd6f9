package com.cynelio.waterer.operator.ui.fragment;

import android.app.Activity;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static org.junit.Assert.assertEquals;

/** B02: the home dashboard shows the logged-in operator's figures from the backend. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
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
    public void showsTheOperatorsFigures() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(main.getString(R.string.login), title(main));

        Screens.logIn("13800000000", "123456", true);
        Screens.settle(main);
        assertEquals("Clear Water Co.", title(main));
        assertEquals("3", count(main, R.id.cmvDeviceOnline));
        assertEquals("2", count(main, R.id.cmvDeviceOffline));
        long balances = backend.rows("card").stream().mapToLong(card -> card.get("balance").getAsLong()).sum();
        assertEquals(String.format("%.2f", balances / 100.0), count(main, R.id.cmvCardTotalMoney));
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static String count(Activity activity, int id) {
        return ((TextView) activity.findViewById(id).findViewById(R.id.txt_count)).getText().toString();
    }
}
