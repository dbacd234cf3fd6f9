/*
 * Robolectric tests for the e-card screens: the home tiles and balance threshold, the query form,
 * the e-card list with charge, edit, delete, reset and search, moving e-cards between groups,
 * recharge options and present amounts. Each test logs in, works the screens through views,
 * dialogs and popups, then polls with Screens.waitUntil until the backend's stored rows and the
 * screen agree. Rows are located by card number through position, because an index taken before a
 * reload may point at another card. ecard and operator read the backend's stored e-card rows and
 * operator record, so that each result is checked at the backend and not only on screen.
 */
package com.cynelio.waterer.operator.ui.activity.adv.ecard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.biz.UserManager;
import com.cynelio.waterer.operator.model.advanced.ECard;
import com.cynelio.waterer.operator.ui.activity.adv.ecard.group.ECardGroupListActivity;
import com.cynelio.waterer.operator.ui.activity.adv.ecard.group.ECardListByGroupActivity;
import com.cynelio.waterer.operator.ui.activity.adv.ecard.group.ECardOptionGroupListActivity;
import com.cynelio.waterer.operator.ui.activity.adv.ecard.group.ModifyECardGroupActivity;
import com.cynelio.waterer.operator.ui.activity.card.Rows;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.activity.record.TradeRecordActivity;
import com.cynelio.waterer.operator.ui.activity.setting.ChargeOptionListActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.Backend;

