/*
 * Robolectric tests drive the card validity hub and the expiry lists against a backend obtained
 * before each test and stopped after it, then read that backend's tables to check what the screens
 * saved. Each test logs in as the same main account and starts a screen with its extras through
 * the list helpers. It then clicks a tile or a row button and checks either the intent that was
 * started or the rows and texts once they settle. The row and position helpers find cards by card
 * number, so no test depends on the order in which the backend or a list returns them.
 */
package com.cynelio.waterer.operator.ui.activity.adv.expireDate;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.model.card.Card;
import com.cynelio.waterer.operator.ui.activity.adv.expireDate.autoRecharge.AutoRechargeSettingActivity;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.activity.main.WebActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C13-C14: the card validity hub and the lists that set or clear a card's or an e-card's expiry. */
@RunWith(RobolectricTestRunner.class)
public class ExpireDateTest {
    /**
     * Set anew in start and stopped in stop, so each test runs against its own backend session.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Takes the first row of the named table whose cardNo equals the number; Optional.get throws
     * NoSuchElementException when nothing matches, which fails the test.
     */
    private JsonObject row(String table, String no) {
        return backend.rows(table).stream().filter(c -> c.get("cardNo").getAsString().equals(no)).findFirst().get();
    }

    /**
     * Casts each listed row to Card and returns the index of the matching number, so clicks hit
     * the right row whatever the list order.
     */
    private static int position(List<?> rows, String no) {
        for (int i = 0; i < rows.size(); i++) {
            if (((Card) rows.get(i)).getCardNo().equals(no)) {
                return i;
            }
        }
        // An absent card fails with a message naming it rather than with an index error later.
        throw new AssertionError(no + " is not listed");
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so consecutive calls each
     * read the start caused by their own click, or null if the tile started nothing.
     */
    private static Intent started(CardExpireDateIndexActivity hub, int tile) {
        hub.findViewById(tile).performClick();
        return shadowOf(hub).getNextStartedActivity();
    }

    /** C13: the hub lists the groups and opens each expiry list with its card type, state and auto-recharge filter. */
    @Test
    public void opensTheExpiryListsFromTheHub() {
        Screens.logIn("13800000000", "123456", true);
        CardExpireDateIndexActivity hub = Lists.start(CardExpireDateIndexActivity.class, "title", "Card validity");
        List<String> texts = Screens.texts(hub);
        assertTrue(texts.contains("Card validity"));
        assertTrue(texts.contains("Campus A") && texts.contains("Campus B"));

        // The expired tile asks for cards (type 0) in STATE_EXPIRE and sends no auto-recharge
        // extra at all, unlike the auto-recharge tile.
        Intent expired = started(hub, R.id.txtExpired);
        assertEquals(ExpireDateListActivity.class.getName(), expired.getComponent().getClassName());
        assertEquals(0, expired.getIntExtra("cardType", -1));
        assertEquals(ExpireDateListActivity.STATE_EXPIRE, expired.getIntExtra("expireState", -1));
        assertFalse(expired.hasExtra("isAutoRecharge"));
        Intent auto = started(hub, R.id.txtAutoRechargeECard);
        assertEquals(1, auto.getIntExtra("cardType", -1));
        assertTrue(auto.getBooleanExtra("isAutoRecharge", false));

        // The first group row, Campus A, opens that group's time charge options with zone id 1 and
        // the group name as title.
        Lists.click(hub, 0, 0);
        Intent group = shadowOf(hub).getNextStartedActivity();
        assertEquals(TimeChargeOptionActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(1, group.getIntExtra("zoneId", 0));
        assertEquals("Campus A", group.getStringExtra("title"));
        assertEquals(WebActivity.class.getName(), started(hub, R.id.iconTxtChargeOption).getComponent().getClassName());
        assertEquals(hub.getString(R.string.expired_log), started(hub, R.id.txtExpiredLogECard).getStringExtra("title"));
    }

    /** C14: picking a date on a card's row turns its expiry on with that date, and the list shows it; past, the card has expired. */
    @Test
    public void setsTheExpiryDateOfACard() {
        Screens.logIn("13800000000", "123456", true);
        // With state 0 the card list holds four cards; the tests below open state 1 for opened
        // cards and state 2 for expired ones.
        ExpireDateListActivity list = Lists.start(ExpireDateListActivity.class, "cardType", 0, "expireState", 0);
        List<?> rows = Lists.rows(list);
        assertEquals(4, rows.size()); // the blacklisted card is left out
        Lists.click(list, position(rows, "A00000001"), R.id.btnSet);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) picker.findViewById(R.id.dateAndTimePicker_datePicker)).updateDate(2024, 4, 6);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The stored expiry is the picked day's midnight at UTC+8 in epoch milliseconds, which the
        // backend row must hold exactly.
        long date = LocalDate.of(2024, 5, 6).atStartOfDay().toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
        // The save is asynchronous, so this polls, calling Lists.list on page 0 each round, until
        // the expired label appears.
        Screens.waitUntil(() -> {
            Lists.list(list, 0);
            return Screens.texts(list).contains(list.getString(R.string.adv_card_expired)); // the date has passed
        });
        assertEquals(1, row("card", "A00000001").get("isExpireOn").getAsInt());
        assertEquals(date, row("card", "A00000001").get("expireDate").getAsLong());
        // The card now appears in the state-2 list, as its first row.
        ExpireDateListActivity expired = Lists.start(ExpireDateListActivity.class, "cardType", 0, "expireState", 2);
        assertEquals("A00000001", ((Card) Lists.rows(expired).get(0)).getCardNo());
    }

