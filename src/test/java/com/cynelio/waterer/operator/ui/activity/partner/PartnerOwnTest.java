/*
 * Exercises the partner's own screens as the seeded partner: the detail screen's links, the
 * per-group share list and the offline settlement request. start brings up the backend, empties
 * MerchantManager and logs the partner in. Tests that need the wallet token open the home screen
 * first through openHome. partner() reads the first row of the backend's partner table, which one
 * test edits before any screen loads and another checks after settling.
 */
package com.cynelio.waterer.operator.ui.activity.partner;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.biz.MerchantManager;
import com.cynelio.waterer.operator.ui.activity.adv.partner.PartnerTradeListActivity;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.activity.wallet.WithdrawListActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P01-P03: the partner's own screens, as the seeded partner 13900000000 (the mine tab offers them once the partner service is bought). */
@RunWith(RobolectricTestRunner.class)
public class PartnerOwnTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        // MerchantManager is a singleton, so it is emptied before the login, and openHome's wait
        // only ends once this login has set a fresh token.
        MerchantManager.getInstance().clear();
        Screens.logIn("13900000000", "123456", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private JsonObject partner() {
        // The first partner row: withdrawRecordsNeedAPartnerMerchant edits it before the home
        // screen loads, and the settlement test reads its balances afterwards.
        return backend.rows("partner").get(0);
    }

    /** The home screen fetches the wallet token, which names the partner's merchant and not the operator's. */
    private void openHome() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The home screen's request answers asynchronously, so the test polls until the token is
        // set before reading the merchant id.
        Screens.waitUntil(() -> MerchantManager.getInstance().getToken() != null);
        assertEquals(0, MerchantManager.getInstance().getMerchantId());
    }

    @Test
    public void partnerDetailOpensMyScreens() {
        openHome();
        Activity detail = Robolectric.buildActivity(PartnerDetailActivity.class).setup().get();
        detail.findViewById(R.id.txtProrate).performClick();
        // getNextStartedActivity pops the newest intent the detail screen started, so each click
        // is checked against its own intent, and a click that starts nothing leaves null.
        assertEquals(PartnerProrateListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.txtSlotDetail).performClick();
        Intent trades = shadowOf(detail).getNextStartedActivity();
        assertEquals(PartnerTradeListActivity.class.getName(), trades.getComponent().getClassName());
        assertEquals("slot", trades.getStringExtra("type"));
        assertTrue(trades.getBooleanExtra("is_mine", false));
        detail.findViewById(R.id.txtOnlineWithdrawRecord).performClick();
        Intent records = shadowOf(detail).getNextStartedActivity();
        assertEquals(WithdrawListActivity.class.getName(), records.getComponent().getClassName());
        // The record list must be told it serves a partner, so the test reads is_partner with a
        // default of false and requires true.
        assertTrue(records.getBooleanExtra("is_partner", false));
        detail.findViewById(R.id.txtOfflineSettlement).performClick();
        Intent settle = shadowOf(detail).getNextStartedActivity();
        assertEquals(PartnerSettlementApplyActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("offline", settle.getStringExtra("type"));
        assertEquals(detail.getString(R.string.offline_charge_proration_settlement), settle.getStringExtra("title"));
    }

    @Test
    public void withdrawRecordsNeedAPartnerMerchant() {
        // With partnerMid set to 0 the partner has no partner merchant, so the record link must
        // start nothing and toast instead.
        partner().addProperty("partnerMid", 0);
        openHome();
        Activity detail = Robolectric.buildActivity(PartnerDetailActivity.class).setup().get();
        detail.findViewById(R.id.txtOnlineWithdrawRecord).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(detail.getString(R.string.not_open_cynelio_pay), Screens.toast());
    }

    @Test
    public void readsMyShareOfEachGroup() {
        PartnerProrateListActivity shares = Lists.start(PartnerProrateListActivity.class);
        assertEquals(2, Lists.rows(shares).size());
        // After the pull, settle lets the reply land, and the count must still be 2, so a reload
        // that appended rather than replaced would fail here.
        shares.refresh(); // a pull shows the same groups
        Screens.settle(shares);
        assertEquals(2, Lists.rows(shares).size());
        assertTrue(Lists.shows(shares, "Campus A"));
        assertTrue(Lists.shows(shares, shares.getString(R.string.default_group)));
        // The share column is rendered as a percentage, and one of the two rows carries the
        // default group name rather than a group of its own.
        assertTrue(Lists.shows(shares, "20%"));
        ((EditText) shares.findViewById(R.id.etSearch)).setText("Campus");
        // Search filters asynchronously; of the two rows only Campus A contains the typed text, so
        // the test waits for one row.
        Screens.waitUntil(() -> Lists.rows(shares).size() == 1);
    }

    @Test
    public void appliesForSettlementOfOfflineIncome() {
        Activity apply = Lists.start(PartnerSettlementApplyActivity.class,
                "title", "Offline charge proration settlement", "type", "offline");
        assertEquals(1, Lists.rows(apply).size()); // my pending offline request
        // The backend keeps amounts in fen and the screen shows yuan: the 30.00 shown is 3000 fen,
        // the money of the bill row the request creates.
        assertEquals("30.00", ((TextView) apply.findViewById(R.id.txtAmount)).getText().toString());

        apply.findViewById(R.id.txtApplySettlement).performClick();
        // The confirm dialog is built after the click, so the test waits until it is showing with
        // its title view inflated.
        Screens.waitUntil(() -> Lists.dialog() != null && Lists.dialog().isShowing() && Lists.dialog().findViewById(R.id.txt_title) != null);
        assertEquals(apply.getString(R.string.confirm_settlement), ((TextView) Lists.dialog().findViewById(R.id.txt_title)).getText().toString());
        assertEquals(apply.getString(R.string.settlemented_amount_colon_format, "10.00"),
                ((TextView) apply.findViewById(R.id.txtSettlementedAmount)).getText().toString());
        // Confirming posts the request: the list grows from one pending row to two, offlineBalance
        // drops to 0 and a bill with id 3 holds 3000 fen.
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Lists.rows(apply).size() == 2);
        assertEquals(0, partner().get("offlineBalance").getAsInt());
        assertEquals(5000, partner().get("offlineWithdrawing").getAsInt());
        assertEquals(3000, Lists.where(backend.rows("partner_bill"), "id", "3").get(0).get("money").getAsInt());

        // nothing left to settle: the server refuses (11604)
        apply.findViewById(R.id.txtApplySettlement).performClick();
        // The second request has nothing to settle, so the backend's refusal text is toasted and
        // the bill table still holds 3 rows.
        Screens.waitUntil(() -> "The balance is too low to settle".equals(Screens.toast()));
        assertEquals(3, backend.rows("partner_bill").size());
    }
}