import static com.cynelio.waterer.operator.ui.activity.card.Rows.count;
import static com.cynelio.waterer.operator.ui.activity.card.Rows.dialog;
import static com.cynelio.waterer.operator.ui.activity.card.Rows.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** C03-C08: the e-card home (value-added service 3, started directly) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class ECardTest {
    /**
     * Created in start and stopped in stop, so each test begins from the backend's starting rows.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        Rows.quiet();
        backend.stop();
    }

    @Test
    public void setsTheBalanceWarningOnTheHome() {
        Screens.logIn("13800000000", "123456", true);
        EcardIndexActivity home = Robolectric.buildActivity(EcardIndexActivity.class).setup().get();
        // With the starting data the home shows two e-cards, one of them under the balance
        // warning.
        Screens.waitUntil(() -> count(home, R.id.cmvCardTotal).equals("2"));
        assertEquals("1", count(home, R.id.cmvCardBalance));
        home.findViewById(R.id.txtBalanceThresholdSetting).performClick();
        // "12.5" is stored as 1250, on the operator record in the backend and in UserManager, and
        // the label shows it back as "12.50" with the money unit.
        type(dialog(), R.id.etxt_value, "12.5");
        dialog().findViewById(R.id.txtBottomRight).performClick();
        Screens.waitUntil(() -> UserManager.getInstance().getCardThreshold() == 1250);
        assertEquals(1250, operator().get("cardThreshold").getAsInt());
        assertEquals("12.50" + home.getString(R.string.unit_of_money), text(home, R.id.txtBalanceThreshold));
        // the dialog opens again on the label's value and confirms it unchanged
        home.findViewById(R.id.txtBalanceThresholdSetting).performClick();
        dialog().findViewById(R.id.txtBottomRight).performClick();
        // settle stands in for a wait, since a second confirm should leave the stored 1250
        // unchanged.
        Screens.settle(home);
        assertEquals(1250, operator().get("cardThreshold").getAsInt());
    }

    @Test
    public void queriesECardsByMaximumBalance() {
        Screens.logIn("13800000000", "123456", true);
        EcardIndexActivity home = Robolectric.buildActivity(EcardIndexActivity.class).setup().get();
        home.findViewById(R.id.txtAdvQuery).performClick();
        Activity query = Rows.next(home);
        // A maximum balance of 20 leaves E00000002 as the only row.
        type(query, R.id.etMaxBalance, "20");
        query.findViewById(R.id.txtQuery).performClick();
        Activity list = Rows.next(query);
        Screens.waitUntil(() -> Lists.rows(list).size() == 1);
        assertEquals("E00000002", ((ECard) Lists.rows(list).get(0)).getCardNo());
    }

    @Test
    public void chargesEditsAndDeletesECards() {
        Screens.logIn("13800000000", "123456", true);
        ECardListActivity list = Lists.start(ECardListActivity.class);
        // a finger on the row's buttons and the dialog's confirm, each in its own place
        Lists.click(list, position(list, "E00000001"), R.id.btnCharge);
        // Recharge 20 with 15 of real money leaves the card's balance at 5000 in the backend and
        // then on its row.
        Lists.fill(R.id.txtOk, R.id.etRecharge, "20", R.id.etRealMoney, "15");
        Screens.waitUntil(() -> ecard("E00000001").get("balance").getAsInt() == 5000);
        // position runs on each poll rather than once, so the check follows the card even if the
        // rows are reloaded in another order.
        Screens.waitUntil(() -> ((ECard) Lists.rows(list).get(position(list, "E00000001"))).getBalance() == 5000);

        Lists.click(list, position(list, "E00000001"), R.id.btnChargeRecord);
        // Only the next started intent is read, so the record screen is checked without being
        // built.
        assertEquals(TradeRecordActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        more(list, "E00000001", R.id.txtEdit);
        type(dialog(), R.id.etUserName, "Zhang Sanfeng");
        dialog().findViewById(R.id.txtOk).performClick();
        Screens.waitUntil(() -> ecard("E00000001").get("userName").getAsString().equals("Zhang Sanfeng"));

        more(list, "E00000002", R.id.txtDel);
        dialog().findViewById(R.id.txt_ok).performClick();
        // ecard returns null once the row is deleted, and the list drops to one row.
        Screens.waitUntil(() -> ecard("E00000002") == null && Lists.rows(list).size() == 1);
    }

    @Test
    public void resetsAnECardBalance() {
        Screens.logIn("13800000000", "123456", true);
        // The isResetBalanceView extra gives the rows their reset buttons.
        ECardListActivity list = Lists.start(ECardListActivity.class, "isResetBalanceView", true);
        Lists.click(list, position(list, "E00000001"), R.id.btnResetBalance);
        type(dialog(), R.id.etxt_value, "10");
        dialog().findViewById(R.id.txtBottomRight).performClick();
        // Unlike a card's pending reset, "10" here sets the e-card's balance itself to 1000.
        Screens.waitUntil(() -> ecard("E00000001").get("balance").getAsInt() == 1000);
        Screens.waitUntil(() -> ((ECard) Lists.rows(list).get(position(list, "E00000001"))).getBalance() == 1000);
        Lists.click(list, position(list, "E00000001"), R.id.btnResetRecord);
        Activity records = Rows.next(list);
        // The reset just made is the single record listed.
        Screens.waitUntil(() -> Lists.rows(records).size() == 1);
    }

    @Test
    public void searchesECardsByKeyword() {
        Screens.logIn("13800000000", "123456", true);
        ECardListActivity list = Lists.start(ECardListActivity.class);
        EditText search = list.findViewById(R.id.etSearch);
        search.setText("Li Si");
        // The search runs on the keyboard's search action, not on text change, and renames the
        // list header to the search-result string.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(() -> Lists.rows(list).size() == 1);
        assertEquals("E00000002", ((ECard) Lists.rows(list).get(0)).getCardNo());
        assertEquals(list.getString(R.string.search_result), text(list, R.id.txtListName));
    }

    @Test
    public void movesECardsBetweenGroups() {
        Screens.logIn("13800000000", "123456", true);
        ECardGroupListActivity groups = Lists.start(ECardGroupListActivity.class);
        // Opens the first group's e-cards, with one card in it.
        Lists.click(groups, 0, 0);
        Activity campusA = Rows.next(groups);
        Screens.waitUntil(() -> Lists.rows(campusA).size() == 1);

        campusA.findViewById(R.id.txtBatRemove).performClick();
        modify(Rows.next(campusA), "E00000001");
        dialog().findViewById(R.id.txt_ok).performClick();
        // Batch removal puts the card in zone 0.
        Screens.waitUntil(() -> ecard("E00000001").get("zoneId").getAsInt() == 0);

        // The second group is opened directly with its zone id and title as extras.
        ECardListByGroupActivity campusB = Lists.start(ECardListByGroupActivity.class, "zoneId", 2, "groupTitle", "Campus B");
        campusB.findViewById(R.id.txtBatAdd).performClick();
        modify(Rows.next(campusB), "E00000001");
        dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> ecard("E00000001").get("zoneId").getAsInt() == 2);

        // Transfer shows a dialog of groups; confirming picks the first, so the card returns to
        // zone 1 and takes its title.
        campusB.findViewById(R.id.txtBatTransform).performClick();
        modify(Rows.next(campusB), "E00000001");
        dialog().findViewById(R.id.txt_ok).performClick(); // the first group, Campus A
        Screens.waitUntil(() -> ecard("E00000001").get("zoneId").getAsInt() == 1);
        assertEquals("Campus A", ecard("E00000001").get("zoneTitle").getAsString());
    }

    @Test
    public void opensTheECardRechargeOptionsOfAGroup() {
        Screens.logIn("13800000000", "123456", true);
        ECardOptionGroupListActivity groups = Lists.start(ECardOptionGroupListActivity.class);
        Lists.click(groups, 0, 0);
        Activity options = Rows.next(groups);
        assertEquals(ChargeOptionListActivity.class, options.getClass());
        Screens.waitUntil(() -> Lists.rows(options).size() == 2); // zone 1 shares its card options with e-cards
    }

    @Test
    public void setsTheDefaultAndADevicesPresentAmount() {
        Screens.logIn("13800000000", "123456", true);
        PresentAmountSettingActivity present = Lists.start(PresentAmountSettingActivity.class);
        // The default present amount "2" is stored as 200 on the operator and in UserManager.
        present.findViewById(R.id.txtPresentAmountSetting).performClick();
        type(dialog(), R.id.etMoney, "2");
        dialog().findViewById(R.id.txtOk).performClick();
        Screens.waitUntil(() -> operator().get("ecardPresentCash").getAsInt() == 200);
        Screens.waitUntil(() -> UserManager.getInstance().getECardPresentAmount() == 200);

        // The first device row's own setting of "3" is stored as 300 on that device, while the
        // operator's default stays 200.
        Lists.click(present, 0, R.id.btnSetting);
        type(dialog(), R.id.etMoney, "3");
        dialog().findViewById(R.id.txtOk).performClick();
        // has is checked first because the field is not stored on the device before this save.
        Screens.waitUntil(() -> backend.rows("device").get(0).has("ecardPresentCash")
                && backend.rows("device").get(0).get("ecardPresentCash").getAsInt() == 300);
        assertEquals(200, operator().get("ecardPresentCash").getAsInt());
    }

    @Test
    public void formsRefuseWhatTheyCannotSend() {
        Screens.logIn("13800000000", "123456", true);
        EcardQueryActivity query = Robolectric.buildActivity(EcardQueryActivity.class).setup().get();
        ShadowToast.reset();
        query.findViewById(R.id.txtEndTime).performClick();
        // pick(0) confirms today's date as the end.
        pick(0);
        Screens.waitUntil(() -> text(query, R.id.txtEndTime).length() > 0);
        query.findViewById(R.id.txtStartTime).performClick();
        // With the end date today, a start a year later is refused: the toast shows and the start
        // label stays empty.
        pick(1); // a year after the end
        Screens.waitUntil(() -> Screens.toast() != null);
        assertEquals("", text(query, R.id.txtStartTime));
        assertEquals(query.getString(R.string.start_time_will_before_end_time), Screens.toast());

        PresentAmountSettingActivity present = Lists.start(PresentAmountSettingActivity.class);
        present.findViewById(R.id.txtPresentAmountSetting).performClick();
        // An empty amount is refused before any request.
        type(dialog(), R.id.etMoney, "");
        dialog().findViewById(R.id.txtOk).performClick();
        assertEquals(present.getString(R.string.please_input_data), Screens.toast());

        // With action 1 and no card selected, the operation is refused with the select-card hint.
        Activity remove = Lists.start(ModifyECardGroupActivity.class,
                "zoneId", 1, "groupTitle", "Campus A", "action", 1);
        remove.findViewById(R.id.txtOperation).performClick();
        assertEquals(remove.getString(R.string.please_select_ecard), Screens.toast());

        ECardListActivity list = Lists.start(ECardListActivity.class);
        ShadowToast.reset();
        more(list, "E00000001", R.id.txtEdit);
        // Confirming an unchanged edit sends nothing, so no toast appears.
        dialog().findViewById(R.id.txtOk).performClick(); // nothing changed: no request
        Rows.quiet();
        assertNull(Screens.toast());
    }

    @Test
    public void subAccountIsRefusedTheECardList() {
        Screens.logIn("13900000000", "123456", true);
        EcardIndexActivity home = Robolectric.buildActivity(EcardIndexActivity.class).setup().get();
        ShadowToast.reset();
        home.findViewById(R.id.txtEcardMgt).performClick();
        // No screen starts for the second login; the permission hint is shown instead.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.function_permission_hint), Screens.toast());
    }

    /** Confirms the shown date picker, moved on by the given years. */
    private static void pick(int years) {
        // Reads whichever dialog opened last, so the picker must be the newest dialog.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker date = picker.findViewById(R.id.dateAndTimePicker_datePicker);
        // Only the year moves; month and day are kept.
        date.updateDate(date.getYear() + years, date.getMonth(), date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Selects the card on the group-changing screen and clicks its operation. */
    private static void modify(Activity modify, String cardNo) {
        // Waits until the card is listed, since position returns -1 until the rows load.
        Screens.waitUntil(() -> position(modify, cardNo) >= 0);
        // Selects the card's row; the caller confirms the dialog that the operation opens.
        Lists.click(modify, position(modify, cardNo), 0);
        modify.findViewById(R.id.txtOperation).performClick();
    }

    /** Opens the row's more-operations popup and clicks one of its entries. */
    private static void more(Activity list, String cardNo, int id) {
        Rows.popupEntry(() -> Lists.click(list, position(list, cardNo), R.id.btnMore), id);
    }

    private static int position(Activity list, String cardNo) {
        // Linear scan in list order; the first match wins and -1 means absent.
        List<?> rows = Lists.rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (((ECard) rows.get(i)).getCardNo().equals(cardNo)) {
                return i;
            }
        }
        return -1;
    }

    private JsonObject ecard(String no) {
        // First stored e-card row with this card number, or null when none is left.
        return backend.rows("ecard").stream().filter(c -> c.get("cardNo").getAsString().equals(no)).findFirst().orElse(null);
    }

    private JsonObject operator() {
        // The operator record inside the backend's person object.
        return backend.person().getAsJsonObject("operator");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
