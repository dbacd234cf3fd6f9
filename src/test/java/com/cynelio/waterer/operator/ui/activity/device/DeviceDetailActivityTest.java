/*
 * Drives the device list and the device detail hub against a Backend that is started before each
 * test and stopped after it. Each test checks both what the screens show and the rows and device
 * commands that the backend records. Most tests open a device's hub through Devices.detail, tap a
 * control, confirm its dialog, and then wait on the backend or on a view before asserting. The
 * chooser test opens the list in select mode and expects a picked row to finish the list with
 * RESULT_OK. The filter-reset test reads the EventBus error log to catch a subscriber that threw.
 */
package com.cynelio.waterer.operator.ui.activity.device;

import android.app.Dialog;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** G01 the device list (management and chooser) and G02 the detail hub with its direct actions. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailActivityTest {
    /**
     * The backend of the current test; start replaces it and stop stops it, so no rows carry over
     * from one test to the next.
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
    public void listShowsTheStoresDevicesAndOpensOne() {
        DeviceDetailActivity detail = Devices.detail("81000001");
        assertEquals("81000001", text(detail, R.id.txtDeviceNo));
        assertTrue(text(detail, R.id.txtDeviceAlias).contains("Lobby"));
        // Strips currency signs and labels so that only digits and the point are compared; the
        // seeded coins of 81000001 read 12.00.
        assertEquals("12.00", text(detail, R.id.txtHaveCoin).replaceAll("[^0-9.]", ""));
    }

    @Test
    public void directActionsReachTheBackend() {
        DeviceDetailActivity detail = Devices.detail("81000001");

        detail.findViewById(R.id.txtSetAlias).performClick();
        Dialog alias = Devices.dialog();
        ((EditText) alias.findViewById(R.id.etxt_value)).setText(" Hall ");
        Devices.tap(alias, R.id.btn_ok);
        Screens.waitUntil(() -> text(detail, R.id.txtDeviceAlias).contains("Hall"));
        assertEquals("Hall", Devices.row(backend, "device", "deviceNo", "81000001").get("deviceAlias").getAsString());

        detail.findViewById(R.id.btnPowerOff).performClick();
        Devices.tap(Devices.dialog(), R.id.txt_ok);
        // Powering off sends a command rather than changing a row, so the test waits until a
        // "device/power" command is recorded and then checks that it carries powerOn "0".
        Screens.waitUntil(() -> Devices.command(backend, "device/power") != null);
        assertEquals("0", Devices.command(backend, "device/power").get("powerOn").getAsString());

        detail.findViewById(R.id.btnGetWater).performClick();
        Dialog water = Devices.dialog();
        ((EditText) water.findViewById(R.id.etMoney)).setText("2.5");
        Devices.tap(water, R.id.txtOk);
        Screens.waitUntil(() -> Devices.command(backend, "device/water") != null);
        // The amount typed in yuan reaches the backend in hundredths: 2.5 becomes "250".
        assertEquals("250", Devices.command(backend, "device/water").get("cash").getAsString());

        detail.findViewById(R.id.txtZeroClear).performClick();
        Devices.tap(Devices.dialog(), R.id.txt_ok);
        // After the zero clear the hub shows 0.00, the device row's slotCash drops to 0, and a
        // slot_log row keeps the 1200 that was cleared.
        Screens.waitUntil(() -> text(detail, R.id.txtHaveCoin).startsWith("0.00"));
        assertEquals(0, Devices.row(backend, "device", "deviceNo", "81000001").get("slotCash").getAsInt());
        assertEquals(1200, Devices.row(backend, "slot_log", "deviceNo", "81000001").get("slotCash").getAsInt());

        detail.findViewById(R.id.txtUploadOfflineData).performClick();
        Devices.tap(Devices.dialog(), R.id.txt_ok);
        // Uploading offline data only sends a command, so the arrival of that command is all that
        // is checked.
        Screens.waitUntil(() -> Devices.command(backend, "device/upload_offline_data") != null);
    }

    @Test
    public void chooserModeReturnsThePickedDevice() {
        Screens.logIn("13800000000", "123456", true);
        DeviceListActivity list = org.robolectric.Robolectric.buildActivity(DeviceListActivity.class,
                new android.content.Intent().putExtra("action", DeviceListActivity.ACTION_SELECT_DEVICE)).setup().get();
        java.util.List<Object> rows = Devices.loaded(list);
        // Taps the second row (index 1); in select mode this finishes the list with RESULT_OK
        // instead of opening the device.
        Devices.click(list, 1);
        assertTrue(list.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(list).getResultCode());
        // The logged-in account sees five devices in the list.
        assertEquals(5, rows.size());
    }

    @Test
    public void groupTimerAndCashbackAreKept() {
        DeviceDetailActivity detail = Devices.detail("94000005");
        ((com.kyleduo.switchbutton.SwitchButton) detail.findViewById(R.id.swBtnCashback)).setChecked(true);
        // The cashback switch saves without a confirm dialog, and the device row's isCashBack
        // turns to 1.
        Screens.waitUntil(() -> Devices.row(backend, "device", "deviceNo", "94000005").get("isCashBack").getAsInt() == 1);

        detail.findViewById(R.id.txtSetGroup).performClick();
        // Picks the first group in the popup; the hub then shows "Campus A" and the row's zoneId
        // becomes 1.
        Devices.pickInPopup(0);
        Screens.waitUntil(() -> "Campus A".equals(text(detail, R.id.txtDeviceGroup)));
        assertEquals(1, Devices.row(backend, "device", "deviceNo", "94000005").get("zoneId").getAsInt());

        detail.findViewById(R.id.txtSelectPowerOnTime).performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) Devices.dialog();
        android.widget.TimePicker time = picker.findViewById(R.id.dateAndTimePicker_timePicker);
        time.setHour(7);
        time.setMinute(15);
        // The picker's positive button saves a power-on time: hour 7 and minute 15 become onTime
        // "07:15" with isOn 1 in a new timing_config row.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitUntil(() -> Devices.row(backend, "timing_config", "deviceNo", "94000005") != null);
        JsonObject timer = Devices.row(backend, "timing_config", "deviceNo", "94000005");
        assertEquals("07:15", timer.get("onTime").getAsString());
        assertEquals(1, timer.get("isOn").getAsInt());
        assertEquals("07:15", text(detail, R.id.txtSelectPowerOnTime));
    }

    /** A filter reset on the status screen redraws the hub behind it, which throws nothing. */
    @Test
    public void filterResetRedrawsTheOpenHub() {
        DeviceDetailActivity detail = Devices.detail("81000001");
        detail.findViewById(R.id.iconTxtDeviceStatus).performClick();
        // The status screen opens on top of the hub, so the hub is still alive when the reset is
        // handled.
        DeviceStatusActivity status = (DeviceStatusActivity) Screens.next(detail);
        ((ViewGroup) status.findViewById(R.id.linFilter)).getChildAt(0).findViewById(R.id.txt_reset_filter).performClick();
        Devices.tap(Devices.dialog(), R.id.txt_ok);
        // Waits for the success toast so the reset has finished before the EventBus log is read.
        // The check below keeps only ERROR entries, cuts each message at its first stack frame,
        // and compares the list with "[]", so a failure prints the messages that were thrown.
        Screens.waitUntil(() -> status.getString(R.string.operate_success).equals(Screens.toast()));
        // EventBus logs what a subscriber threw instead of passing it on
        assertEquals("[]", ShadowLog.getLogsForTag("EventBus").stream()
                .filter(log -> log.type == Log.ERROR).map(log -> log.msg.split("\n\tat ")[0])
                .collect(Collectors.toList()).toString());
    }

    @Test
    public void getWaterWithoutAmountIsRefused() {
        DeviceDetailActivity detail = Devices.detail("81000001");
        detail.findViewById(R.id.btnGetWater).performClick();
        // Confirms with no amount typed: the input_money_tip toast appears and no "device/water"
        // command reaches the backend.
        Devices.tap(Devices.dialog(), R.id.txtOk);
        assertEquals(detail.getString(R.string.input_money_tip), Screens.toast());
        assertEquals(null, Devices.command(backend, "device/water"));
    }

    /**
     * Shared with the other device tests. The id must name a TextView, or the cast throws
     * ClassCastException.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
