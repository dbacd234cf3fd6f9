/*
 * Checks the partner withdraw flow: whether the mine tab offers it, the withdrawal with its effect
 * on the backend's wallet tables, and the amount checks made before any request. withdrawal()
 * builds the screen directly, after logging the partner in and waiting for the home screen to load
 * the partner wallet account. withdrawsOnlineIncome reaches the screen through the mine tab after
 * granting the partner service in the backend's person record. withdraw() types an amount in yuan
 * and taps the button.
 */
package com.cynelio.waterer.operator.ui.activity.partner;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.biz.MerchantManager;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * W11 partner withdraw: it is offered on the mine tab only to a partner whose operator bought the
 * partner service (10); the seed buys none, so the mine tab shows no partner panel to withdraw from
 * until a test buys it. The seeded partner 13900000000's partner merchant takes payments in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerWithdrawalActivityTest {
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
    public void noPartnerPanelWithoutThePartnerService() {
        Screens.logIn("13800000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // Switching tabs is asynchronous, so the test polls the fragment manager until the mine
        // fragment is attached and visible, then settles before reading its views.
        Screens.waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.isVisible()));
        Screens.settle(main);
        View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        assertEquals(View.GONE, mine.findViewById(R.id.linPartner).getVisibility());
    }

    /** Logs the partner in; the home screen reads the wallet token and the partner merchant's account. */
    private Activity withdrawal() {
        // Emptied first so the wait below sees the account loaded for this login, not one left in
        // the singleton by an earlier test.
        MerchantManager.getInstance().clear();
        Screens.logIn("13900000000", "123456", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitUntil(() -> MerchantManager.getInstance().getPartnerWalletAccount() != null);
        // Confirms that the loaded account belongs to a merchant listing APP among its platforms
        // before the screen that reads it is built.
        assertTrue(MerchantManager.getInstance().getPartnerWalletAccount().getMerchant().getPlatforms().contains("APP"));
        return Robolectric.buildActivity(PartnerWithdrawalActivity.class).setup().get();
    }

    private void withdraw(Activity screen, String yuan) {
        ((EditText) screen.findViewById(R.id.etAmount)).setText(yuan);
        screen.findViewById(R.id.txtWithdraw).performClick();
    }

    /** From the mine tab, once the operator bought the partner service: its online balance follows the withdrawal. */
    @Test
    public void withdrawsOnlineIncome() {
        // Grants the partner service in the backend's person record before the login, so the mine
        // tab built afterwards can show the partner panel.
        backend.person().getAsJsonObject("operator").addProperty("advancedServes", "10");
        MerchantManager.getInstance().clear();
        Screens.logIn("13900000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        Screens.waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.isVisible()));
        View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().requireView();
        TextView online = mine.findViewById(R.id.txtOnlinePayIncome);
        // The income loads after the tab shows, hence the wait for 60.00, which is the 6000 fen
        // balance of the wallet account with mid 2.
        Screens.waitUntil(() -> "60.00".equals(online.getText().toString()));
        mine.findViewById(R.id.txtWithdraw).performClick();
        Activity screen = Screens.next(main);
        assertEquals("60.00", ((TextView) screen.findViewById(R.id.txtUnWithdrawAmount)).getText().toString());
        // Withdrawing 20 yuan finishes the screen and drops the tab's income to 40.00; in fen the
        // balance goes from 6000 to 4000 with 2000 withdrawing, and the withdraw row's cash is
        // 1900, which is 100 below the amount asked.
        withdraw(screen, "20");
        Screens.waitUntil(screen::isFinishing);
        Screens.waitUntil(() -> "40.00".equals(online.getText().toString()));
        assertEquals(4000, Lists.where(backend.rows("wallet_account"), "mid", "2").get(0).get("balance").getAsInt());
        assertEquals(2000, Lists.where(backend.rows("wallet_account"), "mid", "2").get(0).get("withdrawing").getAsInt());
        assertEquals(1900, Lists.where(backend.rows("wallet_withdraw"), "mid", "2").get(0).get("cash").getAsInt());
    }

    @Test
    public void refusesAmountsOutOfBounds() {
        Activity screen = withdrawal();
        // Each bad amount is stopped with its own toast: empty input, then 1, then 70, which
        // exceeds the 60.00 available. The unchanged 6000 fen balance shows that none of them
        // reached the backend.
        withdraw(screen, "");
        assertEquals(screen.getString(R.string.pls_input_withdraw_amount), Screens.toast());
        withdraw(screen, "1");
        assertEquals(screen.getString(R.string.withdraw_amount_must_more_than_one), Screens.toast());
        withdraw(screen, "70");
        assertEquals(screen.getString(R.string.current_can_withdraw_amount_format, "60.00"), Screens.toast());
        assertEquals(6000, Lists.where(backend.rows("wallet_account"), "mid", "2").get(0).get("balance").getAsInt());
    }
}