    /** C14: the switch clears an opened card's expiry (it leaves the opened list) and turns an e-card's on. */
    @Test
    public void switchesExpiryOffForACardAndOnForAnECard() {
        Screens.logIn("13800000000", "123456", true);
        // State 1 starts with one opened card, N00000005.
        ExpireDateListActivity opened = Lists.start(ExpireDateListActivity.class, "cardType", 0, "expireState", 1);
        assertEquals(1, Lists.rows(opened).size());
        Lists.click(opened, 0, R.id.cbStatus);
        // Clearing the expiry takes the card out of the opened state, so the list empties once the
        // change lands.
        Screens.waitUntil(() -> Lists.rows(opened).isEmpty());
        assertEquals(0, row("card", "N00000005").get("isExpireOn").getAsInt());

        ExpireDateListActivity ecards = Lists.start(ExpireDateListActivity.class, "cardType", 1, "expireState", 0);
        List<?> rows = Lists.rows(ecards);
        assertEquals(2, rows.size());
        Lists.click(ecards, position(rows, "E00000002"), R.id.cbStatus);
        // The e-card list is not filtered by on or off, so the change is polled for in the ecard
        // table instead.
        Screens.waitUntil(() -> row("ecard", "E00000002").get("isExpireOn").getAsInt() == 1);
    }

    /** C14: a row's time recharge and auto recharge buttons start those screens with the row's card. */
    @Test
    public void startsTimeRechargeAndAutoRechargeOfACard() {
        Screens.logIn("13800000000", "123456", true);
        ExpireDateListActivity list = Lists.start(ExpireDateListActivity.class, "cardType", 0, "expireState", 0);
        // A00000002 is the card bound to an e-card, which the isBoundECard extra below confirms.
        int bound = position(Lists.rows(list), "A00000002");
        Lists.click(list, bound, R.id.btnTimeReCharge);
        Intent time = shadowOf(list).getNextStartedActivity();
        assertEquals(CardTimeChargeActivity.class.getName(), time.getComponent().getClassName());
        assertEquals("A00000002", time.getStringExtra("card_no"));
        assertFalse(time.getBooleanExtra("isECard", true));
        assertTrue(time.getBooleanExtra("isBoundECard", false));
        assertEquals(1, time.getIntExtra("zoneId", 0));
        assertTrue(time.getBooleanExtra("isValid", false));

        Lists.click(list, bound, R.id.btnAutoReCharge);
        // This start does not happen at once; peekNextStartedActivity leaves the intent queued for
        // the get that follows.
        Screens.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent auto = shadowOf(list).getNextStartedActivity();
        assertEquals(AutoRechargeSettingActivity.class.getName(), auto.getComponent().getClassName());
        assertFalse(auto.getBooleanExtra("is_ecard", true));
        assertEquals(1, auto.getIntExtra("valid", 0));
        assertTrue(auto.hasExtra("auto_recharge_config"));
    }

    /** C14: each list sends its kind's filters: no e-card has expired, no card recharges itself; e-cards are not scanned. */
    @Test
    public void listsFilterByKindAndState() {
        Screens.logIn("13800000000", "123456", true);
        // The e-card list in state 2 is empty and hides the scan icon.
        ExpireDateListActivity expired = Lists.start(ExpireDateListActivity.class, "cardType", 1, "expireState", 2);
        assertTrue(Lists.rows(expired).isEmpty());
        assertEquals(View.GONE, expired.findViewById(R.id.iconTxtScan).getVisibility());
        // The card list with the auto-recharge filter is empty, yet keeps the scan icon visible.
        ExpireDateListActivity auto = Lists.start(ExpireDateListActivity.class, "cardType", 0, "expireState", 0, "isAutoRecharge", true);
        assertTrue(Lists.rows(auto).isEmpty());
        assertEquals(View.VISIBLE, auto.findViewById(R.id.iconTxtScan).getVisibility());
    }
}
