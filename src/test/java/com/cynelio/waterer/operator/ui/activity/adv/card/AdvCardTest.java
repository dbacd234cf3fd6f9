/*
 * Robolectric tests that drive the card query and card list screens against a backend started
 * afresh for each test and stopped after it. Each test logs in, builds an activity, acts through
 * its views and dialogs, then polls with Screens.waitUntil until the screen or the backend's
 * stored rows show the result. The backend is the shared state: card rows read through card and
 * Rows.balance, and trade rows read by charged, are checked against what the list shows. Amounts
 * typed in whole units arrive in the backend multiplied by one hundred, as "5" becoming 500 and
 * "10" becoming 1000.
 */
package com.cynelio.waterer.operator.ui.activity.adv.card;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.model.card.Card;
import com.cynelio.waterer.operator.ui.activity.card.Rows;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.util.ExtendUtilKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

import static com.cynelio.waterer.operator.ui.activity.card.Rows.card;
import static com.cynelio.waterer.operator.ui.activity.card.Rows.count;
import static com.cynelio.waterer.operator.ui.activity.card.Rows.dialog;
import static org.junit.Assert.assertEquals;

/** C01, C02: the card advanced query (value-added service 2, started directly) and its card list. */
@RunWith(RobolectricTestRunner.class)
public class AdvCardTest {
    /**
     * Created in start and stopped in stop, so no test sees cards or trades changed by another.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        // Rows.quiet runs before the backend is stopped.
        Rows.quiet();
        backend.stop();
    }

    @Test
    public void queriesNormalCardsByName() {
        Screens.logIn("13800000000", "123456", true);
        CardAdvQueryActivity query = Robolectric.buildActivity(CardAdvQueryActivity.class).setup().get();
        // The tiles fill in asynchronously; waiting for the total of five comes first so the lost
        // and blacklisted counts read next are loaded too.
        Screens.waitUntil(() -> count(query, R.id.cmvCardTotal).equals("5"));
        assertEquals("1", count(query, R.id.cmvLostCount));
        assertEquals("1", count(query, R.id.cmvBlackCount));
        // Name "li" together with the normal-card radio button leaves one match, A00000001, on the
        // list screen that the query opens.
        Rows.type(query, R.id.etUserName, "li");
        query.findViewById(R.id.rbtnNormal).performClick();
        query.findViewById(R.id.txtQuery).performClick();
        Activity list = Rows.next(query);
        // The size label is the count followed by the card unit string, so one card reads as "1"
        // plus that unit.
        Screens.waitUntil(() -> text(list, R.id.txtListSize).equals("1" + list.getString(R.string.unit_of_card)));
        assertEquals("A00000001", Rows.row(list.getWindow().getDecorView(), "A00000001").getCardNo());
        // The list's total value is the money format of fen2yuan(5465), the same 5465 that the
        // backend holds as this card's balance.
        Screens.waitUntil(() -> text(list, R.id.txtValue).equals(list.getString(R.string.money_format, ExtendUtilKt.fen2yuan(5465))));

        // a charge from the list waits for the card's swipe: the unsynced box then finds that card alone
        Rows.click(list, list.getWindow().getDecorView(), "A00000001", R.id.btnCharge);
        Lists.fill(R.id.txtOk, R.id.etRecharge, "5", R.id.etRealMoney, "5");
        // "5" typed for both the recharge and the real money shows up as 500 of unsynced cash on
        // the card row.
        Screens.waitUntil(() -> card(backend, "A00000001").get("unsyncCash").getAsLong() == 500);
        // A new query screen is built so that only the unsynced checkbox is set, without the name
        // and radio choice of the first query.
        CardAdvQueryActivity again = Robolectric.buildActivity(CardAdvQueryActivity.class).setup().get();
        ((CompoundButton) again.findViewById(R.id.ckbUnsync)).setChecked(true);
        again.findViewById(R.id.txtQuery).performClick();
        Activity unsynced = Rows.next(again);
        Screens.waitUntil(() -> text(unsynced, R.id.txtListSize).equals("1" + unsynced.getString(R.string.unit_of_card)));
        assertEquals(500, Rows.row(unsynced.getWindow().getDecorView(), "A00000001").getUnsyncCash());
    }

    @Test
    public void resetsLosesRestoresAndBlacklistsACard() {
        Screens.logIn("13800000000", "123456", true);
        CardAdvListActivity list = Robolectric.buildActivity(CardAdvListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        // The reset of "10" is confirmed with the dialog's bottom-right button, and the row on the
        // open list changes its reset status in place.
        more(list, "A00000001", R.id.txtResetBalance);
        Rows.type(dialog(), R.id.etxt_value, "10");
        dialog().findViewById(R.id.txtBottomRight).performClick();
        Screens.waitUntil(() -> Rows.row(root, "A00000001").getResetStatus() == 1);
        // the card is written at a dispenser: the reset waits, as a list loaded anew shows
        CardAdvListActivity again = Robolectric.buildActivity(CardAdvListActivity.class).setup().get();
        // settle is used rather than a wait because nothing changes here; the new list only has to
        // finish loading.
        Screens.settle(again);
        assertEquals(1000, Rows.row(again.getWindow().getDecorView(), "A00000001").getResetBalance());
        assertEquals(1, Rows.row(again.getWindow().getDecorView(), "A00000001").getResetStatus());
        // The balance stays 5465 although the reset amount is 1000, since the reset is only
        // recorded as pending.
        assertEquals(5465, Rows.balance(backend, "A00000001"));

        // Cancelling the pending reset moves its status from 1 to 3, both on the row and in the
        // backend.
        more(list, "A00000001", R.id.txtCancelReset);
        dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Rows.row(root, "A00000001").getResetStatus() == 3);
        assertEquals(3, card(backend, "A00000001").get("resetStatus").getAsInt());

        // The same lost entry toggles: the first confirm sets valid to 2, the second sets it back
        // to 1.
        more(list, "A00000001", R.id.txtLost);
        dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> card(backend, "A00000001").get("valid").getAsInt() == 2);
        // Waiting on the row as well as the backend makes sure the list has taken the change
        // before the entry is opened again.
        Screens.waitUntil(() -> Rows.row(root, "A00000001").getValid() == 2);
        more(list, "A00000001", R.id.txtLost);
        dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> card(backend, "A00000001").get("valid").getAsInt() == 1);

        more(list, "A00000001", R.id.txtSetBlack);
        dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> card(backend, "A00000001").get("isBlack").getAsInt() == 1);
    }

    @Test
    public void tilesOpenTheLostAndBlacklistedCards() {
        Screens.logIn("13800000000", "123456", true);
        CardAdvQueryActivity query = Robolectric.buildActivity(CardAdvQueryActivity.class).setup().get();
        query.findViewById(R.id.cmvLostCount).performClick();
        Activity lost = Rows.next(query);
        Screens.waitUntil(() -> text(lost, R.id.txtListSize).equals("1" + lost.getString(R.string.unit_of_card)));
        assertEquals(2, Rows.row(lost.getWindow().getDecorView(), "A00000003").getValid());
        query.findViewById(R.id.cmvBlackCount).performClick();
        Activity black = Rows.next(query);
        Screens.waitUntil(() -> text(black, R.id.txtListSize).equals("1" + black.getString(R.string.unit_of_card)));
        assertEquals(1, Rows.row(black.getWindow().getDecorView(), "B00000004").getIsBlack());
        // the low-balance tile counts what its list shows: no card that is lost, blacklisted or bound
        query.findViewById(R.id.cmvCardBalance).performClick();
        Activity low = Rows.next(query);
        Screens.settle(low);
        assertEquals(count(query, R.id.cmvCardBalance) + low.getString(R.string.unit_of_card), text(low, R.id.txtListSize));
    }

    @Test
    public void subAccountMayNotBlacklist() {
        Screens.logIn("13900000000", "123456", true);
        CardAdvListActivity list = Robolectric.buildActivity(CardAdvListActivity.class).setup().get();
        // Clearing earlier toasts makes Screens.toast return only what this click shows.
        ShadowToast.reset();
        more(list, "A00000001", R.id.txtSetBlack);
        // The second login is refused blacklisting: the permission hint is shown and isBlack stays
        // 0 in the backend.
        assertEquals(list.getString(R.string.function_permission_hint), Screens.toast());
        assertEquals(0, card(backend, "A00000001").get("isBlack").getAsInt());
    }

    /** The recharge-amount sort follows what the store's charges put on each card, most first, then least. */
    @Test
    public void sortsByRechargeAmountBothWays() {
        Screens.logIn("13800000000", "123456", true);
        CardAdvListActivity list = Robolectric.buildActivity(CardAdvListActivity.class).setup().get();
        Screens.settle(list);
        Screens.touch(list.findViewById(R.id.sortTvRechargeAmount));
        // One touch sorts most first; the wait needs more than two rows and a first row summing to
        // 6100 so the comparison runs on the reloaded, sorted list.
        Screens.waitUntil(() -> charged(list).size() > 2 && charged(list).get(0) == 6100);
        List<Long> most = charged(list);
        List<Long> sorted = new ArrayList<>(most);
        // A copy sorted descending must equal the shown order, so any pair out of place fails the
        // test.
        sorted.sort(Collections.reverseOrder());
        assertEquals(sorted, most);
        Screens.touch(list.findViewById(R.id.sortTvRechargeAmount));
        // The second touch flips the order, so the least-charged row, one with no charges at all
        // and a sum of 0, comes first.
        Screens.waitUntil(() -> charged(list).get(0) == 0);
        // Reversing the descending copy gives the ascending order the list must now show.
        Collections.reverse(sorted);
        assertEquals(sorted, charged(list));
    }

    /** What the store's charges (cash and present) put on each card of the list, in the list's order. */
    private List<Long> charged(Activity list) {
        // For each row in list order, sums cash plus present cash over the trade rows that
        // Lists.where picks for type "1" and the row's card number; a card without such trades
        // adds 0.
        List<Long> sums = new ArrayList<>();
        for (Object card : Lists.rows(list)) {
            sums.add(Lists.where(backend.rows("trade"), "type", "1", "cardNo", ((Card) card).getCardNo()).stream()
                    .mapToLong(t -> t.get("cash").getAsLong() + t.get("presentCash").getAsLong()).sum());
        }
        return sums;
    }

    /** Opens the row's more-operations popup and clicks one of its entries. */
    private static void more(Activity list, String cardNo, int id) {
        // The runnable clicks the row's more button, found by card number, and popupEntry then
        // clicks the entry with the given id.
        Rows.popupEntry(() -> Rows.click(list, list.getWindow().getDecorView(), cardNo, R.id.btnMore), id);
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
