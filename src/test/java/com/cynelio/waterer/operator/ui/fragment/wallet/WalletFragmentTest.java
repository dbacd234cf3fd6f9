/*
 * Robolectric tests that log the operator in, open MainActivity's wallet tab and click through to
 * the screens it leads to, checking what they show against rows of the backend started for each
 * test. openWalletTab is the shared first step, and text and rows read a TextView and a list.
 * Screens show yuan with two decimals while backend rows hold hundredths, so 1280.00 shown is
 * 128000 stored.
 */
package com.cynelio.waterer.operator.ui.fragment.wallet;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynelio.waterer.operator.BuildConfig;
import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** W01 wallet tab and, reached from it, W10 withdraw, W12 records, W09 orders, W06 auth info, W07 contract, W08 collection code. */
@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {
    private Backend backend;

    /**
     * Each test starts and stops its own backend, and the absolute figures asserted below, such as
     * a balance of 128000, assume every backend starts from the same rows.
     */
    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Logs the main operator in and opens the wallet tab once its balances have come. */
    public static View openWalletTab(MainActivity[] main) {
        // The MainActivity comes back through the one-element array because the return value is
        // already the tab's view; callers read main[0] afterwards.
        Screens.logIn("13800000000", "123456", true);
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        main[0].findViewById(R.id.rb_wallet).performClick();
        Screens.waitUntil(() -> main[0].getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof WalletFragment && f.isVisible()));
        View tab = main[0].getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WalletFragment).findFirst().get().getView();
        // A balance other than 0.00 is the sign that the wallet data has reached the tab, so this
        // wait needs a non-zero balance in the backend's account.
        Screens.waitUntil(() -> !text(tab, R.id.txtBalance).equals("0.00"));
        Screens.settle(main[0]);
        return tab;
    }

    @Test
    public void showsTheMerchantsBalances() {
        View tab = openWalletTab(new MainActivity[1]);
        assertEquals("1280.00", text(tab, R.id.txtBalance));
        // today's paid orders: 30.00 + 15.00, not yet withdrawable
        assertEquals("45.00", text(tab, R.id.txtTodayIncome));
        // Withdrawable is the balance less today's income: 1280.00 - 45.00 = 1235.00.
        assertEquals("1235.00", text(tab, R.id.txtMaxWithdrawAmount));
        assertEquals("5600.00", text(tab, R.id.txtAmount));
        assertEquals("1", text(tab, R.id.txtComplaintCount));
    }

    @Test
    public void withdrawLowersTheBalanceAndShowsInTheRecords() {
        MainActivity[] main = new MainActivity[1];
        View tab = openWalletTab(main);
        tab.findViewById(R.id.txtWithdraw).performClick();
        Activity withdraw = Screens.next(main[0]);
        ((EditText) withdraw.findViewById(R.id.etAmount)).setText("100");
        withdraw.findViewById(R.id.txtWithdraw).performClick();
        Screens.waitUntil(withdraw::isFinishing);

        // Withdrawing 100 takes 10000 hundredths off 128000, leaving 118000.
        assertEquals(118000, backend.rows("wallet_account").get(0).get("balance").getAsLong());
        List<JsonObject> records = backend.rows("wallet_withdraw");
        // The new withdrawal is taken to be the last row, so this relies on the rows keeping
        // insertion order.
        JsonObject record = records.get(records.size() - 1);
        // The 100.00 requested splits into 9900 paid out and 100 of fee, in hundredths: 9900 + 100
        // = 10000.
        assertEquals(9900, record.get("cash").getAsLong());
        assertEquals(100, record.get("fee").getAsLong());
        // The tab is expected to refresh after the withdraw screen closes, hence a wait rather
        // than an immediate check.
        Screens.waitUntil(() -> text(tab, R.id.txtBalance).equals("1180.00"));

        tab.findViewById(R.id.icnTxtWithdrawRecord).performClick();
        Activity list = Screens.next(main[0]);
        Screens.settle(list);
        assertEquals(2, rows(list));
        // the total counts the withdrawals paid out (state 1)
        assertEquals(list.getString(R.string.money_format, "499.00"), text(list.getWindow().getDecorView(), R.id.txtTotalMoney));
        // The new record shows as 100.00 and waiting, so the 499.00 total above comes from the one
        // earlier record alone.
        assertTrue(Screens.texts(list).contains(list.getString(R.string.withdraw_amount_colon_format, "100.00")));
        assertTrue(Screens.texts(list).contains(list.getString(R.string.waiting_withdraw)));
    }

    @Test
    public void withdrawRefusesTooLittleAndMoreThanWithdrawable() {
        MainActivity[] main = new MainActivity[1];
        View tab = openWalletTab(main);
        tab.findViewById(R.id.txtWithdraw).performClick();
        Activity withdraw = Screens.next(main[0]);
        EditText amount = withdraw.findViewById(R.id.etAmount);
        amount.setText("1");
        withdraw.findViewById(R.id.txtWithdraw).performClick();
        assertEquals(withdraw.getString(R.string.withdraw_amount_must_more_than_one), Screens.toast());

        // 1250 is above the 1235.00 withdrawable though below the 1280.00 balance, so it is
        // refused.
        amount.setText("1250");
        withdraw.findViewById(R.id.txtWithdraw).performClick();
        // The expected toast uses the withdraw screen's own txtMaxWithdrawAmount text rather than
        // a fixed figure.
        assertEquals(withdraw.getString(R.string.current_can_withdraw_amount_format,
                ((TextView) withdraw.findViewById(R.id.txtMaxWithdrawAmount)).getText()), Screens.toast());
        // Neither refusal reaches the backend: the balance stays 128000 and only the one earlier
        // withdrawal row exists.
        assertEquals(128000, backend.rows("wallet_account").get(0).get("balance").getAsLong());
        assertEquals(1, backend.rows("wallet_withdraw").size());
    }

    @Test
    public void ordersListWithTheirTotal() {
        MainActivity[] main = new MainActivity[1];
        View tab = openWalletTab(main);
        tab.findViewById(R.id.icnTxtTradeRecord).performClick();
        Activity orders = Screens.next(main[0]);
        Screens.settle(orders);
        assertEquals(3, rows(orders));
        assertEquals(orders.getString(R.string.money_format, "46.50"), text(orders.getWindow().getDecorView(), R.id.txtTotalMoney));
        // the filter drawer: orders of 20 yuan and more
        ((EditText) orders.findViewById(R.id.etMinMoney)).setText("20");
        // Of the three orders only the 30.00 one is 20 or more, so the list and the total are
        // awaited until they drop to it.
        orders.findViewById(R.id.txtQuery).performClick();
        Screens.waitUntil(() -> rows(orders) == 1);
        Screens.waitUntil(() -> orders.getString(R.string.money_format, "30.00")
                .equals(text(orders.getWindow().getDecorView(), R.id.txtTotalMoney)));
    }

    @Test
    public void entriesShowAuthInfoContractAndCollectionCode() {
        MainActivity[] main = new MainActivity[1];
        View tab = openWalletTab(main);
        // W06
        assertEquals(main[0].getString(R.string.person_auth), ((TextView) ((ViewGroup) tab.findViewById(R.id.linAuth)).getChildAt(0)).getText().toString());
        tab.findViewById(R.id.linAuth).performClick();
        Activity auth = Screens.next(main[0]);
        assertEquals("Li Lei", text(auth.getWindow().getDecorView(), R.id.txtName));
        assertEquals("6222020000001234", text(auth.getWindow().getDecorView(), R.id.txtBankCardNo));
        // W07: the contract page the wallet API names opens in the web view
        tab.findViewById(R.id.linSignContract).performClick();
        Activity contract = Screens.next(main[0]);
        // The web view loads asynchronously, so the test waits until Robolectric's shadow reports
        // the contract URL as the last one loaded.
        Screens.waitUntil(() -> (BuildConfig.API_HOST + "/contract/1")
                .equals(shadowOf((WebView) contract.findViewById(R.id.webView)).getLastLoadedUrl()));
        // W08: the collection code of the operator's merchant
        tab.findViewById(R.id.linCollectionCode).performClick();
        Activity code = Screens.next(main[0]);
        Screens.waitUntil(() -> ((ImageView) code.findViewById(R.id.imgQr)).getDrawable() != null);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if root has
     * no view with that id.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's data items rather than laid-out child views; the screen must hold
     * rvList with a BaseQuickAdapter.
     */
    public static int rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.rvList);
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }
}
