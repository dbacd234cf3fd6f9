/*
 * Exercises the refund flows against the backend. One test refunds a physical card from the hub's
 * card list, then reads the refund records with their total and money filter, and the online
 * refund total. Others check the e-card entry, which is refused without the service, and the
 * e-card refund list. The last refunds paid and present parts and queues a balance reset. Before
 * each test a fresh backend starts and the main account logs in; afterwards Rows.quiet runs before
 * the backend stops. Assertions read the screens and the backend's refund, card and ecard tables.
 */
package com.cynelio.waterer.operator.ui.activity.drawback;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.model.advanced.ECard;
import com.cynelio.waterer.operator.ui.activity.card.Rows;
import com.cynelio.waterer.operator.ui.activity.group.Lists;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static com.cynelio.waterer.operator.ui.activity.card.Rows.balance;
import static com.cynelio.waterer.operator.ui.activity.card.Rows.card;
import static com.cynelio.waterer.operator.ui.activity.card.Rows.dialog;
import static com.cynelio.waterer.operator.ui.activity.card.Rows.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** K01-K05: refunding cards from the refund hub, and the refund records. */
@RunWith(RobolectricTestRunner.class)
public class DrawbackJobsTest {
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
    public void refundsACardAndListsTheRecord() {
        DrawbackIndexActivity hub = Robolectric.buildActivity(DrawbackIndexActivity.class).setup().get();
        hub.findViewById(R.id.txtCardDrawback).performClick();
        Activity list = Rows.next(hub);
        // Taps btnRecharge on the row whose card number is A00000001, which opens the refund
        // amount dialog that the next steps fill.
        Rows.click(list, list.getWindow().getDecorView(), "A00000001", R.id.btnRecharge);
        // With no amount the OK is refused with please_input_drawback, then 0 is refused as not
        // above zero, and only 12.5 goes through.
        dialog().findViewById(R.id.txtOk).performClick();
        assertEquals(hub.getString(R.string.please_input_drawback), Screens.toast());
        type(dialog(), R.id.etDrawback, "0");
        dialog().findViewById(R.id.txtOk).performClick();
        assertEquals(hub.getString(R.string.drawback_must_more_than_0), Screens.toast());
        type(dialog(), R.id.etDrawback, "12.5");
        dialog().findViewById(R.id.txtOk).performClick();
        // Two rows means the new refund joined the one row the table already held.
        Screens.waitUntil(() -> backend.rows("refund").size() == 2);
        // without a reset the card keeps its balance, in the store as on the row; the refund is made by hand
        assertEquals(balance(backend, "A00000001"), Rows.row(list.getWindow().getDecorView(), "A00000001").getBalance());
        // The new refund is the second row, so it is read at index 1.
        assertEquals(0, backend.rows("refund").get(1).get("createType").getAsInt());

        hub.findViewById(R.id.txtDrawbackRecord).performClick();
        Activity records = Rows.next(hub);
        Screens.settle(records);
        assertTrue(Screens.texts(records).contains(hub.getString(R.string.card_no_colon_format, "A00000001")));
        // The 17.50 total is the 12.50 just refunded plus the 5.00 of the earlier record.
        assertEquals("17.50" + hub.getString(R.string.unit_of_money),
                ((TextView) records.findViewById(R.id.txtTotalMoney)).getText().toString());
        // the drawer's money bounds keep the refunds between them: 12.50 of the 17.50
        type(records, R.id.etMinMoney, "10");
        // With a minimum of 10 the 5.00 record drops out, leaving one row and a 12.50 total; both
        // are polled because the query reloads the list.
        records.findViewById(R.id.txtQuery).performClick();
        Screens.waitUntil(() -> ((TextView) records.findViewById(R.id.txtTotalMoney)).getText().toString()
                .equals("12.50" + hub.getString(R.string.unit_of_money)) && Lists.rows(records).size() == 1);
        hub.findViewById(R.id.txtCynelioPayRefund).performClick();
        Activity online = Rows.next(hub);
        Screens.settle(online);
        // The online refund list holds no refunds here, so its total reads 0.00.
        assertEquals("0.00" + hub.getString(R.string.unit_of_money),
                ((TextView) online.findViewById(R.id.txtTotalMoney)).getText().toString());
    }

    @Test
    public void refusesECardRefundsWithoutTheService() {
        DrawbackIndexActivity hub = Robolectric.buildActivity(DrawbackIndexActivity.class).setup().get();
        hub.findViewById(R.id.txtECardDrawback).performClick();
        // Without the e-card service for this account, the hub answers the tap with the
        // function_permission_hint toast.
        assertEquals(hub.getString(R.string.function_permission_hint), Screens.toast());
    }

    /** The e-card refund list (the service's, started directly) marks no card VIP that is not. */
    @Test
    public void eCardRefundRowsOfPlainCardsShowNoVipMark() {
        // Started directly, so the permission check of the hub in the test above does not apply.
        ECardDrawbackActivity list = Robolectric.buildActivity(ECardDrawbackActivity.class).setup().get();
        Screens.waitUntil(() -> Lists.rows(list).size() == 2);
        String cardNo = ((ECard) Lists.rows(list).get(0)).getCardNo();
        // The first row's card is looked up in the ecard table, where a vipId of 0 marks a plain
        // card.
        assertEquals(0, Lists.where(backend.rows("ecard"), "cardNo", cardNo).get(0).get("vipId").getAsInt());
        // Lists.list(list, 0) and Lists.row(..., 0) reach the first row's view, whose VIP icon
        // must not be shown.
        assertFalse(Lists.row(Lists.list(list, 0), 0).findViewById(R.id.iconVip).isShown());
    }

    @Test
    public void refundsPaidAndPresentPartsAndResets() {
        // Amounts are whole numbers in cents: 5465 and 500 match the 1200 cash and the 2100 reset
        // checked below.
        Intent intent = new Intent().putExtra("cardNo", "A00000001").putExtra("realCardNo", "A00000001")
                .putExtra("balance", 5465).putExtra("presentBalance", 500).putExtra("isECard", false);
        DrawbackActivity refund = Robolectric.buildActivity(DrawbackActivity.class, intent).setup().get();
        refund.findViewById(R.id.txtSubmit).performClick();
        assertEquals(refund.getString(R.string.please_input_drawback), Screens.toast());
        type(refund, R.id.etDrawbackReceipt, "10");
        // 10 paid plus 2 present make 12.00, stored as a cash of 1200.
        type(refund, R.id.etDrawbackPresent, "2");
        ((CompoundButton) refund.findViewById(R.id.rbtnResetBalance)).setChecked(true);
        refund.findViewById(R.id.txtSubmit).performClick();
        // Once the reset box is checked, the reset amounts are required as well.
        assertEquals(refund.getString(R.string.pls_input_reset_amount), Screens.toast());
        // 20 paid plus 1 present give a resetBalance of 2100, their sum in cents, and a
        // resetPresentBalance of 100.
        type(refund, R.id.etResetReceipt, "20");
        type(refund, R.id.etResetPresent, "1");
        refund.findViewById(R.id.txtSubmit).performClick();
        // The screen finishes only after the refund and the reset are saved, so the card rows are
        // read after that.
        Screens.waitUntil(refund::isFinishing);
        assertEquals(2100, card(backend, "A00000001").get("resetBalance").getAsLong()); // waits for a swipe
        assertEquals(100, card(backend, "A00000001").get("resetPresentBalance").getAsLong());
        assertEquals(1, card(backend, "A00000001").get("resetStatus").getAsInt());
        assertTrue(backend.rows("refund").stream().anyMatch(r -> r.get("cash").getAsLong() == 1200));
    }
}
