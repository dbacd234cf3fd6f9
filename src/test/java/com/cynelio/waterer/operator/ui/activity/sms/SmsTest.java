/*
 * Drives the SMS screens under Robolectric against a Backend started for each test. Each test then
 * checks both what the screens show or toast and what the backend's rows and operator record hold
 * afterwards. Every test logs in through Screens.logIn and reaches screens either by clicking
 * through, with Screens.next building the activity each click started, or by building them
 * directly. Screens.waitUntil polls for the asynchronous replies before asserting. In the send
 * flow the card list's reply is handed back to the still-open send screen by replaying its started
 * intent through ActivityController.newIntent.
 */
package com.cynelio.waterer.operator.ui.activity.sms;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.biz.UserManager;
import com.cynelio.waterer.operator.model.IndexFunctionInfo;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.util.ExtendUtilKt;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S01-S06: the SMS hub, buying a package (up to the payment parameters), sending, and the records. */
@RunWith(RobolectricTestRunner.class)
public class SmsTest {
    /**
     * Set in start and stopped in stop, so rows changed by one test do not carry into the next.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        // Runs after every test, including a failed one, so the backend is always stopped.
        backend.stop();
    }

    /**
     * A RecyclerView has no size until it is measured and laid out, so it binds no children.
     * Laying it out in a 1080 by 1920 box lets getChildAt and the collected texts see the rows.
     * Call it after Screens.settle so the adapter already holds the loaded data.
     */
    private static void layOut(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Reads the operator object from backend.person() on each call, so the polled lambdas below
     * see the latest saved values rather than a snapshot.
     */
    private JsonObject operator() {
        return backend.person().getAsJsonObject("operator");
    }

    /** S01: the hub shows the seeded count; the switch and the interval reach the operator record. */
    @Test
    public void hubSetsAutoSmsAndInterval() {
        Screens.logIn("13800000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tile index 17 is the one whose click must open the SMS hub, as the cast on the next line
        // requires.
        IndexFunctionInfo.onItemClick(main, 17);
        SmsIndexActivity hub = (SmsIndexActivity) Screens.next(main);
        assertFalse(hub.isFinishing());
        // "20" is the seeded SMS count, the same figure the purchase test expects
        // availableSmsNumber to keep.
        assertTrue(Screens.texts(hub).contains("20"));
        hub.findViewById(R.id.switchBtnBalanceRemind).performClick();
        // The switch saves through an asynchronous call, so the operator record is polled rather
        // than asserted at once.
        Screens.waitUntil(() -> operator().get("autoSmsCardBal").getAsInt() == 1);

        hub.findViewById(R.id.txtSettingAutoSendCycle).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText days = dialog.findViewById(R.id.etDays);
        // The dialog's rules are checked in order: empty, then below one, then above 999. Each
        // attempt reuses the same field, which works only while the dialog stays open after a
        // refusal.
        days.setText("");
        dialog.findViewById(R.id.txtOk).performClick();
        assertEquals(hub.getString(R.string.pls_input_interval_days), Screens.toast());
        days.setText("0");
        dialog.findViewById(R.id.txtOk).performClick();
        assertEquals(hub.getString(R.string.interval_days_must_large_one), Screens.toast());
        days.setText("1000");
        dialog.findViewById(R.id.txtOk).performClick();
        assertEquals(hub.getString(R.string.interval_days_must_less_999), Screens.toast());
        days.setText("7");
        dialog.findViewById(R.id.txtOk).performClick();
        Screens.waitUntil(() -> operator().get("autoSmsInterval").getAsInt() == 7);
        // The hub's label is the number joined directly to the dialog_day string, for example "7"
        // followed by that unit.
        Screens.waitUntil(() -> Screens.texts(hub).contains("7" + hub.getString(R.string.dialog_day)));
    }

    /** S01: an interval too long for a number gets the range toast; nothing is saved. */
    @Test
    public void intervalRefusesAVeryLongNumber() {
        Screens.logIn("13800000000", "123456", true);
        SmsIndexActivity hub = Robolectric.buildActivity(SmsIndexActivity.class).setup().get();
        hub.findViewById(R.id.txtSettingAutoSendCycle).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etDays)).setText("9999999999");
        dialog.findViewById(R.id.txtOk).performClick();
        assertEquals(hub.getString(R.string.interval_days_must_less_999), Screens.toast());
        assertTrue(dialog.isShowing());
        assertEquals(0, operator().get("autoSmsInterval").getAsInt());
    }

