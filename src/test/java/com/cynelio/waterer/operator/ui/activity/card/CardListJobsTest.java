package com.cynelio.waterer.operator.ui.activity.card;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.biz.GroupManager;
import com.cynelio.waterer.operator.model.card.Card;
import com.google.gson.Gson;
import com.cynelio.waterer.operator.ui.activity.adv.card.CardAdvListActivity;
import com.cynelio.waterer.operator.ui.activity.card.reset.CardResetListActivity;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.dialog.card.CardResetBalanceDialog;
import com.cynelio.waterer.operator.ui.pop.CardMoreOperationPop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import standin.Backend;

import static com.cynelio.waterer.operator.ui.activity.card.Rows.balance;
import static com.cynelio.waterer.operator.ui.activity.card.Rows.card;
import static com.cynelio.waterer.operator.ui.activity.card.Rows.dialog;
import static com.cynelio.waterer.operator.ui.activity.card.Rows.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D05-D09, D11-D14: the card lists, the card detail and the dialogs they open. */
@RunWith(RobolectricTestRunner.class)
public class CardListJobsTest {
    /**
     * Made fresh in `start` for each test and stopped in `stop`, so no test sees another's stored
     * rows.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        Screens.logIn("13800000000", "123456", true);
    }

    @After
    public void stop() {
        // Waits for the AsyncTask pool to go idle, so no late reply reaches the next test's
        // backend.
        Rows.quiet();
        backend.stop();
    }

    @Test
    public void findsACardAndEditsResetsAndLosesIt() {
        CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
        // Waits for more than one row first, so the search's effect shows as the list dropping to
        // exactly one row.
        Screens.waitUntil(() -> adapter(list.getWindow().getDecorView()).getData().size() > 1);
        EditText search = list.findViewById(R.id.etSearch);
        search.setText("Li Lei");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(() -> adapter(list.getWindow().getDecorView()).getData().size() == 1);
        // A child id of 0 makes `Rows.click` touch the whole row, which opens the card's detail.
        Rows.click(list, list.getWindow().getDecorView(), "A00000001", 0);
        Activity detail = Rows.next(list);
        assertEquals("A00000001", ((TextView) detail.findViewById(R.id.txtCardNo)).getText().toString());

        type(detail, R.id.etCustomerName, "Li Lei Jr");
        // Picking a group is part of the same submit as the new name, so both changes reach the
        // card row together.
        detail.findViewById(R.id.txtGroup).performClick();
        Screens.waitUntil(() -> !GroupManager.getInstance().getGroupList().isEmpty()); // the picker loads the groups
        Lists.tap("Campus B");
        detail.findViewById(R.id.btnSubmit).performClick();
        Screens.waitUntil(() -> card(backend, "A00000001").get("userName").getAsString().equals("Li Lei Jr"));
        // the card opened anew from the list shows the group it moved to
        CardListActivity again = Robolectric.buildActivity(CardListActivity.class).setup().get();
        Rows.click(again, again.getWindow().getDecorView(), "A00000001", 0);
        assertEquals("Campus B", ((TextView) Rows.next(again).findViewById(R.id.txtGroup)).getText().toString());

        detail.findViewById(R.id.txtReset).performClick();
        // Typing 10 should store a `resetBalance` of 1000, which is 10 times 100.
        type(dialog(), R.id.etxt_value, "10");
        dialog().findViewById(R.id.txtBottomRight).performClick();
        Screens.waitUntil(() -> card(backend, "A00000001").get("resetBalance").getAsLong() == 1000); // waits for a swipe
        // The reset is held apart from the stored balance, which stays at 5465 (54.65).
        assertEquals(5465, balance(backend, "A00000001"));
        detail.findViewById(R.id.txtResetRecord).performClick();
        // The reset record screen is started from the detail and should list the one reset just
        // made.
        Activity records = Rows.next(detail);
        Screens.waitUntil(() -> adapter(records.getWindow().getDecorView()).getData().size() == 1);

        // The next three actions each need a confirm in their dialog, and all run on the same
        // detail screen: `valid` reaches 2, then 3, then the card is blacklisted.
        detail.findViewById(R.id.txtDismiss).performClick();
        dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> card(backend, "A00000001").get("valid").getAsInt() == 2);
        detail.findViewById(R.id.txtDel).performClick();
        dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> card(backend, "A00000001").get("valid").getAsInt() == 3);
        detail.findViewById(R.id.txtSetBlack).performClick();
        dialog().findViewById(R.id.txt_ok).performClick();
        // The blacklist closes the detail, so the test waits for it to finish before reading
        // `isBlack`.
        Screens.waitUntil(detail::isFinishing);
        assertEquals(1, card(backend, "A00000001").get("isBlack").getAsInt());
    }

    @Test
    public void chargesACardFromTheRechargeList() {
        CardRechargeListActivity list = Robolectric.buildActivity(CardRechargeListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        // Touches the row's recharge button, not the row itself, to open the charge dialog.
        Rows.click(list, root, "A00000001", R.id.btnRecharge);
        // A recharge of 20 with 15 really paid should give `unsyncCash` 2000, and the 5 difference
        // shows up as `unsyncPresentCash` 500.
        type(dialog(), R.id.etRecharge, "20");
        type(dialog(), R.id.etRealMoney, "15");
        type(dialog(), R.id.etRemark, "Paid in cash");
        dialog().findViewById(R.id.txtOk).performClick();
        // the charge waits for the card's next swipe: unsynced cash beside the balance, which keeps its 54.65
        Screens.waitUntil(() -> card(backend, "A00000001").get("unsyncCash").getAsLong() == 2000);
        assertEquals(500, card(backend, "A00000001").get("unsyncPresentCash").getAsLong());
        assertEquals(5465, balance(backend, "A00000001"));
        // The charge also refreshes the recharge list's own item, so its `Card` shows the 2000
        // unsynced.
        Screens.waitUntil(() -> Rows.row(root, "A00000001").getUnsyncCash() == 2000); // the list reloads after the charge
        // the card list of the home's card money counts the unsynced cash once, beside the balances
        CardListActivity cards = Robolectric.buildActivity(CardListActivity.class,
                new android.content.Intent().putExtra("isShowTotalBalance", true)).setup().get();
        // The expected total adds balance and unsynced cash over cards with `valid` 1 and
        // `isBlack` 0. Blacklisted or other cards don't count.
        long total = backend.rows("card").stream().filter(c -> c.get("valid").getAsInt() == 1 && c.get("isBlack").getAsInt() == 0)
                .mapToLong(c -> c.get("balance").getAsLong() + c.get("unsyncCash").getAsLong()).sum();
        // The total is in hundredths. For example, 7465 is shown as "74.65" inside `money_format`.
        Screens.waitUntil(() -> cards.getString(R.string.money_format, String.format("%.2f", total / 100.0))
                .equals(((TextView) cards.findViewById(R.id.txtValue)).getText().toString()));
        // The trade row keeps the money really paid (1500) apart from the 500 difference, and the
        // remark becomes its body.
        assertTrue(backend.rows("trade").stream().anyMatch(t -> t.get("cardNo").getAsString().equals("A00000001")
                && t.get("cash").getAsLong() == 1500 && t.get("presentCash").getAsLong() == 500
                && t.get("body").getAsString().equals("Paid in cash")));

        // For this card, the recharge button opens a dialog titled with the e-card hint instead of
        // the charge form.
        Rows.click(list, root, "A00000002", R.id.btnRecharge);
        assertEquals(list.getString(R.string.card_recharge_with_ecard_hint),
                ((TextView) dialog().findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void revokesAnUnsyncedChargeOnTheDetail() {
        // The stored row is turned into a `Card` through Gson, so the detail opens on the
        // backend's state without going through a list.
        Card card = new Gson().fromJson(card(backend, "A00000001"), Card.class);
        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class,
                new android.content.Intent().putExtra("card", card)).setup().get();
        detail.findViewById(R.id.txtRecharge).performClick();
        type(dialog(), R.id.etRecharge, "20");
        type(dialog(), R.id.etRealMoney, "15");
        dialog().findViewById(R.id.txtOk).performClick();
        // The revoke button shows only once the detail holds an unsynced charge.
        Screens.waitUntil(() -> detail.findViewById(R.id.txtRevokeRecharge).isShown());
        assertEquals(2000, card(backend, "A00000001").get("unsyncCash").getAsLong());
        // the balance and the unsynced cash side by side, the same on the open screen and on the card opened anew
        Card stored = new Gson().fromJson(card(backend, "A00000001"), Card.class);
        CardDetailActivity again = Robolectric.buildActivity(CardDetailActivity.class,
                new android.content.Intent().putExtra("card", stored)).setup().get();
        // The opened screen and a screen built from the newly stored row must agree on both
        // values.
        for (Activity shown : new Activity[]{detail, again}) {
            assertEquals("54.65" + shown.getString(R.string.unit_of_money), ((TextView) shown.findViewById(R.id.txtBalance)).getText().toString());
            assertEquals(shown.getString(R.string.money_format, "20.00"), ((TextView) shown.findViewById(R.id.txtUnsyncCash)).getText().toString());
        }
        detail.findViewById(R.id.txtRevokeRecharge).performClick();
        dialog().findViewById(R.id.txt_ok).performClick();
        // Revoking clears the unsynced cash, and the stored balance is unchanged.
        Screens.waitUntil(() -> card(backend, "A00000001").get("unsyncCash").getAsLong() == 0);
        assertEquals(5465, balance(backend, "A00000001"));
        assertEquals(500, card(backend, "A00000001").get("presentBalance").getAsLong());
        assertEquals("54.65" + detail.getString(R.string.unit_of_money), ((TextView) detail.findViewById(R.id.txtBalance)).getText().toString());
    }

    @Test
    public void losesRestoresAndBlacklistsCards() {
        CardLostActivity lost = Robolectric.buildActivity(CardLostActivity.class, action(1)).setup().get();
        // With action 1, the row's first button (`btnRecharge`) loses the card after a confirm, so
        // `valid` becomes 2.
        Rows.click(lost, lost.getFragmentList().get(0).getView(), "A00000001", R.id.btnRecharge);
        dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> card(backend, "A00000001").get("valid").getAsInt() == 2);
        ((androidx.viewpager2.widget.ViewPager2) lost.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // `ViewPager2` creates the second page's fragment only after switching to it, so its view
        // is null until then.
        Screens.waitUntil(() -> lost.getFragmentList().get(1).getView() != null);
        // On the second page, restore brings A00000003 back to `valid` 1.
        Rows.click(lost, lost.getFragmentList().get(1).getView(), "A00000003", R.id.btnRestore);
        dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> card(backend, "A00000003").get("valid").getAsInt() == 1);

        CardLostActivity black = Robolectric.buildActivity(CardLostActivity.class, action(3)).setup().get();
        // With action 3, the same row button blacklists the card instead.
        Rows.click(black, black.getFragmentList().get(0).getView(), "N00000005", R.id.btnRecharge);
        dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> card(backend, "N00000005").get("isBlack").getAsInt() == 1);
    }

    @Test
    public void resetsBalancesAndLogsThem() {
        CardResetListActivity list = Robolectric.buildActivity(CardResetListActivity.class).setup().get();
        Rows.click(list, list.getWindow().getDecorView(), "N00000005", R.id.btnRecharge);
        // Submitting with the value empty is refused with a toast, and the dialog stays open for
        // the second try.
        dialog().findViewById(R.id.txtBottomRight).performClick();
        assertEquals(list.getString(R.string.please_input_data), Screens.toast());
        type(dialog(), R.id.etxt_value, "5");
        dialog().findViewById(R.id.txtBottomRight).performClick();
        // A reset of 5 on this card shows up directly as balance 500.
        Screens.waitUntil(() -> balance(backend, "N00000005") == 500);

        // The dialog is built directly with these arguments instead of being opened from a row, so
        // the receipt and present fields can be filled separately.
        CardResetBalanceDialog split = new CardResetBalanceDialog(list, false, "A00000001", "A00000001", 5465, 500, false);
        split.show();
        type(dialog(), R.id.etResetReceipt, "30");
        type(dialog(), R.id.etResetPresent, "2");
        dialog().findViewById(R.id.txtOk).performClick();
        // Waits only for the dialog to close, so the stored values are read after its request.
        Screens.waitUntil(() -> !split.isShowing());
        // Receipt 30 plus present 2 gives 32, which is 3200 in hundredths. The present part alone
        // is 200.
        assertEquals(3200, card(backend, "A00000001").get("resetBalance").getAsLong()); // waits for a swipe
        assertEquals(200, card(backend, "A00000001").get("resetPresentBalance").getAsLong());
        assertEquals(5465, balance(backend, "A00000001"));

        Activity records = Robolectric.buildActivity(com.cynelio.waterer.operator.ui.activity.card.reset.CardResetRecordActivity.class,
                new android.content.Intent().putExtra("cardNo", "N00000005")).setup().get();
        Screens.waitUntil(() -> adapter(records.getWindow().getDecorView()).getData().size() == 1);
        // Settling binds the record rows, so their texts can be read.
        Screens.settle(records);
        assertTrue(Screens.texts(records).contains(list.getString(R.string.reset_status_success)));
    }

    @Test
    public void moreOperationsShowWhatTheCardsStateAllows() {
        CardAdvListActivity list = Robolectric.buildActivity(CardAdvListActivity.class).setup().get();
        // The more button opens a popup, found by its window's decor class among the window
        // manager's views.
        Rows.click(list, list.getWindow().getDecorView(), "A00000001", R.id.btnMore);
        Screens.waitUntil(() -> WindowManagerGlobal.getInstance().getWindowViews().stream()
                .anyMatch(w -> w.getClass().getSimpleName().equals("PopupDecorViewProxy")));

        // A one-element array lets the lambda record the clicked id.
        int[] clicked = {0};
        CardMoreOperationPop lost = new CardMoreOperationPop(list, 2, false, 1);
        lost.setClickCallback(id -> {
            clicked[0] = id;
            // The callback is a Kotlin function, so it must return `Unit`.
            return kotlin.Unit.INSTANCE;
        });
        lost.showPopupWindow(list.findViewById(R.id.rvList));
        TextView restore = lost.getContentView().findViewById(R.id.txtLost);
        assertEquals(list.getString(R.string.card_lost_restore), restore.getText().toString());
        // With these arguments, the loss entry reads as restore and the reset-balance entry is
        // hidden.
        assertEquals(View.GONE, lost.getContentView().findViewById(R.id.txtResetBalance).getVisibility());
        restore.performClick();
        assertEquals(R.id.txtLost, clicked[0]);

        CardMoreOperationPop black = new CardMoreOperationPop(list, 1, true, 0);
        black.showPopupWindow(list.findViewById(R.id.rvList));
        // With these arguments, the blacklist entry is hidden.
        assertEquals(View.GONE, black.getContentView().findViewById(R.id.txtSetBlack).getVisibility());
    }

    /**
     * Builds the Intent with the `action` extra that `CardLostActivity` is opened with.
     */
    private static android.content.Intent action(int action) {
        return new android.content.Intent().putExtra("action", action);
    }

    /**
     * Casts the adapter of the `rvList` found under root, so it fails if that list uses another
     * adapter.
     */
    private static BaseQuickAdapter<?, ?> adapter(View root) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.rvList)).getAdapter();
    }
}
