/*
 * Exercises the maintenance reminder screen, the maintenance record screen and the memo screens of
 * a device, each opened from the device's hub as a user would open it. Every test runs against a
 * fresh Backend and checks the rows saved in maintain_config, maintain_record, memo and oss, as
 * well as what the lists show. needMaint rebuilds the list of devices needing maintenance on each
 * call and returns their numbers sorted, with a comma after each. The reminder and record tests
 * therefore show that a due reminder or an open record puts a device on that list. reminders and
 * pickDate are helpers for opening the reminder screen and for confirming a date in the add
 * dialog.
 */
package com.cynelio.waterer.operator.ui.activity.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;

import com.cynelio.waterer.operator.BuildConfig;
import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.model.device.Device;
import com.cynelio.waterer.operator.model.device.DeviceMemo;
import com.cynelio.waterer.operator.model.device.PicItem;
import com.cynelio.waterer.operator.model.device.maint.DeviceMaint;
import com.cynelio.waterer.operator.model.device.maint.MaintRecord;
import com.cynelio.waterer.operator.ui.activity.device.maint.DeviceMaintRecordActivity;
import com.cynelio.waterer.operator.ui.activity.device.maint.NeedMaintDeviceActivity;
import com.cynelio.waterer.operator.ui.activity.device.memo.AddMemoActivity;
import com.cynelio.waterer.operator.ui.activity.device.memo.DeviceMemoListActivity;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G11 maintenance reminders, G12 maintenance records, G14 memos with pictures. */
@RunWith(RobolectricTestRunner.class)
public class DeviceMaintAndMemoTest {
    /**
     * The backend of the current test; it is replaced before each test and stopped after it.
     */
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
    public void remindersListAndDelete() {
        Activity reminders = reminders();
        // Device 81000001 starts with no reminders, while 83000002 is already on the maintenance
        // list because of its open record.
        assertTrue(Devices.data(reminders).isEmpty());
        assertEquals("83000002,", needMaint()); // its reminder is due, and a record of it open

        reminders.findViewById(R.id.llRight).performClick();
        Dialog add = Devices.dialog();
        // Confirming before a type is picked only toasts select_maint_type and leaves the dialog
        // open, so the same dialog is filled in afterwards.
        Devices.tap(add, R.id.txtOk);
        assertEquals(reminders.getString(R.string.select_maint_type), Screens.toast());
        Devices.tap(add, R.id.iconTxtMainType);
        // Picks the first maintenance type, which is saved as optionId 1 and named "Filter change"
        // in the new row.
        Devices.pickInPopup(0);
        ((EditText) add.findViewById(R.id.etRemark)).setText("Change filters");
        // Today's date with the first frequency makes the reminder due at once, which adds
        // 81000001 to needMaint.
        pickDate(add, LocalDate.now());
        Devices.tap(add, R.id.iconTxtRemindFreq);
        Devices.pickInPopup(0);
        Devices.tap(add, R.id.txtOk);
        Screens.waitUntil(() -> Devices.data(reminders).size() == 1);
        assertTrue(Lists.shows(reminders, "Filter change")); // the new row names its type
        JsonObject added = Devices.row(backend, "maintain_config", "content", "Change filters");
        assertEquals("81000001", added.get("deviceNo").getAsString());
        assertEquals(1, added.get("optionId").getAsInt());
        assertEquals("Change filters", ((DeviceMaint) Devices.data(reminders).get(0)).getContent());
        assertEquals("81000001,83000002,", needMaint()); // due today

        // Deletes the only reminder through its row's txtDel control and confirms; one
        // maintain_config row stays in the backend, and 81000001 leaves the maintenance list.
        Devices.childClick(reminders, 0, R.id.txtDel);
        Devices.tap(Devices.dialog(), R.id.txt_ok);
        Screens.waitUntil(() -> Devices.data(reminders).isEmpty());
        assertEquals(1, backend.rows("maintain_config").size());
        assertEquals("83000002,", needMaint());
    }