    /** S01: the balance reminder turned on shows on when the hub is opened again. */
    @Test
    public void balanceRemindStaysOnWhenTheHubReopens() {
        Screens.logIn("13800000000", "123456", true);
        SmsIndexActivity hub = Robolectric.buildActivity(SmsIndexActivity.class).setup().get();
        hub.findViewById(R.id.switchBtnBalanceRemind).performClick();
        Screens.waitUntil(() -> operator().get("autoSmsCardBal").getAsInt() == 1);
        // Lets pending work on the first hub finish before the second is built, so the reopened
        // hub loads the saved state.
        Screens.settle(hub);
        // A new instance, so its checked switch can only come from the loaded operator data, not
        // from the first hub's view.
        SmsIndexActivity again = Robolectric.buildActivity(SmsIndexActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.switchBtnBalanceRemind)).isChecked());
    }

    /** S02: an option and Alipay give the order's payment parameters; nothing is paid. */
    @Test
    public void purchaseGoesAsFarAsThePaymentParameters() {
        Screens.logIn("13800000000", "123456", true);
        SmsIndexActivity hub = Robolectric.buildActivity(SmsIndexActivity.class).setup().get();
        hub.findViewById(R.id.txtPurchase).performClick();
        SmsPurchaseActivity buy = (SmsPurchaseActivity) Screens.next(hub);
        Screens.settle(buy);
        // Pay with no option chosen must stop at the select-option toast.
        buy.findViewById(R.id.txtPay).performClick();
        assertEquals(buy.getString(R.string.pls_select_sms_option), Screens.toast());
        RecyclerView options = buy.findViewById(R.id.rvPurchaseOption);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        // The second option (index 1) shows the money_format of fen2yuan(4500), and its id must
        // reach the order as smsOptionId 2.
        options.getChildAt(1).performClick();
        assertTrue(Screens.texts(buy).toString(), Screens.texts(buy).contains(buy.getString(R.string.money_format, ExtendUtilKt.fen2yuan(4500))));
        buy.findViewById(R.id.radioBtnWx).performClick();
        buy.findViewById(R.id.txtPay).performClick();
        // With no WeChat app present under Robolectric, the WeChat path ends at the not-installed
        // toast, so only the Alipay press below is expected to add the order row.
        assertEquals(buy.getString(R.string.not_install_wx), Screens.toast());
        buy.findViewById(R.id.radioBtnAli).performClick();
        buy.findViewById(R.id.txtPay).performClick();
        // The new order is the later of the two sms_trade rows, read at index 1.
        Screens.waitUntil(() -> backend.rows("sms_trade").size() == 2);
        JsonObject order = backend.rows("sms_trade").get(1);
        assertEquals(2, order.get("smsOptionId").getAsInt());
        // payStatus 0 and the unchanged count of 20 show the flow stops at the payment parameters:
        // nothing is paid and no SMS are credited.
        assertEquals(0, order.get("payStatus").getAsInt());
        assertEquals(20, operator().get("availableSmsNumber").getAsInt());
        // The purchase screen stays open, since no payment result ever arrives.
        assertFalse(buy.isFinishing());
    }

    /** S03: the purchase records list the paid orders only. */
    @Test
    public void purchaseRecordsListThePaidOrders() {
        Screens.logIn("13800000000", "123456", true);
        SmsIndexActivity hub = Robolectric.buildActivity(SmsIndexActivity.class).setup().get();
        hub.findViewById(R.id.icnTxtPurchaseRecord).performClick();
        Activity records = Screens.next(hub);
        Screens.settle(records);
        layOut(records);
        // The listed paid order carries 200 SMS in the seeded rows.
        assertTrue(Screens.texts(records).contains(records.getString(R.string.sms_count_colon_format, "200")));
    }

    /** S04 and S06: cards chosen by filter, one deselected, a template; the record and its recipients list. */
    @Test
    public void sendsToTheChosenCardsAndListsTheRecord() {
        Screens.logIn("13800000000", "123456", true);
        SmsIndexActivity hub = Robolectric.buildActivity(SmsIndexActivity.class).setup().get();
        hub.findViewById(R.id.txtSend).performClick();
        // The send screen is built from the hub's started intent and its controller kept, so the
        // card list's reply can later be delivered to this same instance.
        Intent sendIntent = shadowOf(hub).getNextStartedActivity();
        ActivityController<SmsSendActivity> sendController = Robolectric.buildActivity(SmsSendActivity.class, sendIntent).setup();
        SmsSendActivity send = sendController.get();
        Screens.settle(send);
        send.findViewById(R.id.txtSend).performClick();
        // With no recipients chosen, Send only toasts.
        assertEquals(send.getString(R.string.pls_select_receive_number), Screens.toast());

        send.findViewById(R.id.relSetReceiveNumber).performClick();
        SmsCardQueryConditionActivity query = (SmsCardQueryConditionActivity) Screens.next(send);
        Screens.settle(query);
        // The normal-card filter matches three cards, as the unit count asserted below shows.
        query.findViewById(R.id.rbtnNormal).performClick();
        query.findViewById(R.id.txtQuery).performClick();
        SmsSelectCardListActivity cards = (SmsSelectCardListActivity) Screens.next(query);
        Screens.settle(cards);
        layOut(cards);
        assertTrue(Screens.texts(cards).contains("3" + cards.getString(R.string.unit_of_card)));
        ((RecyclerView) cards.findViewById(R.id.rvList)).getChildAt(0).findViewById(R.id.imgSelectStatus).performClick();
        cards.findViewById(R.id.txtPartner).performClick();
        Intent back = shadowOf(cards).getNextStartedActivity();
        assertEquals(2, back.getIntExtra("sendCount", 0));
        // Delivers the reply to the existing send screen as a new intent instead of starting
        // another one.
        sendController.newIntent(back);

        // Clears the earlier toasts so the one checked next must come from this press.
        ShadowToast.reset();
        send.findViewById(R.id.txtSend).performClick();
        assertEquals(send.getString(R.string.select_short_msg_template), Screens.toast());
        layOut(send);
        ((RecyclerView) send.findViewById(R.id.rvList)).getChildAt(0).findViewById(R.id.linTemplateName).performClick();
        send.findViewById(R.id.txtSend).performClick();
        Screens.waitUntil(send::isFinishing);
        // 20 seeded minus 2 recipients leaves 18, and one sms_detail row is written per recipient.
        assertEquals(18, operator().get("availableSmsNumber").getAsInt());
        List<JsonObject> details = backend.rows("sms_detail");
        assertEquals(2, details.size());

        // The hub is still alive behind the finished send screen, so it can open the sent records.
        hub.findViewById(R.id.icnTxtSentRecord).performClick();
        Activity sent = Screens.next(hub);
        Screens.settle(sent);
        layOut(sent);
        assertTrue(Screens.texts(sent).contains("Your water card balance is low."));
        // The record lists the template text sent and its count of 2 recipients.
        assertTrue(Screens.texts(sent).contains(sent.getString(R.string.sent_count_colon_format, "2"))); // the recipients
        ((RecyclerView) sent.findViewById(R.id.rvList)).getChildAt(0).performClick();
        Activity detail = Screens.next(sent);
        Screens.settle(detail);
        layOut(detail);
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains(detail.getString(R.string.mobile_phone_colon_format, "13700000001")));
    }

    /** S05: the old e-card selection, started directly, lists the e-cards and hands their count on to send to e-cards. */
    @Test
    public void oldECardSelectionHandsTheCountOn() {
        Screens.logIn("13800000000", "123456", true);
        // Started with valid=1. The count handed back must equal the e-card rows whose valid field
        // is 1, and sendCardType must be 2.
        SmsSelectECardListActivity cards = Robolectric.buildActivity(SmsSelectECardListActivity.class,
                new Intent().putExtra("valid", 1)).setup().get();
        Screens.settle(cards);
        cards.findViewById(R.id.txtPartner).performClick();
        Intent back = shadowOf(cards).getNextStartedActivity();
        assertEquals((int) backend.rows("ecard").stream().filter(c -> c.get("valid").getAsInt() == 1).count(), back.getIntExtra("sendCount", 0));
        assertEquals(2, back.getIntExtra("sendCardType", 0));
    }

    /** S01 rules: a sub account is refused the tile and the screen (function_permission_hint); no SMS left asks to buy. */
    @Test
    public void hubRefusesSubAccountsAndSendingWithoutSms() {
        // The 139 account is the sub account in this data.
        Screens.logIn("13900000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowToast.reset();
        IndexFunctionInfo.onItemClick(main, 17);
        // The refusal comes before any start, so no intent is queued.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.function_permission_hint), Screens.toast());
        ShadowToast.reset();
        // Opening the hub directly is refused too: it finishes at once with the same toast.
        assertTrue(Robolectric.buildActivity(SmsIndexActivity.class).setup().get().isFinishing());
        assertEquals(main.getString(R.string.function_permission_hint), Screens.toast());

        ShadowToast.reset();
        Screens.logIn("13800000000", "123456", true);
        // Sets the locally held SMS count to zero without touching the backend. The test relies on
        // the hub's Send check reading this held count.
        UserManager.getInstance().setSMSCount(0);
        SmsIndexActivity hub = Robolectric.buildActivity(SmsIndexActivity.class).setup().get();
        hub.findViewById(R.id.txtSend).performClick();
        assertEquals(hub.getString(R.string.pls_purchase_sms), Screens.toast());
    }
}
