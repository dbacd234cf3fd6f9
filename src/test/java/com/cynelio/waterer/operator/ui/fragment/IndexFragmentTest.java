package com.cynelio.waterer.operator.ui.fragment;

import android.app.Activity;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.card.CardCreateActivity;
import com.cynelio.waterer.operator.ui.activity.card.Rows;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static org.junit.Assert.assertEquals;

/** B02: the home dashboard shows the figures of the account logged in, summed from the backend's store. */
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
        assertEquals(main.getString(R.string.online), ((TextView) main.findViewById(R.id.cmvDeviceOnline).findViewById(R.id.txt_desc)).getText().toString());
        assertEquals("2", count(main, R.id.cmvDeviceOffline));
        assertEquals("10.00", count(main, R.id.cmvTodayRecharge)); // today's card recharge
        assertEquals("1.50", count(main, R.id.cmvTodayScan)); // today's scan payment

        newCard();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle(again);
        assertEquals("110.00", count(again, R.id.cmvTodayRecharge)); // with the new card's 80.00 paid and 20.00 given
        assertEquals("2", count(again, R.id.cmvTodayCreateCard));
        // the cards' money: their balances and, once, the cash not yet synced (the new card's 100.00)
        long balances = backend.rows("card").stream().mapToLong(card -> card.get("balance").getAsLong()
                + card.get("unsyncCash").getAsLong()).sum();
        assertEquals(String.format("%.2f", balances / 100.0), count(again, R.id.cmvCardTotalMoney));
    }

    /** The sub-account's home: its own cards and charges of today, and only the devices allocated to it (none). */
    @Test
    public void showsTheSubAccountsOwnFigures() {
        Lists.where(backend.rows("account"), "mobile", "13900000000").get(0).addProperty("purview", ",card_new,card_view,card_charge,device_view,trade_view,");
        Screens.logIn("13900000000", "123456", true);
        newCard();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle(main);
        assertEquals("0", count(main, R.id.cmvDeviceOnline));
        assertEquals("0", count(main, R.id.cmvDeviceOffline));
        assertEquals("1", count(main, R.id.cmvSubTodayCards));
        assertEquals("80.00", count(main, R.id.cmvSubTodayRecharge));
        assertEquals("400.00", count(main, R.id.cmvSubRemainAmount)); // its quota of 500.00 less the 100.00 it charged
        assertEquals("1", count(main, R.id.cmvCardTotal)); // the cards it made
    }

    /** Makes a card of 100.00, 80.00 of it paid, as the account logged in. */
    private void newCard() {
        CardCreateActivity create = Robolectric.buildActivity(CardCreateActivity.class).setup().get();
        Rows.type(create, R.id.etCardNo, "A00000099");
        Rows.type(create, R.id.etRechargeAmount, "100");
        Rows.type(create, R.id.etReceivedAmount, "80");
        create.findViewById(R.id.btnSubmit).performClick();
        Screens.waitUntil(() -> Screens.texts(create).contains(create.getString(R.string.continue_create_card)));
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static String count(Activity activity, int id) {
        return ((TextView) activity.findViewById(id).findViewById(R.id.txt_count)).getText().toString();
    }
}