    /** The picker of a new reminder's date opens again on the date picked. */
    @Test
    public void reminderDatePickerReopensOnThePickedDate() {
        Activity reminders = reminders();
        reminders.findViewById(R.id.llRight).performClick();
        Dialog add = Devices.dialog();
        // Three days ahead, so the reopened picker cannot match a default of today by chance.
        LocalDate day = LocalDate.now().plusDays(3);
        pickDate(add, day);
        Devices.tap(add, R.id.iconTxtTime);
        DatePicker again = Devices.dialog().findViewById(R.id.dateAndTimePicker_datePicker);
        // DatePicker months count from 0, hence the +1 when the LocalDate is built.
        assertEquals(day, LocalDate.of(again.getYear(), again.getMonth() + 1, again.getDayOfMonth()));
    }

    /** The reminders screen of device 81000001, opened from its detail. */
    private static Activity reminders() {
        DeviceDetailActivity detail = Devices.detail("81000001");
        detail.findViewById(R.id.icnTxtDeviceMaint).performClick();
        Activity reminders = Screens.next(detail);
        // Settles the new screen so that its reminders have loaded before the caller reads
        // Devices.data.
        Screens.settle(reminders);
        return reminders;
    }

    /** Picks day in the add dialog's date picker and confirms it. */
    private static void pickDate(Dialog add, LocalDate day) {
        // Opens the date dialog from the add dialog, sets the day with a zero-based month, and
        // presses the dialog's positive button.
        Devices.tap(add, R.id.iconTxtTime);
        ((DatePicker) Devices.dialog().findViewById(R.id.dateAndTimePicker_datePicker))
                .updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        ((AlertDialog) Devices.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's queued tasks so the add dialog has taken the picked date before
        // the caller continues.
        ShadowLooper.idleMainLooper();
    }

    /** The devices the maintenance list shows, by number. */
    private static String needMaint() {
        StringBuilder nos = new StringBuilder();
        // Starts a new maintenance list on every call, so the result reflects the backend at that
        // moment. Sorting makes the string independent of row order, e.g. "81000001,83000002,".
        Lists.rows(Lists.start(NeedMaintDeviceActivity.class)).stream().map(d -> ((Device) d).getDeviceNo()).sorted()
                .forEach(no -> nos.append(no).append(','));
        return nos.toString();
    }

    @Test
    public void recordsShowToUsersAndComplete() {
        DeviceDetailActivity detail = Devices.detail("83000002");
        detail.findViewById(R.id.icnTxtDeviceMaintRecord).performClick();
        DeviceMaintRecordActivity records = (DeviceMaintRecordActivity) Screens.next(detail);
        Devices.loaded(records);

        ((SwitchButton) records.findViewById(R.id.switchBtn)).setChecked(true);
        // The visibility switch saves without a confirm dialog, turning the device row's
        // isShowMaintain to 1.
        Screens.waitUntil(() -> Devices.row(backend, "device", "deviceNo", "83000002").get("isShowMaintain").getAsInt() == 1);

        records.findViewById(R.id.llRight).performClick();
        Dialog add = Devices.dialog();
        Devices.tap(add, R.id.txtOk);
        assertEquals(records.getString(R.string.select_maint_type), Screens.toast());
        Devices.tap(add, R.id.iconTxtMainType);
        // Picks the second type, which is saved as optionId 2 and named "Cleaning" on the record.
        Devices.pickInPopup(1);
        ((EditText) add.findViewById(R.id.etRemark)).setText("Tank cleaned");
        Devices.tap(add, R.id.txtOk);
        // The device then has two records: the one it started with and the new one.
        Screens.waitUntil(() -> Devices.data(records).size() == 2);
        assertEquals(2, Devices.row(backend, "maintain_record", "content", "Tank cleaned").get("optionId").getAsInt());
        assertEquals("Cleaning", Devices.data(records).stream().map(r -> (MaintRecord) r)
                .filter(r -> r.getContent().equals("Tank cleaned")).findFirst().get().getTypeName());

        // Finds the position of the record with id 1 instead of assuming where it sits, because
        // the new record can come before it.
        int old = Devices.data(records).indexOf(Devices.data(records).stream().filter(r ->
                ((com.cynelio.waterer.operator.model.device.maint.MaintRecord) r).getId() == 1).findFirst().get());
        Devices.childClick(records, old, R.id.txtComplete);
        Devices.tap(Devices.dialog(), R.id.txtOk);
        Screens.waitUntil(() -> Devices.row(backend, "maintain_record", "id", "1").get("isComplete").getAsInt() == 1);
        // Only record 1 was completed; "Tank cleaned" is still open, so 83000002 stays listed.
        assertEquals("83000002,", needMaint()); // "Tank cleaned" is still open
    }

    @Test
    public void memoWithAPictureIsAddedListedAndDeleted() throws Exception {
        DeviceDetailActivity detail = Devices.detail("81000001");
        detail.findViewById(R.id.icnTxtMemo).performClick();
        DeviceMemoListActivity memos = (DeviceMemoListActivity) Screens.next(detail);
        Screens.settle(memos);

        memos.findViewById(R.id.txtAddFeedback).performClick();
        AddMemoActivity add = (AddMemoActivity) Screens.next(memos);
        // Submitting with no content only toasts please_input_memo and keeps the screen open.
        add.findViewById(R.id.txtSubmit).performClick();
        assertEquals(add.getString(R.string.please_input_memo), Screens.toast());

        File picture = new File(add.getCacheDir(), "filter.jpg");
        // Three bytes are enough: the backend's oss row records a size of 3, which shows that the
        // file's bytes were uploaded.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // Adds the picture straight to the adapter rather than going through a picker.
        add.getPicAdapter().addData(new PicItem(null, picture.getPath()));
        ((EditText) add.findViewById(R.id.etContent)).setText("Changed the filter");
        add.findViewById(R.id.txtSubmit).performClick();
        Screens.waitUntil(add::isFinishing);
        JsonObject memo = backend.rows("memo").get(0);
        assertEquals("81000001", memo.get("deviceNo").getAsString());
        // The message argument prints the stored URL if the check fails; the URL must start with
        // FILE_HOST followed by "water/memo/".
        assertTrue(memo.get("imageUrl").getAsString(), memo.get("imageUrl").getAsString().startsWith(BuildConfig.FILE_HOST + "water/memo/"));
        assertEquals(3, backend.rows("oss").get(0).get("size").getAsInt());

        // The memo list started the add screen for a result; handing back RESULT_OK makes the list
        // load again and show the new memo.
        shadowOf(memos).receiveResult(shadowOf(memos).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        List<Object> rows = Devices.loaded(memos);
        assertEquals("Changed the filter", ((DeviceMemo) rows.get(0)).getContents());
        android.view.View decor = memos.getWindow().getDecorView();
        // Lays the window out at exactly 320×470 so the list creates its first row and that row's
        // picture list exists.
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(470, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 320, 470);
        androidx.recyclerview.widget.RecyclerView pictures = ((androidx.recyclerview.widget.RecyclerView) memos.findViewById(R.id.rvList))
                .getChildAt(0).findViewById(R.id.rvPicture);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> pictureAdapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) pictures.getAdapter();
        // Calls the picture adapter's child-click listener for position 0 directly; it must start
        // BigPicActivity with the memo's stored URL as "img_url".
        pictureAdapter.getOnItemChildClickListener().onItemChildClick(pictureAdapter, pictures, 0);
        Intent big = shadowOf(memos).getNextStartedActivity();
        assertEquals(BigPicActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(memo.get("imageUrl").getAsString(), big.getStringExtra("img_url"));

        // Editing opens the add screen filled with the memo. The new text replaces contents, while
        // imageUrl stays the same.
        Devices.childClick(memos, 0, R.id.icnTxtModify);
        AddMemoActivity edit = (AddMemoActivity) Screens.next(memos);
        EditText content = edit.findViewById(R.id.etContent);
        assertEquals("Changed the filter", content.getText().toString());
        content.setText("Changed both filters");
        edit.findViewById(R.id.txtSubmit).performClick();
        Screens.waitUntil(edit::isFinishing);
        assertEquals("Changed both filters", backend.rows("memo").get(0).get("contents").getAsString());
        assertEquals(memo.get("imageUrl").getAsString(), backend.rows("memo").get(0).get("imageUrl").getAsString());

        // Deleting the only memo and confirming empties the memo table.
        Devices.childClick(memos, 0, R.id.icnTxtDel);
        Devices.tap(Devices.dialog(), R.id.txt_ok);
        Screens.waitUntil(() -> backend.rows("memo").isEmpty());
    }
}
