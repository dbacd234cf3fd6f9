/*
 * Drives the sub-account ranking and achievement screens under Robolectric, checking them against
 * backend rows that each test may edit first and reads again afterwards. Before each test, start()
 * moves card 2 and trades 1 and 2 to member 2 and then logs in, so every screen shows that
 * sub-account's card and recharges; stop() shuts the backend down. The "action" extra picks the
 * ranking, 0 for cards and 1 for recharges, and the tests then wait on the list or follow a row's
 * button to the next activity.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.activity.record.TradeRecordActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** C44 rankings of the sub-accounts (cards issued, recharges), C45 a ranking's detail, C46 a sub-account's achievement. */
@RunWith(RobolectricTestRunner.class)
public class SubAccountTopTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        // the sub-account issued card 2 and charged it today (10.00), and charged 50.00 + 5.00 twenty days ago
        Lists.where(backend.rows("card"), "id", "2").get(0).addProperty("memberId", 2);
        Lists.where(backend.rows("trade"), "id", "2").get(0).addProperty("memberId", 2);
        Lists.where(backend.rows("trade"), "id", "1").get(0).addProperty("memberId", 2);
        Screens.logIn("13800000000", "123456", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void ranksTheCardsSubAccountsIssuedToday() {
        Activity top = Lists.start(SubAccountTopActivity.class, "action", 0);
        // Exactly one ranked row: after start() only member 2 has issued a card.
        assertEquals(1, Lists.rows(top).size());
        assertTrue(Lists.shows(top, top.getString(R.string.sub_name_colon_format, "Sub account")));
        assertTrue(Lists.shows(top, "1" + top.getString(R.string.unit_of_card)));
        assertTrue(Lists.shows(top, top.getString(R.string.money_format, "10.00"))); // what the card was made with
    }

    @Test
    public void ranksTheRechargesOfTodayAndOfAllTime() {
        SubAccountTopActivity top = Lists.start(SubAccountTopActivity.class, "action", 1);
        assertTrue(Lists.shows(top, top.getString(R.string.money_format, "10.00")));
        TabLayout tabs = top.findViewById(R.id.tab);
        // Tab index 2 is the all-time ranking, as the check below for a missing detail button
        // shows.
        tabs.getTabAt(2).select();
        // Selecting the tab reloads the list, so the test waits for it; 65.00 traces to 10.00
        // charged today plus the 50.00 and 5.00 charged twenty days ago.
        Screens.waitUntil(() -> Lists.shows(top, top.getString(R.string.money_format, "65.00")));
        assertTrue(Lists.shows(top, top.getString(R.string.money_format, "60.00")));
        // the all-time ranking has no detail
        assertFalse(Lists.shows(top, top.getString(R.string.detail)));
    }

    @Test
    public void detailListsTheRechargesOfTheDay() {
        Activity top = Lists.start(SubAccountTopActivity.class, "action", 1);
        // Opens the detail from the first row of today's recharge ranking.
        Lists.click(top, 0, R.id.btn_detail);
        Activity detail = Screens.next(top);
        // One row, because card 2's 10.00 is the only recharge of today.
        Screens.waitUntil(() -> Lists.rows(detail).size() == 1);
        assertTrue(Lists.shows(detail, detail.getString(R.string.card_ser_no_colon_format, "A00000002")));
        assertTrue(Lists.shows(detail, detail.getString(R.string.money_format, "10.00")));
    }

    @Test
    public void achievementOfASubAccountListsItsTrades() {
        Activity accounts = Lists.start(SubAccountListForAchievementActivity.class);
        assertTrue(Lists.shows(accounts, accounts.getString(R.string.sub_name_colon_format, "Sub account")));
        Lists.click(accounts, 0, 0);
        Activity trades = Screens.next(accounts);
        assertTrue(trades instanceof TradeRecordActivity);
        Screens.waitUntil(() -> !Lists.rows(trades).isEmpty());
        Screens.settle(trades);
        // The expected count comes from the backend, so adding trades to member 2 in start() still
        // keeps this assertion right.
        assertEquals(backend.rows("trade").stream().filter(t -> t.get("memberId").getAsInt() == 2).count(), Lists.rows(trades).size());

        // The search runs on the account list, which the test can still reach after the trade
        // screen opened; a name no sub-account has must empty that list.
        EditText search = accounts.findViewById(R.id.etSearch);
        search.setText("nobody");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(() -> Lists.rows(accounts).isEmpty());
    }
}
