/*
 * Exercises issuing, reissuing, batch issuing and batch recharging of cards, and checks the forms'
 * validation, under Robolectric. Fields are filled through Rows.type, and the results are read
 * back from the backend's card and trade rows through Rows.card and Rows.balance. start() logs in
 * as the super account, and stop() calls Rows.quiet() before the backend is stopped. Amounts typed
 * in yuan are checked as hundredths, so typing 100 is expected to be stored as 10000. The money of
 * a new or recharged card is checked as unsynced cash, not as balance.
 */
package com.cynelio.waterer.operator.ui.activity.card;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.model.card.Card;
import com.cynelio.waterer.operator.ui.activity.adv.card.CardAdvQueryActivity;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.activity.statistics.IncomeStatActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

import static com.cynelio.waterer.operator.ui.activity.card.Rows.balance;
import static com.cynelio.waterer.operator.ui.activity.card.Rows.card;
import static com.cynelio.waterer.operator.ui.activity.card.Rows.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D01-D04, D10: issuing, reissuing, batch issuing and batch charging cards. */
@RunWith(RobolectricTestRunner.class)
public class CardCreateJobsTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        Screens.logIn("13800000000", "123456", true);
    }

    @After
    public void stop() {
        Rows.quiet();
        backend.stop();
    }

    @Test
    public void createsACardWithItsOpeningCharge() {
        CardCreateActivity create = Robolectric.buildActivity(CardCreateActivity.class).setup().get();
        // The card number is typed in lower case but looked up below as "A00000099", so the screen
        // must upper-case it.
        type(create, R.id.etCardNo, "a00000099");
        type(create, R.id.etRechargeAmount, "100");
        type(create, R.id.etReceivedAmount, "80");
        create.findViewById(R.id.btnSubmit).performClick();
        Screens.waitUntil(() -> Screens.texts(create).contains(create.getString(R.string.continue_create_card)));
        // the opening charge waits for the card's first swipe: unsynced cash, not yet on the balance
        JsonObject card = card(backend, "A00000099");
        assertEquals(0, card.get("balance").getAsLong());
        // Recharge 100 and received 80: the full 100 becomes 10000 of unsynced cash, the 20
        // difference becomes 2000 of unsynced present, and the trade records the 8000 actually
        // received.
        assertEquals(10000, card.get("unsyncCash").getAsLong());
        assertEquals(2000, card.get("unsyncPresentCash").getAsLong());
        assertTrue(backend.rows("trade").stream().anyMatch(t -> t.get("cardNo").getAsString().equals("A00000099")
                && t.get("cash").getAsLong() == 8000));
    }

    @Test
    public void reissuesAPickedCard() {
        ReissueCardListActivity list = Robolectric.buildActivity(ReissueCardListActivity.class).setup().get();
        // Clicks the reissue button in the list row that shows A00000001.
        Rows.click(list, list.getWindow().getDecorView(), "A00000001", R.id.btnReissue);
        Activity create = Rows.next(list);
        assertEquals("A00000001", ((TextView) create.findViewById(R.id.txtOriginalCardNo)).getText().toString());
        type(create, R.id.etCardNo, "A00000098");
        type(create, R.id.etRechargeAmount, "8");
        type(create, R.id.etReceivedAmount, "6");
        create.findViewById(R.id.btnSubmit).performClick();
        Screens.waitUntil(create::isFinishing);
        assertEquals(5465, balance(backend, "A00000098")); // the old card's, with the 8.00 paid for it waiting to sync
        // The 8.00 recharge of the reissue is kept apart as unsynced cash on the new card.
        assertEquals(800, card(backend, "A00000098").get("unsyncCash").getAsLong());
        assertEquals(3, card(backend, "A00000001").get("valid").getAsInt());

        // the reissues of today: the money received for them, 6.00 paid and 2.00 given
        Activity stat = Lists.start(IncomeStatActivity.class, "type", IncomeStatActivity.TYPE_REISSUE_CARD);
        // The income figures load asynchronously, so the test waits for the total to be shown.
        Screens.waitUntil(() -> stat.getString(R.string.money_format, "8.00")
                .equals(((TextView) stat.findViewById(R.id.txtReissueCardRechargeTotal)).getText().toString()));
        // the card query's reissued box finds the new card alone
        CardAdvQueryActivity query = Robolectric.buildActivity(CardAdvQueryActivity.class).setup().get();
        ((CompoundButton) query.findViewById(R.id.ckbReissueCard)).setChecked(true);
        query.findViewById(R.id.txtQuery).performClick();
        Activity reissued = Rows.next(query);
        Screens.waitUntil(() -> Lists.rows(reissued).size() == 1);
        assertEquals("A00000098", ((Card) Lists.rows(reissued).get(0)).getCardNo());
    }

    @Test
    public void createsABatchOrShowsTheNumbersThatExist() {
        CardCreateBatchActivity batch = Robolectric.buildActivity(CardCreateBatchActivity.class).setup().get();
        ((RadioButton) batch.findViewById(R.id.rdBtnA)).setChecked(true);
        type(batch, R.id.etCardNoFrom, "1");
        type(batch, R.id.etGenerateCount, "3");
        type(batch, R.id.etRechargeAmount, "10");
        batch.findViewById(R.id.btnSubmit).performClick();
        Activity result = Rows.next(batch);
        // Starting at 1 with a count of 3 covers cards that already exist, so the result screen
        // lists them and nothing is created.
        assertEquals("A00000001, A00000002, A00000003", ((TextView) result.findViewById(R.id.txtCards)).getText().toString());

        // Only the start is changed; the count of 3 and the recharge of 10 stay in the form,
        // giving A00000100 to A00000102.
        type(batch, R.id.etCardNoFrom, "100");
        batch.findViewById(R.id.btnSubmit).performClick();
        Screens.waitUntil(batch::isFinishing);
        for (String no : new String[]{"A00000100", "A00000101", "A00000102"}) {
            // Each new card carries the 10 recharge as 1000 unsynced.
            assertEquals(1000, card(backend, no).get("unsyncCash").getAsLong());
        }
    }

    @Test
    public void chargesARangeAfterItsCheck() {
        BatchRechargeActivity batch = Robolectric.buildActivity(BatchRechargeActivity.class).setup().get();
        ((RadioButton) batch.findViewById(R.id.rdBtnA)).setChecked(true);
        type(batch, R.id.etCardNoFrom, "1");
        type(batch, R.id.etCardNoTo, "3");
        type(batch, R.id.etRechargeAmount, "10");
        batch.findViewById(R.id.btnSubmit).performClick();
        Activity confirm = Rows.next(batch);
        // Of the three cards in the range 1 to 3, one is abnormal, one is bound to an e-card and
        // one is charged. The charged one is A00000001 and the bound one is A00000002, which
        // leaves A00000003 as the abnormal one.
        assertEquals("3", text(confirm, R.id.txtBatchRechargeCount));
        assertEquals("1", text(confirm, R.id.txtAbnormalCount));
        assertEquals("1", text(confirm, R.id.txtBoundECardCount));
        assertEquals("1", text(confirm, R.id.txtRechargeCount));
        confirm.findViewById(R.id.btnSubmit).performClick();
        Screens.waitUntil(confirm::isFinishing);
        assertEquals(1000, card(backend, "A00000001").get("unsyncCash").getAsLong());
        assertEquals(0, card(backend, "A00000002").get("unsyncCash").getAsLong()); // bound to an e-card: not charged
    }

    @Test
    public void checksTheFormsBeforeSending() {
        CardCreateActivity create = Robolectric.buildActivity(CardCreateActivity.class).setup().get();
        // The form is checked in order: card number, recharge amount, recharge not less than
        // received, and then the expiry date permission, each with its own toast.
        create.findViewById(R.id.btnSubmit).performClick();
        assertEquals(create.getString(R.string.input_card), Screens.toast());
        type(create, R.id.etCardNo, "A00000097");
        create.findViewById(R.id.btnSubmit).performClick();
        assertEquals(create.getString(R.string.input_recharge_amount), Screens.toast());
        type(create, R.id.etRechargeAmount, "10");
        type(create, R.id.etReceivedAmount, "20");
        create.findViewById(R.id.btnSubmit).performClick();
        assertEquals(create.getString(R.string.recharge_amount_cant_less_paid_in), Screens.toast());
        create.findViewById(R.id.linExpireDate).performClick();
        assertEquals(create.getString(R.string.function_permission_hint), Screens.toast());
        // Clearing the received amount passes the local checks, so the existing number is refused
        // by the backend instead.
        type(create, R.id.etReceivedAmount, "");
        type(create, R.id.etCardNo, "A00000001");
        // Reset so that the wait sees only the backend's refusal.
        ShadowToast.reset();
        create.findViewById(R.id.btnSubmit).performClick();
        Screens.waitUntil(() -> Screens.toast() != null);
        assertEquals("The card A00000001 exists", Screens.toast());

        CardCreateBatchActivity batch = Robolectric.buildActivity(CardCreateBatchActivity.class).setup().get();
        type(batch, R.id.etCardNoFrom, "5");
        type(batch, R.id.etGenerateCount, "0");
        batch.findViewById(R.id.btnSubmit).performClick();
        assertEquals(batch.getString(R.string.generate_count_must_more_than_0), Screens.toast());
        // Still the five cards the backend starts with: none of the refused forms created a card.
        assertEquals(5, backend.rows("card").size());
    }

    @Test
    public void issuesTheNextCardWithoutCustomRecharge() {
        Lists.where(backend.rows("account"), "id", "1").get(0).addProperty("disableCustomCharge", 1);
        // Logs in again because start() already logged in before the flag was set.
        Screens.logIn("13800000000", "123456", true);
        CardCreateActivity create = Robolectric.buildActivity(CardCreateActivity.class).setup().get();
        type(create, R.id.etCardNo, "A00000095");
        create.findViewById(R.id.btnSubmit).performClick();
        Screens.waitUntil(() -> Screens.texts(create).contains(create.getString(R.string.continue_create_card)));
        // Confirms the "continue" dialog, which keeps the form open for the next card.
        Lists.dialog().findViewById(R.id.txt_ok).performClick();

        type(create, R.id.etCardNo, "A00000096");
        ShadowToast.reset();
        create.findViewById(R.id.btnSubmit).performClick();
        Screens.waitUntil(() -> Screens.toast() != null || card(backend, "A00000096") != null);
        // The toast text is only the failure message; the assertion checks that the second card
        // exists.
        assertNotNull(Screens.toast(), card(backend, "A00000096"));
        // With custom recharge disabled, no amount was entered, so nothing waits to sync.
        assertEquals(0, card(backend, "A00000096").get("unsyncCash").getAsLong());
    }

    /**
     * Reads a TextView's current text as a String for the equality checks.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
