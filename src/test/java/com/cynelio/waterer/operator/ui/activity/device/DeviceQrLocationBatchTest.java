/*
 * Covers the QR code screen, the install location screen and the batch warmer setting, each
 * against a fresh Backend. The QR test grants storage permission before the screen opens, lays out
 * the window, and checks the toast shown after a save. The location test saves a typed address,
 * then moves the map to a known point and saves the location picked by a long press, checking the
 * device row each time. The batch test goes from the device list through the batch index to the
 * warmer setting, and checks that only the selected devices receive the temperatures.
 */
package com.cynelio.waterer.operator.ui.activity.device;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.device.batch.BatchIndexActivity;
import com.cynelio.waterer.operator.ui.activity.device.batch.BatchSetDeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G06 QR codes, G09 install location, G10 batch warmer settings. */
@RunWith(RobolectricTestRunner.class)
public class DeviceQrLocationBatchTest {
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
    public void qrCodeOfEachOutletIsDrawnAndSaved() {
        // Saving the code writes to storage, so WRITE_EXTERNAL_STORAGE is granted before the
        // screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceDetailActivity detail = Devices.detail("81000001");
        detail.findViewById(R.id.iconTxtQr).performClick();
        Activity qr = Screens.next(detail);
        // Runs the main looper's queued work so the code has been drawn into imgQr before it is
        // checked.
        ShadowLooper.idleMainLooper();
        assertNotNull(((ImageView) qr.findViewById(R.id.imgQr)).getDrawable());
        // The first outlet's label is the format string filled with 1.
        assertEquals(qr.getString(R.string.device_qr_outlet_no_colon_format, 1), ((TextView) qr.findViewById(R.id.txt_outlet)).getText().toString());
        android.view.View decor = qr.getWindow().getDecorView();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(470, android.view.View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 320, decor.getMeasuredHeight());
        qr.findViewById(R.id.btnSave).performClick();
        assertEquals(qr.getString(R.string.device_qr_code_save_success), Screens.toast());
    }

    @Test
    public void installAddressIsSavedAndShown() {
        DeviceDetailActivity detail = Devices.detail("81000001");
        detail.findViewById(R.id.btnModifyAddress).performClick();
        Activity location = Screens.next(detail);
        EditText address = location.findViewById(R.id.etxtAddress);
        assertEquals("1 Water Street", address.getText().toString());

        // An empty address is refused with the detail_address_hint toast, and nothing is sent.
        address.setText("");
        location.findViewById(R.id.llRight).performClick();
        assertEquals(location.getString(R.string.detail_address_hint), Screens.toast());

        address.setText("2 River Road");
        location.findViewById(R.id.llRight).performClick();
        Screens.waitUntil(() -> location.getString(R.string.operate_success).equals(Screens.toast()));
        assertEquals("2 River Road", Devices.row(backend, "device", "deviceNo", "81000001").get("address").getAsString());
        // The hub behind the location screen shows the new address without being reopened.
        assertTrue(DeviceDetailActivityTest.text(detail, R.id.txtInstallLocation).contains("2 River Road"));

        com.baidu.mapapi.map.MapView map = location.findViewById(R.id.mapView);
        map.getMap().setMapStatus(com.baidu.mapapi.map.MapStatusUpdateFactory.newLatLngZoom(
                new com.baidu.mapapi.model.LatLng(23.1, 113.3), 15f));
        map.performLongClick();
        Devices.tap(Devices.dialog(), R.id.txt_ok);
        Screens.waitUntil(() -> Devices.row(backend, "device", "deviceNo", "81000001").get("lat").getAsDouble() == 23.1);
        assertEquals(113.3, Devices.row(backend, "device", "deviceNo", "81000001").get("lng").getAsDouble(), 0);
    }

    @Test
    public void warmerTemperaturesGoToTheSelectedDevices() {
        Screens.logIn("13800000000", "123456", true);
        // An action of 0 opens the list in its plain mode, whose txtOperation control leads to the
        // batch index.
        Activity list = Robolectric.buildActivity(DeviceListActivity.class, new Intent().putExtra("action", 0)).setup().get();
        list.findViewById(R.id.txtOperation).performClick();
        Activity index = Screens.next(list);
        assertEquals(BatchIndexActivity.class, index.getClass());
        index.findViewById(R.id.iconTxtWarmer).performClick();
        BatchSetDeviceActivity batch = (BatchSetDeviceActivity) Screens.next(index);
        Devices.loaded(batch);
        Screens.settle(batch);
        // Of the listed devices, only three are offered for warmer settings.
        assertEquals(3, Devices.data(batch).size()); // the devices whose board drives a warmer

        batch.findViewById(R.id.txtOperation).performClick();
        // Operating with nothing selected only toasts please_select_device.
        assertEquals(batch.getString(R.string.please_select_device), Screens.toast());

        Devices.click(batch, 0);
        // Selects the first two rows; first keeps the first row's device number so its row can be
        // checked afterwards.
        Devices.click(batch, 1);
        String first = ((com.cynelio.waterer.operator.model.device.Device) Devices.data(batch).get(0)).getDeviceNo();
        batch.findViewById(R.id.txtOperation).performClick();
        Dialog warmer = Devices.dialog();
        Devices.tap(warmer, R.id.txtOk);
        // A missing opening temperature is refused with a toast, and the dialog stays open to be
        // filled in.
        assertEquals(batch.getString(R.string.pls_input_water_open_temp), Screens.toast());
        ((EditText) warmer.findViewById(R.id.etOpenTemp)).setText("70");
        ((EditText) warmer.findViewById(R.id.etCloseTemp)).setText("90");
        Devices.tap(warmer, R.id.txtOk);
        Screens.waitUntil(() -> Devices.row(backend, "device", "deviceNo", first).get("warmerOpen").getAsInt() == 70);
        // Exactly two device rows end with warmerClose 90: the two that were selected.
        assertEquals(2, backend.rows("device").stream().filter(d -> d.get("warmerClose").getAsInt() == 90).count());
    }
}
