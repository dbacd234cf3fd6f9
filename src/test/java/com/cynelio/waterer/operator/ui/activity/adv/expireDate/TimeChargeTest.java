/*
 * Robolectric tests cover a card's time-limited recharge, the expired-balance log, a group's time
 * recharge options and the time recharge record list, checking both what the screens show and what
 * the backend tables hold. Before each test a backend is obtained and the main account logged in;
 * after each test the backend is stopped. The helpers start the charge screen with the extras the
 * expiry list sends, type into the dialog that is showing, fetch a ViewPager2 page's view and
 * select a card's rows of card_time_record. Dialog steps must run in order: open the dialog, type,
 * then press OK.
 */
package com.cynelio.waterer.operator.ui.activity.adv.expireDate;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** C15-C18: a card's time-limited recharge, the expired-balance log, the time recharge options and records. */
@RunWith(RobolectricTestRunner.class)
public class TimeChargeTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        // Logging in here gives every test a signed-in session before any screen starts.
        Screens.logIn("13800000000", "123456", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The card's time charge screen as a row of the expiry list opens it. */
    private static CardTimeChargeActivity charge(String cardNo, String userName, boolean bound) {
        // card_no and real_card_no both carry the same number, and the zone is always 1 and the
        // card always valid.
        return Lists.start(CardTimeChargeActivity.class, "card_no", cardNo, "real_card_no", cardNo, "userName", userName,
                "isECard", false, "isBoundECard", bound, "zoneId", 1, "isValid", true);
    }

    /**
     * Works only while a dialog is showing, since the view is looked up in Lists.dialog().
     */
    private static void type(int id, String text) {
        ((TextView) Lists.dialog().findViewById(id)).setText(text);
    }

    /** The view of the options tab at the given position (ViewPager2 tags its fragments "f" + position). */
    private static View page(TimeChargeOptionActivity options, int position) {
        // Returns null until the pager has created that page's fragment, which callers poll for.
        Fragment tab = options.getSupportFragmentManager().findFragmentByTag("f" + position);
        return tab == null ? null : tab.getView();
    }

    private List<JsonObject> timeRecords(String cardNo) {
        // Backend values are matched as strings against the card number.
        return Lists.where(backend.rows("card_time_record"), "cardNo", cardNo);
    }

    @Test
    public void rechargesACardForThirtyDays() {
        CardTimeChargeActivity screen = charge("A00000001", "Li Lei", false);
        // The card has no time records before the recharge.
        assertEquals(0, Lists.rows(screen).size());
        screen.findViewById(R.id.txtRecharge).performClick();
        // Typing waits until the dialog's option list is shown, so the fields exist.
        Screens.waitUntil(() -> Lists.dialog().findViewById(R.id.linChargeOptionList).isShown());
        type(R.id.etRecharge, "30");
        type(R.id.etDay, "30");
        Lists.dialog().findViewById(R.id.txtOk).performClick();
        Screens.waitUntil(() -> Lists.rows(screen).size() == 1);
        // the 30.00 waits for the card's next swipe: its record shows the balance the card holds, and not synced
        JsonObject card = Lists.where(backend.rows("card"), "cardNo", "A00000001").get(0);
        // Amounts are in fen: 5465 is the 54.65 shown below, and 3000 is the 30 typed into the
        // dialog.
        assertEquals(5465, card.get("balance").getAsLong());
        assertEquals(3000, card.get("unsyncCash").getAsLong());
        assertEquals(1, card.get("isExpireOn").getAsInt());
        // The days typed become the record's day field.
        assertEquals(30, timeRecords("A00000001").get(0).get("day").getAsInt());
        assertTrue(Lists.shows(screen, screen.getString(R.string.money_format, "54.65")));
    }

    @Test
    public void aTimeRechargeNeedsItsDaysAndABoundCardGoesToItsECard() {
        CardTimeChargeActivity screen = charge("A00000001", "Li Lei", false);
        screen.findViewById(R.id.txtRecharge).performClick();
        type(R.id.etRecharge, "30");
        // With no days typed, OK is refused with a toast and no record is written.
        Lists.dialog().findViewById(R.id.txtOk).performClick();
        assertEquals(screen.getString(R.string.valid_day_must_more_than_0), Screens.toast());
        assertTrue(timeRecords("A00000001").isEmpty());

        // A bound card's recharge does not open the amount dialog but a prompt to recharge its
        // e-card instead.
        CardTimeChargeActivity bound = charge("A00000002", "Han Mei", true);
        bound.findViewById(R.id.txtRecharge).performClick();
        assertEquals(bound.getString(R.string.card_recharge_with_ecard_hint),
                ((TextView) Lists.dialog().findViewById(R.id.txt_title)).getText().toString());
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        // Confirming finishes the card screen and starts the e-card's own charge screen.
        Screens.waitUntil(bound::isFinishing);
        Activity ecard = Screens.next(bound);
        assertEquals("E00000001", ecard.getIntent().getStringExtra("card_no"));
        assertTrue(ecard.getIntent().getBooleanExtra("isECard", false));
        assertEquals(1, ecard.getIntent().getIntExtra("zoneId", 0));
        Screens.settle(ecard);
        // The e-card screen lists every existing time record of E00000001, so after one more
        // recharge there are two.
        assertEquals(timeRecords("E00000001").size(), Lists.rows(ecard).size());
        ecard.findViewById(R.id.txtRecharge).performClick();
        type(R.id.etRecharge, "20");
        type(R.id.etDay, "10");
        Lists.dialog().findViewById(R.id.txtOk).performClick();
        Screens.waitUntil(() -> timeRecords("E00000001").size() == 2);
        // The new record, second in the table, is marked as an e-card record.
        assertEquals(1, timeRecords("E00000001").get(1).get("isEcard").getAsInt());
        // The e-card row holds 5000 fen after the 20 recharge.
        assertEquals(5000, Lists.where(backend.rows("ecard"), "cardNo", "E00000001").get(0).get("balance").getAsLong());
    }

    @Test
    public void searchesTheExpiredBalanceLog() {
        // The card log (type 0) lists every row of card_expire_log.
        ExpiredLogActivity log = Lists.start(ExpiredLogActivity.class, "cardType", 0, "title", "Expired log");
        assertEquals(backend.rows("card_expire_log").size(), Lists.rows(log).size());
        EditText search = log.findViewById(R.id.etSearch);
        search.setText("N00000005");
        // The search runs on the keyboard's search action, not on each text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(() -> Lists.rows(log).size() == 1);
        assertTrue(Lists.shows(log, log.getString(R.string.card_ser_no_colon_format, "N00000005")));

        // The e-card log (type 1) reads ecard_expire_log and hides the scan icon.
        ExpiredLogActivity ecards = Lists.start(ExpiredLogActivity.class, "cardType", 1, "title", "E-card expired log");
        assertEquals(View.GONE, ecards.findViewById(R.id.iconTxtScan).getVisibility());
        assertEquals(backend.rows("ecard_expire_log").size(), Lists.rows(ecards).size());
    }

    @Test
    public void addsATimeRechargeOptionToAGroup() {
        TimeChargeOptionActivity options = Lists.start(TimeChargeOptionActivity.class, "zoneId", 1, "title", "Campus A");
        // Group 1 starts with one time option.
        assertEquals(1, Lists.rows(options).size());
        page(options, 0).findViewById(R.id.btnAdd).performClick();
        // Amount and present money alone are refused, since the valid days must be above 0.
        Lists.fill(R.id.txtOk, R.id.etRecharge, "20", R.id.etPresentMoney, "2");
        assertEquals(options.getString(R.string.valid_day_must_more_than_0), Screens.toast());
        // Only the days are typed now; the earlier values stay in the dialog, so this press saves
        // the option.
        Lists.fill(R.id.txtOk, R.id.etValidDay, "15");
        Screens.waitUntil(() -> Lists.rows(options).size() == 2);
        // The 20 typed is stored as 2000 fen, and the option is saved for cards (isEcard 0) as a
        // time option.
        assertEquals(1, Lists.where(backend.rows("charge_option"), "zoneId", "1", "isEcard", "0", "isTime", "1",
                "days", "15", "chargeCash", "2000").size());
    }

    @Test
    public void separatesTheECardTimeOptionsOfAGroup() {
        TimeChargeOptionActivity options = Lists.start(TimeChargeOptionActivity.class, "zoneId", 1, "title", "Campus A");
        ((ViewPager2) options.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        Screens.waitUntil(() -> page(options, 1) != null);
        // Toggling the e-card tab's switch sets the zone's ecardTimeOptionSep to 1 in the backend.
        page(options, 1).findViewById(R.id.cbOpen).performClick();
        Screens.waitUntil(() -> Lists.where(backend.rows("zone"), "id", "1").get(0).get("ecardTimeOptionSep").getAsInt() == 1);
    }

    @Test
    public void listsTimeRechargeRecordsWithTheirTotalAndFilter() {
        TimeChargeRecordListActivity records = Lists.start(TimeChargeRecordListActivity.class, "isECard", false);
        // Card records only, matching the isECard false extra above.
        List<JsonObject> cards = Lists.where(backend.rows("card_time_record"), "isEcard", "0");
        assertEquals(cards.size(), Lists.rows(records).size());
        // The total is summed in fen and shown in yuan with two decimals; 3000 fen, for example,
        // becomes "30.00".
        long total = cards.stream().mapToLong(r -> r.get("amount").getAsLong()).sum();
        assertEquals(records.getString(R.string.money_format, String.format("%.2f", total / 100.0)),
                ((TextView) records.findViewById(R.id.txtTotalMoney)).getText().toString());

        ((EditText) records.findViewById(R.id.etMinMoney)).setText("20");
        records.findViewById(R.id.txtQuery).performClick();
        Screens.waitUntil(() -> Lists.rows(records).size() == 1);
        Screens.waitUntil(() -> ((TextView) records.findViewById(R.id.txtTotalMoney)).getText().toString()
                .equals(records.getString(R.string.money_format, "30.00")));

        // The row's received-money icon opens a dialog showing the record's card number.
        Lists.click(records, 0, R.id.txtReceivedMoneyIcon);
        assertEquals("N00000005", ((TextView) Lists.dialog().findViewById(R.id.txtCardNo)).getText().toString());
    }
}
