/*
 * Robolectric tests cover the user marketing hub and its invite rebate: switching the first-charge
 * rebate on and off, checking its inputs, reading its rebate records with totals and filters,
 * listing invited users, and refusing a sub account that lacks the right. The rebate helper logs
 * in as the main account, builds the hub, clicks the rebate tile and returns the started screen
 * once it has settled; records goes one step further to the records screen. A backend is obtained
 * before each test and stopped after it. Settings are checked by building a fresh rebate screen,
 * which has to load them from the backend.
 */
package com.cynelio.waterer.operator.ui.activity.adv.marketing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.widget.DeviceParamView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C21-C24: the user marketing hub, the first-charge rebate, its rebate records and the invited users. */
@RunWith(RobolectricTestRunner.class)
public class MarketingTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The hub (adv service 9) as the main account, and the rebate screen it opens. */
    private static InviteRebateActivity rebate() {
        // Logging in must happen before the hub is built, as the sub-account test shows that the
        // hub checks the account's rights.
        Screens.logIn("13800000000", "123456", true);
        // setup drives the activity through create, start and resume, so its views exist.
        MarketingIndexActivity hub = Robolectric.buildActivity(MarketingIndexActivity.class).setup().get();
        hub.findViewById(R.id.txtInviteRebateSetting).performClick();
        InviteRebateActivity rebate = (InviteRebateActivity) Screens.next(hub);
        Screens.settle(rebate);
        return rebate;
    }

    /**
     * Each setting is a compound view; the EditText with id etxt_value inside the view of the
     * given id takes the text.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id).findViewById(R.id.etxt_value)).setText(value);
    }

    /**
     * Resetting toasts first makes the toast awaited and compared here belong to this click alone.
     */
    private static void confirm(Activity activity, String toast) {
        ShadowToast.reset();
        activity.findViewById(R.id.txtConfirm).performClick();
        Screens.waitUntil(() -> Screens.toast() != null);
        assertEquals(toast, Screens.toast());
    }

    @Test
    public void opensTheFirstChargeRebate() {
        InviteRebateActivity rebate = rebate();
        CheckBox open = rebate.findViewById(R.id.cbOpen);
        assertFalse(open.isChecked());
        open.setChecked(true);
        // Settling lets the screen react to the switch before the fields are typed into.
        Screens.settle(rebate);
        type(rebate, R.id.dpvChargeMin, "10");
        type(rebate, R.id.dpvRebateRate, "15");
        confirm(rebate, rebate.getString(R.string.operate_success));

        // shown again as stored: the minimum went in fen
        InviteRebateActivity again = Robolectric.buildActivity(InviteRebateActivity.class).setup().get();
        // The fresh screen loads asynchronously, so the checked switch is polled for before the
        // fields are read.
        Screens.waitUntil(() -> ((CheckBox) again.findViewById(R.id.cbOpen)).isChecked());
        assertEquals("10.00", ((DeviceParamView) again.findViewById(R.id.dpvChargeMin)).getValue());
        assertEquals("15", ((DeviceParamView) again.findViewById(R.id.dpvRebateRate)).getValue());
        assertEquals(again.getString(R.string.invite_rebate_opened), ((TextView) again.findViewById(R.id.cbOpen)).getText().toString());
    }

    @Test
    public void readsRebateRecordsAndTheirTotals() {
        Activity records = records();
        Screens.settle(records);
        // The received amount reads 70.00 and the reward 7.00 over the two records.
        assertEquals(records.getString(R.string.money_format, "70.00"), ((TextView) records.findViewById(R.id.txtReceivedAmount)).getText().toString());
        assertEquals(records.getString(R.string.money_format, "7.00"), reward(records));
        assertTrue(Lists.shows(records, records.getString(R.string.reward_card_no_colon_format, "A00000001")));

        // the drawer: records of 30 yuan and more
        ((EditText) records.findViewById(R.id.etMinMoney)).setText("30");
        records.findViewById(R.id.txtQuery).performClick();
        Screens.waitUntil(() -> Lists.rows(records).size() == 1);
        Screens.waitUntil(() -> records.getString(R.string.money_format, "5.00").equals(reward(records)));
    }

    /** C23: a start date filters the records out; after Reset the query lists them all again. */
    @Test
    public void resetDropsTheDateFilter() {
        Activity records = records();
        // The date picker opens at the current time, so accepting it sets a start after both
        // records.
        records.findViewById(R.id.txtStartTime).performClick(); // now: after both records
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitUntil(() -> ((TextView) records.findViewById(R.id.txtStartTime)).length() > 0);
        records.findViewById(R.id.txtQuery).performClick();
        Screens.waitUntil(() -> Lists.rows(records).isEmpty());

        records.findViewById(R.id.llRight).performClick(); // the header's filter slides the drawer in
        // Idling the looper for a second and then calling computeScroll finishes the drawer's
        // slide, so Reset is shown and can be clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((DrawerLayout) records.findViewById(R.id.drawerLayout)).computeScroll();
        Screens.waitUntil(() -> records.findViewById(R.id.txtReset).isShown());
        records.findViewById(R.id.txtReset).performClick();
        // Reset clears the start time at once, before any query runs.
        assertEquals("", ((TextView) records.findViewById(R.id.txtStartTime)).getText().toString());
        records.findViewById(R.id.txtQuery).performClick();
        Screens.settle(records);
        // With the filter gone, the query lists both records again.
        assertEquals(2, Lists.rows(records).size());
    }

    /** The rebate records screen, opened from the rebate screen, with its two records listed. */
    private static Activity records() {
        InviteRebateActivity rebate = rebate();
        rebate.findViewById(R.id.iconTxtRechargeRecord).performClick();
        Activity records = Screens.next(rebate);
        // The helper returns only once both records are listed, so every test built on it starts
        // from two rows.
        Screens.waitUntil(() -> Lists.rows(records).size() == 2);
        return records;
    }

    /** The screen's reward total (its rows hold views of the same id). */
    private static String reward(Activity records) {
        // findViewById returns the first match, the header's view; the reward total is the sibling
        // right after it in the same parent.
        View received = records.findViewById(R.id.txtReceivedAmount);
        ViewGroup parent = (ViewGroup) received.getParent();
        return ((TextView) parent.getChildAt(parent.indexOfChild(received) + 1)).getText().toString();
    }

    @Test
    public void listsTheInvitedUsers() {
        InviteRebateActivity rebate = rebate();
        rebate.findViewById(R.id.iconTxtInviteRecord).performClick();
        Activity invited = Screens.next(rebate);
        Screens.waitUntil(() -> Lists.rows(invited).size() == 1);
        // The single invited user is shown with the card that invited them.
        assertTrue(Lists.shows(invited, invited.getString(R.string.invited_user_colon_format, "13700000002")));
        assertTrue(Lists.shows(invited, invited.getString(R.string.invite_card_colon_format, "A00000001")));
    }

    @Test
    public void rebateChecksItsInputAndClosesAtOnce() {
        InviteRebateActivity rebate = rebate();
        CheckBox open = rebate.findViewById(R.id.cbOpen);
        open.setChecked(true);
        // A minimum of 0 is refused first; with 5 accepted, a rate of 101 is refused, and 20 is
        // then saved.
        type(rebate, R.id.dpvChargeMin, "0");
        confirm(rebate, rebate.getString(R.string.charge_min_must_more_than_0));
        type(rebate, R.id.dpvChargeMin, "5");
        type(rebate, R.id.dpvRebateRate, "101");
        confirm(rebate, rebate.getString(R.string.rebate_rate_scope));
        type(rebate, R.id.dpvRebateRate, "20");
        confirm(rebate, rebate.getString(R.string.operate_success));

        // switching off is saved without the confirm button
        ShadowToast.reset();
        // Switching off saves at once, so the toast is awaited here without pressing confirm.
        open.setChecked(false);
        Screens.waitUntil(() -> Screens.toast() != null);
        InviteRebateActivity again = Robolectric.buildActivity(InviteRebateActivity.class).setup().get();
        Screens.settle(again);
        assertFalse(((CheckBox) again.findViewById(R.id.cbOpen)).isChecked());
        // Switching off keeps the minimum saved before, 5.00.
        assertEquals("5.00", ((DeviceParamView) again.findViewById(R.id.dpvChargeMin)).getValue());
    }

    @Test
    public void refusesASubAccountWithoutTheMarketingRight() {
        // This number logs in as a sub account without the marketing right.
        Screens.logIn("13900000000", "123456", true);
        MarketingIndexActivity hub = Robolectric.buildActivity(MarketingIndexActivity.class).setup().get();
        ShadowToast.reset();
        hub.findViewById(R.id.txtInviteRebateSetting).performClick();
        // No screen starts, and only the permission toast appears.
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertEquals(hub.getString(R.string.function_permission_hint), Screens.toast());
    }
}
