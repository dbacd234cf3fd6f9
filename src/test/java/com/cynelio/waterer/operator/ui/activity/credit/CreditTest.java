package com.cynelio.waterer.operator.ui.activity.credit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.model.IndexFunctionInfo;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** E01-E06: member credit settings, accounts, points, cards and the log. */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {
    /**
     * Created in `start` and stopped in `stop` for each test.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        Screens.logIn("13800000000", "123456", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Measuring with an unspecified spec and laying out at 1080 by 1920 makes the RecyclerView
     * bind rows, so `getChildAt(0)` returns the first row. This is redone before each use, after
     * the data may have changed.
     */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Reread on each call, so the waits see the config's latest values.
     */
    private JsonObject config() {
        return backend.person().getAsJsonObject("operatorCreditConfig");
    }

    /** E01 and E02: the hub opens the settings; the switch, the threshold and the ratio reach the config. */
    @Test
    public void settingsReachTheConfig() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On the main screen, item 24 starts the credit hub as the next activity.
        IndexFunctionInfo.onItemClick(main, 24);
        CreditIndexActivity hub = (CreditIndexActivity) Screens.next(main);
        hub.findViewById(R.id.txtCreditSetting).performClick();
        CreditSettingActivity setting = (CreditSettingActivity) Screens.next(hub);
        Screens.settle(setting);
        setting.findViewById(R.id.cbOpen).performClick();
        // Ticking the switch should store `enableMemberCredit` as 1.
        Screens.waitUntil(() -> config().get("enableMemberCredit").getAsInt() == 1);

        setting.findViewById(R.id.hItemCreditThreshold).findViewById(R.id.txtBtn).performClick();
        Dialog threshold = ShadowDialog.getLatestDialog();
        ((EditText) threshold.findViewById(R.id.etMinCash)).setText("");
        // An empty minimum cash is refused with a toast, and the dialog stays open for the next
        // entry.
        threshold.findViewById(R.id.txtOk).performClick();
        assertEquals(setting.getString(R.string.input_money_tip), Screens.toast());
        ((EditText) threshold.findViewById(R.id.etMinCash)).setText("10");
        ((EditText) threshold.findViewById(R.id.etPercent)).setText("150");
        // The percent field keeps only "15" of the typed "150", and 15 is the ratio that gets
        // stored.
        assertEquals("15", ((EditText) threshold.findViewById(R.id.etPercent)).getText().toString());
        threshold.findViewById(R.id.txtOk).performClick();
        // A minimum cash of 10 is stored as 1000, in hundredths. The ratio is stored unscaled.
        Screens.waitUntil(() -> config().get("usageThresholdCash").getAsInt() == 1000);
        assertEquals(15, config().get("usageThresholdRatio").getAsInt());
        assertTrue(((CompoundButton) setting.findViewById(R.id.cbOpen)).isChecked());
        // After saving the threshold, the switch stays on and the settings block stays visible.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.linSetting).getVisibility());

        setting.findViewById(R.id.hItemCreditRatio).findViewById(R.id.txtBtn).performClick();
        Dialog ratio = ShadowDialog.getLatestDialog();
        ((EditText) ratio.findViewById(R.id.etxt_value)).setText("80");
        ratio.findViewById(R.id.btn_ok).performClick();
        // The deduction ratio is stored as typed, without scaling.
        Screens.waitUntil(() -> config().get("deductionRatio").getAsInt() == 80);

        setting.findViewById(R.id.hItemShowQrCode).findViewById(R.id.txtBtn).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        // The QR image loads asynchronously, and saving reports success with a toast once it is
        // shown.
        Screens.waitUntil(() -> ((ImageView) qr.findViewById(R.id.imgQr)).getDrawable() != null);
        qr.findViewById(R.id.txtOk).performClick();
        assertEquals(setting.getString(R.string.device_qr_code_save_success), Screens.toast());
    }

    /** E04, E03 and E06: create an account, add and deduct points, see them in its log and filter it; edit, delete. */
    @Test
    public void accountPointsShowInTheLog() {
        CreditIndexActivity hub = Robolectric.buildActivity(CreditIndexActivity.class).setup().get();
        hub.findViewById(R.id.txtCreditAccount).performClick();
        CreditAccountListActivity accounts = (CreditAccountListActivity) Screens.next(hub);
        Screens.settle(accounts);
        // On this screen, `txtCancel` opens a blank account editor.
        accounts.findViewById(R.id.txtCancel).performClick();
        CreditAccountEditActivity create = (CreditAccountEditActivity) Screens.next(accounts);
        // Confirming without a mobile number is refused with a toast.
        create.findViewById(R.id.txtConfirm).performClick();
        assertEquals(create.getString(R.string.please_input_mobile), Screens.toast());
        ((EditText) create.findViewById(R.id.etMobile)).setText("13600000001");
        ((EditText) create.findViewById(R.id.etName)).setText("Lin");
        create.findViewById(R.id.txtConfirm).performClick();
        Screens.waitUntil(create::isFinishing);
        // The list must show the new mobile number before its first row is used.
        Screens.waitUntil(() -> Screens.texts(accounts).toString().contains("13600000001"));

        changePoints(accounts, R.id.btnIncreaseCredit, "30", "gift");
        // Adding 30 and deducting 10 should leave a balance of 20.
        changePoints(accounts, R.id.btnDeductCredit, "10", "");
        JsonObject account = backend.rows("member_credit_account").get(0);
        assertEquals(20, account.get("creditBalance").getAsInt());
        // a credit that is not a whole number is refused and changes nothing
        list(accounts, R.id.rvList).getChildAt(0).findViewById(R.id.btnIncreaseCredit).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etValue1)).setText("12.5");
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        Screens.waitUntil(() -> ShadowToast.showedToast("The credit is not a whole number"));
        assertEquals(20, account.get("creditBalance").getAsInt());

        list(accounts, R.id.rvList).getChildAt(0).findViewById(R.id.btnCreditDetail).performClick();
        Activity log = Screens.next(accounts);
        Screens.settle(log);
        // Lays the log's list out, so its row texts are bound before they are read.
        list(log, R.id.rvList);
        assertTrue(Screens.texts(log).contains("+30"));
        assertTrue(Screens.texts(log).contains("-10"));
        // Picking the third change type and querying keeps the -10 entry and drops the +30.
        list(log, R.id.rvDrawbackType).getChildAt(2).findViewById(R.id.radioButton).performClick();
        log.findViewById(R.id.txtQuery).performClick();
        Screens.settle(log);
        list(log, R.id.rvList);
        assertFalse(Screens.texts(log).contains("+30"));
        assertTrue(Screens.texts(log).contains("-10"));
        // Reset drops the change type with the other filters
        log.findViewById(R.id.txtReset).performClick();
        log.findViewById(R.id.txtQuery).performClick();
        Screens.settle(log);
        list(log, R.id.rvList);
        assertTrue(Screens.texts(log).contains("+30"));
        // a filled date field reopens on its date (the picker offers dates only)
        log.findViewById(R.id.txtStartTime).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.dateAndTimePicker_datePicker)).updateDate(2025, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitUntil(() -> ((TextView) log.findViewById(R.id.txtStartTime)).length() > 0);
        log.findViewById(R.id.txtStartTime).performClick();
        // Reopening the filled field must start the picker on the chosen day.
        assertEquals(2, ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.dateAndTimePicker_datePicker)).getDayOfMonth());

        list(accounts, R.id.rvList).getChildAt(0).findViewById(R.id.btnEdit).performClick();
        CreditAccountEditActivity edit = (CreditAccountEditActivity) Screens.next(accounts);
        ((EditText) edit.findViewById(R.id.etName)).setText("Lin Tao");
        edit.findViewById(R.id.txtConfirm).performClick();
        // Renaming in the editor changes the stored `nickname` of the same account.
        Screens.waitUntil(() -> "Lin Tao".equals(backend.rows("member_credit_account").get(0).get("nickname").getAsString()));

        list(accounts, R.id.rvList).getChildAt(0).findViewById(R.id.btnDelAccount).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        // Deleting needs a confirm, and it empties the account table.
        Screens.waitUntil(() -> backend.rows("member_credit_account").isEmpty());
    }

    /**
     * Always acts on the first account row. It counts the stored detail rows before confirming and
     * waits for exactly one more, so each change is logged before the next one starts.
     */
    private void changePoints(CreditAccountListActivity accounts, int button, String points, String remark) {
        list(accounts, R.id.rvList).getChildAt(0).findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etValue1)).setText(points);
        ((EditText) dialog.findViewById(R.id.etValue2)).setText(remark);
        int before = backend.rows("member_credit_detail").size();
        dialog.findViewById(R.id.txtOk).performClick();
        Screens.waitUntil(() -> backend.rows("member_credit_detail").size() == before + 1);
    }

    /** E05: a card found by its holder's name is associated with the account, shows on its tab (recharge guarded), then is disassociated. */
    @Test
    public void associatesAndDisassociatesACard() {
        // Kept as a string to match `memberCreditAccountId`, which is read with `getAsString`.
        String id = String.valueOf(accountId());
        CreditAssociateCardActivity cards = Robolectric.buildActivity(CreditAssociateCardActivity.class,
                new Intent().putExtra("account_id", Integer.parseInt(id))).setup().get();
        Screens.settle(cards);
        EditText search = cards.findViewById(R.id.etSearch);
        search.setText("Han Mei");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // `ViewPager2` tags its fragments "f" plus the item id, so "f0" is the first page's
        // fragment. The wait ends when the search leaves one result.
        Screens.waitUntil(() -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) cards.getSupportFragmentManager().findFragmentByTag("f0")
                .requireView().findViewById(R.id.rvList)).getAdapter()).getData().size() == 1);
        // Associating the found card needs a confirm, which stores the account's id on the card
        // row.
        row(cards, "f0").findViewById(R.id.btnAssociate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> backend.rows("card").stream().anyMatch(c -> id.equals(c.get("memberCreditAccountId").getAsString())));

        ((ViewPager2) cards.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        Screens.settle(cards);
        // Charging an associated card shows the e-card hint instead of a charge form.
        row(cards, "f1").findViewById(R.id.btnCharge).performClick();
        assertTrue(Screens.texts(cards).contains(cards.getString(R.string.card_recharge_with_ecard_hint)));
        // Dismissing it makes the disassociate confirm the latest dialog.
        ShadowDialog.getLatestDialog().dismiss();
        row(cards, "f1").findViewById(R.id.btnDisassociate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        // After the disassociation, no card row stays marked `isMemberCredit` 1.
        Screens.waitUntil(() -> backend.rows("card").stream().noneMatch(c -> c.get("isMemberCredit").getAsInt() == 1));
    }

    /**
     * Lays out the whole window at exactly 1080 by 1920, then the tagged page's list, so the
     * page's first row exists and can be returned.
     */
    private static View row(CreditAssociateCardActivity cards, String tag) {
        View decor = cards.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        RecyclerView list = cards.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /**
     * Creates an account through the editor with only a mobile number. It waits for the account
     * table to become non-empty, then returns the first stored row's id.
     */
    private int accountId() {
        CreditAccountEditActivity create = Robolectric.buildActivity(CreditAccountEditActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.etMobile)).setText("13600000002");
        create.findViewById(R.id.txtConfirm).performClick();
        Screens.waitUntil(() -> !backend.rows("member_credit_account").isEmpty());
        return backend.rows("member_credit_account").get(0).get("id").getAsInt();
    }
}
