/*
 * Robolectric tests for the auto-recharge records and the auto-recharge setting screen reached
 * from a card's row of the expiry list. A backend is started and the same account logged in before
 * each test; open builds the expiry list, finds the card's row and returns the screen that its
 * auto-recharge button starts. Tests then toggle and save through the screen and check the
 * backend's stored auto-recharge rows, card rows and trade rows, or the toast shown for refused
 * input. Amounts typed in whole units are stored multiplied by one hundred, as "20" becoming 2000.
 */
package com.cynelio.waterer.operator.ui.activity.adv.expireDate;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.model.card.Card;
import com.cynelio.waterer.operator.ui.activity.adv.expireDate.autoRecharge.AutoRechargeRecordActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C19, C20: the auto-recharge records, and setting a card's auto recharge from its row of the expiry list. */
@RunWith(RobolectricTestRunner.class)
public class AutoRechargeTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        // The login runs here, so every test starts signed in with the same account.
        backend = Screens.backend();
        Screens.logIn("13800000000", "123456", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Opens the auto recharge of the card from its row in the list of all cards (or e-cards). */
    private static Activity open(String cardNo, boolean ecard) {
        // cardType 1 lists e-cards and 0 cards; expireState 0 is the same in both cases.
        ExpireDateListActivity list = Lists.start(ExpireDateListActivity.class, "cardType", ecard ? 1 : 0, "expireState", 0);
        List<?> rows = Lists.rows(list);
        int row = 0;
        // Stops at the first row with the card number; a card not listed runs past the end and
        // throws from rows.get.
        while (!((Card) rows.get(row)).getCardNo().equals(cardNo)) {
            row++;
        }
        Lists.click(list, row, R.id.btnAutoReCharge);
        // Waits for the started intent so Screens.next has a screen to build.
        Screens.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        return Screens.next(list);
    }

    private static void save(Activity screen, String amount) {
        ((TextView) screen.findViewById(R.id.etRechargeAmount)).setText(amount);
        screen.findViewById(R.id.btnSave).performClick();
    }

    private JsonObject config(String cardNo) {
        // First stored auto-recharge row for the card; get(0) throws when none has been saved.
        return Lists.where(backend.rows("card_auto_recharge"), "cardNo", cardNo).get(0);
    }

    @Test
    public void listsAutoRechargeRecords() {
        // queryType 1 must list as many rows as there are trade rows of type "1" and pay type "6",
        // with a total of 20.00.
        Activity cards = Lists.start(AutoRechargeRecordActivity.class, "queryType", 1);
        List<JsonObject> auto = Lists.where(backend.rows("trade"), "type", "1", "payType", "6");
        assertEquals(auto.size(), Lists.rows(cards).size());
        assertEquals("20.00" + cards.getString(R.string.unit_of_money), ((TextView) cards.findViewById(R.id.txtTotalMoney)).getText().toString());

        // queryType 4 lists none.
        Activity ecards = Lists.start(AutoRechargeRecordActivity.class, "queryType", 4);
        assertEquals(0, Lists.rows(ecards).size());
    }

    @Test
    public void setsADailyAutoRechargeAndTurnsItOff() {
        Activity screen = open("N00000005", false);
        CompoundButton open = screen.findViewById(R.id.cbOpen);
        assertFalse(open.isChecked());
        // Checking the box shows the setting panel; saving "20" with the defaults stores valid 1,
        // mode 1, period 1, rechargeCash 2000 and isResetBalance 0.
        open.performClick();
        assertTrue(screen.findViewById(R.id.linSetting).isShown());
        save(screen, "20");
        Screens.waitUntil(() -> !backend.rows("card_auto_recharge").isEmpty());
        JsonObject config = config("N00000005");
        assertEquals(1, config.get("valid").getAsInt());
        assertEquals(1, config.get("mode").getAsInt());
        assertEquals(1, config.get("period").getAsInt());
        assertEquals(2000, config.get("rechargeCash").getAsInt());
        assertEquals(0, config.get("isResetBalance").getAsInt());
        Screens.waitUntil(() -> screen.getString(R.string.operate_success).equals(Screens.toast()));
        // The save also marks the card row itself as auto-recharging.
        assertEquals(1, Lists.where(backend.rows("card"), "cardNo", "N00000005").get(0).get("isAutoRecharge").getAsInt());

        // Unchecking keeps the stored row but sets its valid to 0.
        open.performClick();
        Screens.waitUntil(() -> config("N00000005").get("valid").getAsInt() == 0);
    }

    @Test
    public void checksTheAmountDateAndThresholdAndRefusesALostCard() {
        Activity screen = open("N00000005", false);
        screen.findViewById(R.id.cbOpen).performClick();
        // Each refusal shows its own toast: empty amount, zero amount, then a monthly period with
        // no date chosen.
        save(screen, "");
        assertEquals(screen.getString(R.string.input_recharge_amount), Screens.toast());
        save(screen, "0");
        assertEquals(screen.getString(R.string.recharge_amount_must_more_then_0), Screens.toast());
        screen.findViewById(R.id.rbtnPerMonth).performClick();
        save(screen, "20");
        assertEquals(screen.getString(R.string.pls_select_recharge_date), Screens.toast());

        screen.findViewById(R.id.txtMode).performClick();
        AlertDialog picker = (AlertDialog) Lists.dialog();
        NumberPicker mode = picker(picker.getWindow().getDecorView());
        // NumberPicker.setValue does not call the change listener, so the listener is called
        // directly to move the mode from 0 to 1.
        shadowOf(mode).getOnValueChangeListener().onValueChange(mode, 0, 1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitUntil(() -> screen.getString(R.string.by_balance).equals(((TextView) screen.findViewById(R.id.txtMode)).getText().toString()));
        save(screen, "20");
        assertEquals(screen.getString(R.string.pls_input_balance_threshold), Screens.toast());
        // None of the refused saves stored an auto-recharge row.
        assertTrue(backend.rows("card_auto_recharge").isEmpty());

        Activity lost = open("A00000003", false);
        CompoundButton open = lost.findViewById(R.id.cbOpen);
        open.performClick();
        // The lost card A00000003 refuses the switch: it stays unchecked and the toast names the
        // dismissed state.
        assertFalse(open.isChecked());
        assertEquals(lost.getString(R.string.cant_auto_recharge, lost.getString(R.string.had_dismissed)), Screens.toast());
    }

    private static NumberPicker picker(View view) {
        // Depth-first search of the view tree; returns the first NumberPicker found, or null when
        // there is none.
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = picker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
