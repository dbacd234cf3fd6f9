/*
 * Exercises the promotion (free water) screens under Robolectric against a local backend, and
 * reads the backend's device table to check what each save stored. Every test starts from sale(),
 * which logs in and waits for the full device list. A test then opens the settings screen, either
 * for one row or for the ticked rows, fills it in, and saves through save(). save() waits for the
 * screen to close or for a validation toast. Dates are set through pick, which drives whichever
 * dialog opened last, so it must follow the action that opens the picker. The promoted tab is the
 * sale screen's second fragment, and the tests reach it through promoted().
 */
package com.cynelio.waterer.operator.ui.activity.adv.promote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.model.device.Device;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.activity.record.WaterRecordActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C35-C36: promotion (free water) of all devices, a batch, the promoted tab, and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class PromoteTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Logs in as the main operator and returns the sale screen only once it lists every backend
     * device, so the rows the tests click by position are present.
     */
    private PromoteSaleActivity sale() {
        Screens.logIn("13800000000", "123456", true);
        PromoteSaleActivity sale = Lists.start(PromoteSaleActivity.class);
        Screens.waitUntil(() -> Lists.rows(sale).size() == backend.rows("device").size());
        return sale;
    }

    /**
     * Returns the first backend row with this number. get() throws when no row matches, which
     * fails the test.
     */
    private JsonObject device(String no) {
        return backend.rows("device").stream().filter(d -> d.get("deviceNo").getAsString().equals(no)).findFirst().get();
    }

    private static String no(Activity sale, int position) {
        return ((Device) Lists.rows(sale).get(position)).getDeviceNo();
    }

    /** Waits for the screen the given one starts and starts it. */
    private static Activity next(Activity from) {
        Screens.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Screens.next(from);
    }

    /** Clicks the view, then sets the date picker that opens days from today and confirms it. */
    private static void pick(Activity activity, int id, int days) {
        activity.findViewById(id).performClick();
        pick(days);
    }

    private static void pick(int days) {
        // Uses the latest dialog, so it must be called right after whatever opened the picker.
        // With days = -1 the date becomes yesterday, which the deadline check later refuses.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Calendar.MONTH is zero-based, and updateDate also takes a zero-based month, so the value
        // is passed unchanged.
        day.add(Calendar.DAY_OF_YEAR, days);
        ((DatePicker) picker.findViewById(R.id.dateAndTimePicker_datePicker)).updateDate(day.get(Calendar.YEAR),
                day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the dialog to close so the chosen date is applied before the caller goes on.
        Screens.waitUntil(() -> !picker.isShowing());
    }

    /**
     * Returns the adapter of the RecyclerView inside the second fragment, the promoted tab. That
     * fragment's view is null until its page has been created, which is why the test switches
     * pages and waits before calling this.
     */
    private static BaseQuickAdapter<?, ?> promoted(PromoteSaleActivity sale) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) sale.getFragmentList().get(1).getView().findViewById(R.id.rvList)).getAdapter();
    }

    /**
     * Clearing toasts first keeps an earlier message from satisfying the wait. A null toast means
     * a successful save: it waits for the screen to finish, then checks that no toast appeared.
     * Otherwise it waits for any toast and compares its text.
     */
    private static void save(Activity setting, String toast) {
        ShadowToast.reset();
        setting.findViewById(R.id.btnSave).performClick();
        Screens.waitUntil(() -> toast == null ? setting.isFinishing() : Screens.toast() != null);
        assertEquals(toast, Screens.toast());
    }

    @Test
    public void batchSetsFreeWaterOnTwoDevices() {
        PromoteSaleActivity sale = sale();
        String a = no(sale, 0);
        String b = no(sale, 1);
        // Ticking rows 0 and 1 and pressing the operation button passes both numbers to the
        // settings screen, joined with a comma in list order.
        Lists.click(sale, 0, R.id.iconCb);
        Lists.click(sale, 1, R.id.iconCb);
        sale.findViewById(R.id.txtOperation).performClick();
        Activity setting = next(sale);
        assertEquals(a + "," + b, setting.getIntent().getStringExtra("deviceNos"));

        ((CompoundButton) setting.findViewById(R.id.cbCard)).setChecked(true);
        ((EditText) setting.findViewById(R.id.etDayLimit)).setText("5");
        pick(setting, R.id.txtDeadline, 7);
        save(setting, null);
        // With the card channel and a day limit of 5, each device gets freeMode 1, freeUsage 4 and
        // freeCash 500 (the limit in hundredths). The deadline was picked 7 days ahead, and
        // comparing against only 6 days keeps the check independent of the time of day stored.
        for (String no : new String[]{a, b}) {
            assertEquals(1, device(no).get("freeMode").getAsInt());
            assertEquals(4, device(no).get("freeUsage").getAsInt());
            assertEquals(500, device(no).get("freeCash").getAsInt());
            assertTrue(device(no).get("freeEndDate").getAsLong() > System.currentTimeMillis() + 6 * 86400000L);
        }

        // the promoted tab lists just those two
        sale.getBinding().viewPager.setCurrentItem(1, false);
        Screens.waitUntil(() -> {
            Lists.list(sale, 0);
            View page = sale.getFragmentList().get(1).getView();
            return page != null && promoted(sale).getData().size() == 2;
        });
        // a promoted row opens its water records
        View record = new View(sale);
        record.setId(R.id.btnRecord);
        promoted(sale).getOnItemChildClickListener().onItemChildClick(promoted(sale), record, 0);
        assertEquals(WaterRecordActivity.class.getName(), shadowOf(sale).getNextStartedActivity().getComponent().getClassName());
        sale.getBinding().viewPager.setCurrentItem(0, false);

        // a second batch over them asks to clear their promotion first
        Screens.waitUntil(() -> Lists.shows(sale, sale.getString(R.string.audit_status_effective)));
        // Select all now includes the two promoted devices, so the operation asks first.
        // Confirming opens settings for every device and leaves device a with freeMode 0.
        sale.findViewById(R.id.txtSelectAll).performClick();
        sale.findViewById(R.id.txtOperation).performClick();
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        Activity again = next(sale);
        assertEquals(backend.rows("device").size(), again.getIntent().getStringExtra("deviceNos").split(",").length);
        assertEquals(0, device(a).get("freeMode").getAsInt());
    }

    @Test
    public void setsAScheduledPromotionThenAnImmediateOne() {
        PromoteSaleActivity sale = sale();
        EditText search = sale.findViewById(R.id.etSearch);
        search.setText("Lobby");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(() -> Lists.rows(sale).size() == 1);
        String no = no(sale, 0);
        assertEquals("81000001", no);
        Lists.click(sale, 0, R.id.btnSetting);
        Activity setting = next(sale);
        // For a device that is not yet promoted, the settings screen hides the status block.
        assertEquals(View.GONE, setting.findViewById(R.id.linStatus).getVisibility());

        ((CompoundButton) setting.findViewById(R.id.rbtnSetStartTime)).setChecked(true);
        // Checking the scheduled-start option opens the date dialog by itself, so pick(5) drives
        // it without a click.
        pick(5);
        ((CompoundButton) setting.findViewById(R.id.cbEcard)).setChecked(true);
        // a one-decimal limit, typed and left: the field shows it with its unit and Save sends it whole
        EditText limit = setting.findViewById(R.id.etECardLimit);
        // Moving focus to another field makes the limit field show 2.5 with the money unit
        // appended, while the save still sends 250.
        Screens.touch(limit);
        limit.setText("2.5");
        Screens.touch(setting.findViewById(R.id.etDayLimit));
        assertEquals("2.5" + setting.getString(R.string.unit_of_money), limit.getText().toString());
        pick(setting, R.id.txtDeadline, 7);
        save(setting, null);
        JsonObject d = device(no);
        // A start 5 days ahead gives freeMode 0 with freeStartDate in the future. The e-card
        // channel gives freeUsage 2, and the limit is stored in freeCashEcard.
        assertEquals(0, d.get("freeMode").getAsInt());
        assertEquals(2, d.get("freeUsage").getAsInt());
        assertEquals(250, d.get("freeCashEcard").getAsInt());
        assertTrue(d.get("freeStartDate").getAsLong() > System.currentTimeMillis());

        // the list reloads and marks the device as not yet in force
        Screens.waitUntil(() -> Lists.shows(sale, sale.getString(R.string.not_effective)));

        // then in force at once, until a deadline before the start it had
        Lists.click(sale, 0, R.id.btnSetting);
        Activity now = next(sale);
        ((CompoundButton) now.findViewById(R.id.rbtnEffectiveImmediately)).setChecked(true);
        // The new deadline, 2 days ahead, falls before the earlier scheduled start. With immediate
        // effect chosen, the save still succeeds and sets freeMode 1.
        pick(now, R.id.txtDeadline, 2);
        save(now, null);
        assertEquals(1, device(no).get("freeMode").getAsInt());
        Screens.waitUntil(() -> Lists.shows(sale, sale.getString(R.string.audit_status_effective)));
    }

    @Test
    public void settingChecksStartChannelAndDeadline() {
        // The saves below are refused, each with its own toast, in this order: start missing, no
        // channel, no deadline, deadline in the past, start after deadline. Each correction moves
        // the screen on to the next message.
        PromoteSaleActivity sale = sale();
        Lists.click(sale, 0, R.id.btnSetting);
        Activity setting = next(sale);
        // a start time asked for and not picked
        ((CompoundButton) setting.findViewById(R.id.rbtnSetStartTime)).setChecked(true);
        // Checking the start option opened the date dialog, and dismissing it leaves the start
        // unpicked.
        ShadowDialog.getLatestDialog().dismiss();
        save(setting, setting.getString(R.string.promote_start_time_set_hint));
        ((CompoundButton) setting.findViewById(R.id.rbtnEffectiveImmediately)).setChecked(true);
        save(setting, setting.getString(R.string.promote_channel_select_hint));
        ((CompoundButton) setting.findViewById(R.id.cbWx)).setChecked(true);
        save(setting, setting.getString(R.string.pls_select_end_time));
        pick(setting, R.id.txtDeadline, -1);
        save(setting, setting.getString(R.string.must_be_after_current_time));
        // a start later than the deadline
        ((CompoundButton) setting.findViewById(R.id.rbtnSetStartTime)).setChecked(true);
        // A start 5 days ahead with a deadline 2 days ahead is the start-after-deadline case.
        pick(5);
        pick(setting, R.id.txtDeadline, 2);
        save(setting, setting.getString(R.string.end_time_will_after_before_time));
    }

    @Test
    public void batchNeedsADeviceAndClosingAsksFirst() {
        PromoteSaleActivity sale = sale();
        // Pressing the operation with no row ticked only gives a toast and opens nothing.
        ShadowToast.reset();
        sale.findViewById(R.id.txtOperation).performClick();
        assertEquals(sale.getString(R.string.please_select_device), Screens.toast());

        String no = no(sale, 0);
        Lists.click(sale, 0, R.id.btnSetting);
        Activity one = next(sale);
        ((CompoundButton) one.findViewById(R.id.cbWx)).setChecked(true);
        pick(one, R.id.txtDeadline, 2);
        // With one channel ticked and a deadline set, the save succeeds without any start option
        // being touched, and the row then shows as in force.
        save(one, null);
        Screens.waitUntil(() -> Lists.shows(sale, sale.getString(R.string.audit_status_effective)));

        // its settings again show it in force; closing asks, then turns it off
        Lists.click(sale, 0, R.id.btnSetting);
        Activity close = next(sale);
        // Reopening the screen shows the in-force marker and the ticked channel, both read back
        // from the stored promotion.
        assertEquals(View.VISIBLE, close.findViewById(R.id.txtEffective).getVisibility());
        assertTrue(((CompoundButton) close.findViewById(R.id.cbWx)).isChecked());
        close.findViewById(R.id.txtClose).performClick();
        // Closing asks for confirmation first. Only after confirming does the screen finish, with
        // freeMode 0 stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(close::isFinishing);
        assertEquals(0, device(no).get("freeMode").getAsInt());
    }

    @Test
    public void cancellingTheStartPickerKeepsTheScheduledStart() {
        // Seeds 81000001 before the screen loads, so its settings open with a start 5 days ahead,
        // a 2-day span and freeUsage 1.
        long start = System.currentTimeMillis() + 5 * 86400000L;
        JsonObject d = device("81000001");
        d.addProperty("freeStartDate", start);
        d.addProperty("freeEndDate", start + 2 * 86400000L);
        d.addProperty("freeUsage", 1);
        PromoteSaleActivity sale = sale();
        int at = 0;
        while (!no(sale, at).equals("81000001")) at++;
        // The loop above scans for the row numbered 81000001 instead of assuming its position.
        Lists.click(sale, at, R.id.btnSetting);
        Activity setting = next(sale);
        setting.findViewById(R.id.txtStartTime).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the picker must leave the loaded start in place, so the save keeps freeMode 0
        // and the stored start.
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.waitUntil(() -> !picker.isShowing());
        save(setting, null);
        assertEquals(0, device("81000001").get("freeMode").getAsInt());
        // Compares whole minutes (milliseconds divided by 60000), so starts that differ only in
        // seconds still match.
        assertEquals(start / 60000, device("81000001").get("freeStartDate").getAsLong() / 60000);
    }
}
