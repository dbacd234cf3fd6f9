/*
 * Tests the sub-account recharge quota screen and its change log under Robolectric with a local
 * backend, logging in as the main operator before each test. The quota is read from the backend's
 * account row with id 2 and is kept in hundredths, so 500.00 on screen is 50000. The first test
 * also logs in as the sub-account and recharges a card, showing the quota fall by the amount
 * charged.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.card.CardRechargeListActivity;
import com.cynelio.waterer.operator.ui.activity.card.Rows;
import com.cynelio.waterer.operator.ui.activity.group.Lists;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static com.cynelio.waterer.operator.ui.activity.card.Rows.dialog;
import static com.cynelio.waterer.operator.ui.activity.card.Rows.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** C42 recharge quota of the sub-accounts, C43 its change log. */
@RunWith(RobolectricTestRunner.class)
public class RechargeQuotaTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        Screens.logIn("13800000000", "123456", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Returns authorizedCash of account 2. The tests see -1 while the quota is switched off and 0
     * right after it is switched back on.
     */
    private long quota() {
        return Lists.where(backend.rows("account"), "id", "2").get(0).get("authorizedCash").getAsLong();
    }

    @Test
    public void addsQuotaToASubAccountAndTheLogShowsIt() {
        Activity quota = Lists.start(RechargeQuotaActivity.class);
        assertTrue(Lists.shows(quota, quota.getString(R.string.money_format, "500.00")));
        Lists.click(quota, 0, R.id.btnAddQuota);
        // Entering 20.5 adds 2050 to 50000, so the screen shows 520.50 and the row holds 52050.
        Lists.fill(R.id.txtBottomRight, R.id.etxt_value, "20.5");
        Screens.waitUntil(() -> Lists.shows(quota, quota.getString(R.string.money_format, "520.50")));
        assertEquals(52050, quota());

        Activity log = Lists.start(RechargeQuotaRecordActivity.class);
        // The log has one row for this add, carrying the new total, the sub-account's name and the
        // operator who made it.
        assertEquals(1, Lists.rows(log).size());
        assertTrue(Lists.shows(log, log.getString(R.string.money_format, "520.50")));
        assertTrue(Lists.shows(log, log.getString(R.string.name_colon_format, "Sub account")));
        assertTrue(Lists.shows(log, log.getString(R.string.creater_name_format, "Main operator")));

        // the sub-account's charges use up the quota: one past what is left is refused and changes nothing
        Screens.logIn("13900000000", "123456", true);
        CardRechargeListActivity cards = Robolectric.buildActivity(CardRechargeListActivity.class).setup().get();
        Rows.click(cards, cards.getWindow().getDecorView(), "A00000001", R.id.btnRecharge);
        View recharge = dialog(); // stays open when refused, below the loading dialog
        // 600 is more than the 520.50 left, so it is refused and the quota stays 52050. 20.5 then
        // fits and brings the quota back to 50000, and the card's unsyncCash becomes 2050.
        charge(recharge, "600");
        Screens.waitUntil(() -> "More than the recharge quota left (520.50)".equals(Screens.toast()));
        assertEquals(52050, quota());
        charge(recharge, "20.5");
        Screens.waitUntil(() -> quota() == 50000);
        assertEquals(2050, Rows.card(backend, "A00000001").get("unsyncCash").getAsLong());
    }

    /** Fills the recharge dialog with the amount, all of it paid, and confirms. */
    private static void charge(View dialog, String cash) {
        type(dialog, R.id.etRecharge, cash);
        type(dialog, R.id.etRealMoney, cash);
        dialog.findViewById(R.id.txtOk).performClick();
    }

    @Test
    public void switchesTheQuotaOffAndOnAndClearsIt() {
        Activity screen = Lists.start(RechargeQuotaActivity.class);
        // The first click on the status box switches the quota off (stored as -1). The second
        // switches it on again at 0, not at the old 500.00.
        Lists.click(screen, 0, R.id.cbStatus);
        Screens.waitUntil(() -> Lists.shows(screen, screen.getString(R.string.close_auth_crash)));
        assertEquals(-1, quota());

        Lists.click(screen, 0, R.id.cbStatus);
        Screens.waitUntil(() -> Lists.shows(screen, screen.getString(R.string.money_format, "0.00")));
        assertEquals(0, quota());

        Lists.click(screen, 0, R.id.btnAddQuota);
        Lists.fill(R.id.txtBottomRight, R.id.etxt_value, "8");
        Screens.waitUntil(() -> quota() == 800);
        // Clearing asks first and, once confirmed, sets the quota to 0. After the off, on, add and
        // clear steps, the log holds 4 rows.
        Lists.click(screen, 0, R.id.btnClearQuota);
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> quota() == 0);
        Screens.waitUntil(() -> Lists.shows(screen, screen.getString(R.string.money_format, "0.00")));
        assertEquals(4, backend.rows("authorized_cash_log").size());
    }

    @Test
    public void searchesAndRefusesAnEmptyAmount() {
        Activity screen = Lists.start(RechargeQuotaActivity.class);
        Lists.click(screen, 0, R.id.btnAddQuota);
        // Confirming with nothing typed shows the please-input toast and leaves the quota at
        // 50000. The dialog stays open and has to be dismissed.
        Lists.fill(R.id.txtBottomRight);
        assertEquals(screen.getString(R.string.please_input_data), Screens.toast());
        assertEquals(50000, quota());
        Lists.dialog().dismiss();

        EditText search = screen.findViewById(R.id.etSearch);
        search.setText("nobody");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(() -> Lists.rows(screen).isEmpty());
        // Part of the mobile number is enough to match, leaving the one sub-account.
        search.setText("13900");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(() -> Lists.rows(screen).size() == 1);
    }
}
