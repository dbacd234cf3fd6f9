/*
 * Drives the parameter settings, price calibration, scan template and test mode screens of a
 * device, each reached from its hub, against a fresh Backend. Most tests type into a field or pick
 * in a dialog, press a save button, wait for the success toast, and then read the device row or
 * the last command the backend recorded. A refusal is checked through its toast and through the
 * stored value staying as it was. Two tests open the same screen a second time to show that a
 * saved switch state is read back from the backend.
 */
package com.cynelio.waterer.operator.ui.activity.device;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** G04 parameter settings, G05 price calibration, G07 scan template of an outlet, G08 test mode. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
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

    /** The device's parameter settings, opened from its hub as a user does. */
    private static DeviceParamSettingActivity settings(String deviceNo) {
        DeviceDetailActivity detail = Devices.detail(deviceNo);
        detail.findViewById(R.id.iconTxtParamsSetting).performClick();
        // Screens.next returns the activity that the hub started; the cast throws if the hub
        // opened a different screen.
        return (DeviceParamSettingActivity) Screens.next(detail);
    }

    /** A value out of its field's range is refused by the field's name; one in range is saved. */
    @Test
    public void generalParametersAreCheckedAndSaved() {
        DeviceParamSettingActivity params = settings("81000001");
        // the ozone time is saved as a whole number, so its field takes digits only
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((TextView) params.findViewById(R.id.dpvOzoneTime).findViewById(R.id.etxt_value)).getInputType());
        // Eleven digits exceed the ozone time's limit, so saving toasts surpass_the_limit with the
        // field's name filled in.
        Devices.type(params.getWindow().getDecorView(), R.id.dpvOzoneTime, "99999999999");
        params.findViewById(R.id.btnModify).performClick();
        assertEquals(params.getString(R.string.surpass_the_limit, params.getString(R.string.ozone_time)), Screens.toast());
        // Settles so that any save sent would have landed before the row is read; the stored ozone
        // must still be 10.
        Screens.settle(params);
        assertEquals(10, Devices.row(backend, "device", "deviceNo", "81000001").get("ozone").getAsInt());

        Devices.type(params.getWindow().getDecorView(), R.id.dpvOzoneTime, "15");
        params.findViewById(R.id.btnModify).performClick();
        Screens.waitUntil(() -> params.getString(R.string.operate_success).equals(Screens.toast()));
        // A value in range saves, replacing 10 with 15.
        assertEquals(15, Devices.row(backend, "device", "deviceNo", "81000001").get("ozone").getAsInt());
    }

    /** Saving another parameter leaves the untouched sale price (by volume) and effluent speed as stored. */
    @Test
    public void untouchedPriceAndSpeedAreNotResent() {
        DeviceParamSettingActivity params = settings("94000005");
        // Changes only the flush time, leaving every other field as loaded.
        Devices.type(params.getWindow().getDecorView(), R.id.dpvFlushTime, "12");
        params.findViewById(R.id.btnModify).performClick();
        Screens.waitUntil(() -> params.getString(R.string.operate_success).equals(Screens.toast()));
        JsonObject device = Devices.row(backend, "device", "deviceNo", "94000005");
        assertEquals(12, device.get("flush").getAsInt());
        // The price stays "50" and effluentSpeed stays absent, showing that untouched fields are
        // not sent with the save.
        assertEquals("50", device.get("price").getAsString());
        assertNull(device.get("effluentSpeed"));
    }

    /** A key confirmed unchanged keeps its volume to the millilitre. */
    @Test
    public void keyConfirmedUnchangedKeepsItsVolume() {
        // Writes a one-key keyboard into the device row before the screen opens, with a volume of
        // 1005 that is not a whole number of litres.
        Devices.row(backend, "device", "deviceNo", "81000001").addProperty("keyBoard", "[{\"no\":1,\"cash\":100,\"volume\":1005}]");
        DeviceParamSettingActivity params = settings("81000001");
        androidx.recyclerview.widget.RecyclerView keys = ((ViewGroup) params.findViewById(R.id.linOutletRoot)).getChildAt(0).findViewById(R.id.rvKeyBoard);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) keys.getAdapter();
        View setting = new View(params);
        setting.setId(R.id.txtSetting);
        // Calls the key adapter's child-click listener for key 0 with a new view that carries the
        // txtSetting id, which opens the key's dialog.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, setting, 0);
        android.app.Dialog key = Devices.dialog();
        // The 1005 is shown as 1.005, with three decimals.
        assertEquals("1.005", ((TextView) key.findViewById(R.id.etVolume)).getText().toString());
        Devices.tap(key, R.id.txtOk);
        Screens.settle(params);
        String stored = Devices.row(backend, "device", "deviceNo", "81000001").get("keyBoard").getAsString();
        // Confirming the dialog unchanged must store 1005 again, not a rounded volume.
        assertTrue(stored, stored.contains("\"volume\":1005"));
    }

    @Test
    public void calibratesTheOutletPrice() {
        DeviceDetailActivity detail = Devices.detail("81000001");
        // The calibration entry is visible for this device.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.relPriceCalibration).getVisibility());
        detail.findViewById(R.id.icnTxtWaterPriceCalibration).performClick();
        DevicePriceCalibrationActivity calibration = (DevicePriceCalibrationActivity) Screens.next(detail);
        View outlet = ((ViewGroup) calibration.findViewById(R.id.linOutletRoot)).getChildAt(0);

        outlet.findViewById(R.id.btn_calibration).performClick();
        // Calibrating with nothing typed toasts input_money_tip, and nothing is sent.
        assertEquals(calibration.getString(R.string.input_money_tip), Screens.toast());

        Devices.type(outlet, R.id.dpv_water_quantity, "1000");
        // The card amount is typed in yuan and sent in hundredths, so 0.5 arrives as cashCard "50"
        // while the volume stays "1000"; the device row's adjustPrice turns to 1.
        Devices.type(outlet, R.id.dpv_card_amount, "0.5");
        outlet.findViewById(R.id.btn_calibration).performClick();
        Devices.tap(Devices.dialog(), R.id.txt_ok);
        Screens.waitUntil(calibration::isFinishing);
        assertEquals(1, Devices.row(backend, "device", "deviceNo", "81000001").get("adjustPrice").getAsInt());
        assertEquals("1000", Devices.command(backend, "device/adjust_price").get("volume").getAsString());
        assertEquals("50", Devices.command(backend, "device/adjust_price").get("cashCard").getAsString());
    }

    @Test
    public void assignsAnotherScanTemplateToTheOutlet() {
        DeviceDetailActivity detail = Devices.detail("81000001");
        detail.findViewById(R.id.icnTxtScanTemplate).performClick();
        DeviceScanTemplateActivity screen = (DeviceScanTemplateActivity) Screens.next(detail);
        TextView name = screen.findViewById(R.id.txtTemplateName);
        // The outlet's current template loads after the screen opens, so the test waits for
        // "Standard" to appear.
        Screens.waitUntil(() -> "Standard".equals(name.getText().toString()));

        name.performClick();
        // Picks the second template, "Summer", which shows at once, before anything is saved.
        Devices.pick(1);
        assertEquals("Summer", name.getText().toString());
        screen.findViewById(R.id.btn_modify).performClick();
        Screens.waitUntil(() -> screen.getString(R.string.operate_success).equals(Screens.toast()));
        String outlets = Devices.row(backend, "device", "deviceNo", "81000001").get("outlet").getAsString();
        // The outlet JSON may hold the template id as a string or as a number, so either form
        // passes.
        assertTrue(outlets, outlets.contains("\"scanTemplateId\":\"2\"") || outlets.contains("\"scanTemplateId\":2"));
        assertTrue(outlets, outlets.contains("Summer"));
    }

    @Test
    public void modesAreSavedAsPickedInTheirDialogs() {
        DeviceParamSettingActivity params = settings("94000005"); // the seed's protocol-31 device
        JsonObject device = Devices.row(backend, "device", "deviceNo", "94000005");
        // Tapping a mode field's value opens that mode's dialog.
        params.findViewById(R.id.dpvProductWaterMode).findViewById(R.id.etxt_value).performClick();
        Devices.tap(Devices.dialog(), R.id.radioBtnDouble);
        // Each mode is chosen by its radio button and confirmed, but nothing is saved until
        // btnModifyMode is pressed.
        Devices.tap(Devices.dialog(), R.id.txtOk);
        params.findViewById(R.id.dpvScanPauseMode).findViewById(R.id.etxt_value).performClick();
        Devices.tap(Devices.dialog(), R.id.radioBtnPause);
        Devices.tap(Devices.dialog(), R.id.txtOk);
        TextView water = params.findViewById(R.id.dpvProductWaterMode).findViewById(R.id.etxt_value);
        TextView pause = params.findViewById(R.id.dpvScanPauseMode).findViewById(R.id.etxt_value);
        // The chosen mode may show as the field's text or as its hint, so both are joined before
        // the check.
        assertTrue(("" + water.getText() + water.getHint()).contains(params.getString(R.string.double_make_double_out)));
        assertTrue(("" + pause.getText() + pause.getHint()).contains(params.getString(R.string.pause)));
        params.findViewById(R.id.btnModifyMode).performClick();
        Screens.waitUntil(() -> params.getString(R.string.operate_success).equals(Screens.toast()));
        // Double make, double out is saved as makeWaterSystemType 2, and the pause mode as
        // pauseMode 1.
        assertEquals(2, device.get("makeWaterSystemType").getAsInt());
        assertEquals(1, device.get("pauseMode").getAsInt());
    }

    /** The sale lock switched on by touch shows on again when the device is opened anew. */
    @Test
    public void saleLockStaysOnWhenReopened() {
        DeviceParamSettingActivity params = settings("94000005");
        // The sale lock is kept in the device_status table rather than the device row, as
        // sellLockStatus 1.
        Screens.touch(params.findViewById(R.id.switchBtnSaleWaterLock));
        Screens.waitUntil(() -> Devices.row(backend, "device_status", "deviceNo", "94000005").get("sellLockStatus").getAsInt() == 1);

        DeviceParamSettingActivity reopened = settings("94000005");
        // The second screen reads the lock back from the backend and shows the switch on.
        assertTrue(((SwitchButton) reopened.findViewById(R.id.switchBtnSaleWaterLock)).isChecked());
    }

    @Test
    public void testModeSwitchesOnAndTestsAComponent() {
        DeviceDetailActivity detail = Devices.detail("81000001");
        detail.findViewById(R.id.relTestMode).performClick();
        DeviceTestModeActivity test = (DeviceTestModeActivity) Screens.next(detail);
        ((SwitchButton) test.findViewById(R.id.switchBtnTest)).setChecked(true);
        // Switching test mode on sends set_test_mode_status with "1", and only after that does the
        // list of components to test appear.
        Screens.waitUntil(() -> Devices.command(backend, "device/set_test_mode_status") != null);
        assertEquals("1", Devices.command(backend, "device/set_test_mode_status").get("testModeStatus").getAsString());
        Screens.waitUntil(() -> test.findViewById(R.id.linTestItemList).getVisibility() == View.VISIBLE);

        test.findViewById(R.id.testModeViewOzone).findViewById(R.id.txtOpen).performClick();
        Screens.waitUntil(() -> Devices.command(backend, "device/test") != null);
        // Opening the ozone test sends device/test with type "1" and swith "1".
        assertEquals("1", Devices.command(backend, "device/test").get("type").getAsString());
        assertEquals("1", Devices.command(backend, "device/test").get("swith").getAsString());
        // opened anew, the test mode is on with the ozone testing
        Activity detail2 = Devices.detail("81000001");
        detail2.findViewById(R.id.relTestMode).performClick();
        DeviceTestModeActivity again = (DeviceTestModeActivity) Screens.next(detail2);
        assertTrue(((SwitchButton) again.findViewById(R.id.switchBtnTest)).isChecked());
        // Opened again, the screen shows the switch on and the ozone item in its testing state.
        assertEquals(View.VISIBLE, again.findViewById(R.id.testModeViewOzone).findViewById(R.id.txtTesting).getVisibility());
    }

    @Test
    public void testModeOfAnOfflineDeviceIsRefused() {
        DeviceDetailActivity detail = Devices.detail("83000002");
        detail.findViewById(R.id.relTestMode).performClick();
        // 83000002 is offline, so the hub refuses to open test mode and toasts device_is_offline
        // instead.
        assertEquals(detail.getString(R.string.device_is_offline), Screens.toast());
    }
}
