/*
 * Checks the record lists of a device and the renewal flow, each against a fresh Backend. The
 * coin-clear test first clears the coins on the hub so the clear record list has a row to show,
 * then reads the power record list. The maintenance test shows that completing a device's only
 * open record removes the device from the needing-maintenance list. The renewal tests walk from
 * the renewal list or the pay list to the payment screen and check what that screen starts or
 * shows. Asking for payment parameters only creates an unpaid device_payment order.
 */
package com.cynelio.waterer.operator.ui.activity.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.model.device.CoinClearRecord;
import com.cynelio.waterer.operator.model.device.Device;
import com.cynelio.waterer.operator.model.device.DevicePowerRecord;
import com.cynelio.waterer.operator.ui.activity.device.maint.DeviceMaintRecordActivity;
import com.cynelio.waterer.operator.ui.activity.device.maint.NeedMaintDeviceActivity;
import com.cynelio.waterer.operator.ui.activity.device.pay.DevicePayActivity;
import com.cynelio.waterer.operator.ui.activity.device.pay.DeviceRenewListActivity;
import com.cynelio.waterer.operator.util.ExtendUtilKt;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G13 devices needing maintenance, G15/G16 renewal, G17 coin-clear records, G18 timed power log. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRecordsTest {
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
    public void coinClearAndPowerRecordsOfTheDevice() {
        DeviceDetailActivity detail = Devices.detail("81000001");
        detail.findViewById(R.id.txtZeroClear).performClick();
        Devices.tap(Devices.dialog(), R.id.txt_ok);
        // Waits for the slot_log row so that the record list opened next has the clear to show.
        Screens.waitUntil(() -> !backend.rows("slot_log").isEmpty());

        detail.findViewById(R.id.icnTxtClearIconRecord).performClick();
        List<Object> coins = Devices.loaded(Screens.next(detail));
        // The clear record keeps the 1200 that the slot held when it was cleared.
        assertEquals(1200, ((CoinClearRecord) coins.get(0)).getSlotCash());

        detail.findViewById(R.id.icnTxtPowerRecord).performClick();
        List<Object> power = Devices.loaded(Screens.next(detail));
        // The power record list already has a row for 81000001, although no step in this test
        // creates one.
        assertEquals("81000001", ((DevicePowerRecord) power.get(0)).getDeviceNo());
    }

    @Test
    public void needMaintenanceListsTheFlaggedDeviceAndOpensItsRecords() {
        Screens.logIn("13800000000", "123456", true);
        Activity list = Robolectric.buildActivity(NeedMaintDeviceActivity.class).setup().get();
        List<Object> rows = Devices.loaded(list);
        // At the start, 83000002 is the only device needing maintenance.
        assertEquals(List.of("83000002"), rows.stream().map(d -> ((Device) d).getDeviceNo()).collect(Collectors.toList()));
        Devices.childClick(list, 0);
        // peek leaves the started intent queued, so Screens.next can still open the record screen
        // from it below.
        Intent next = shadowOf(list).peekNextStartedActivity();
        assertEquals(DeviceMaintRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("83000002", next.getStringExtra("device_no"));

        // its one record completed, the device needs no maintenance any more
        Activity records = Screens.next(list);
        Devices.loaded(records);
        // Completes the device's only record; once that is saved, a needing-maintenance list built
        // afterwards is empty.
        Devices.childClick(records, 0, R.id.txtComplete);
        Devices.tap(Devices.dialog(), R.id.txtOk);
        Screens.waitUntil(() -> Devices.row(backend, "maintain_record", "id", "1").get("isComplete").getAsInt() == 1);
        Activity again = Robolectric.buildActivity(NeedMaintDeviceActivity.class).setup().get();
        Screens.settle(again);
        assertTrue(Devices.data(again).isEmpty());
    }

    @Test
    public void renewalListLeadsToPaymentParametersAndNothingIsPaid() {
        Screens.logIn("13800000000", "123456", true);
        Activity list = Robolectric.buildActivity(DeviceRenewListActivity.class).setup().get();
        List<Object> rows = Devices.loaded(list);
        List<String> due = rows.stream().map(d -> ((Device) d).getDeviceNo()).collect(Collectors.toList());
        // Two devices are due for renewal, in this order; the first is opened next.
        assertEquals(List.of("91000003", "94000005"), due);

        Devices.childClick(list, 0);
        DevicePayActivity pay = (DevicePayActivity) Screens.next(list);
        Screens.settle(pay);
        pay.findViewById(R.id.txtAli).performClick();
        // The txtAli button asks for payment parameters, which makes the backend record an order.
        Screens.waitUntil(() -> !backend.rows("device_payment").isEmpty());
        JsonObject order = backend.rows("device_payment").get(0);
        assertEquals("91000003", order.get("deviceNo").getAsString());
        assertEquals("2", order.get("payType").getAsString());
        // The order has payType "2" and stays at payStatus 0: getting the parameters pays nothing.
        assertEquals(0, order.get("payStatus").getAsInt());
    }

    /** G15: the device list opened to pay leads a tapped device to its payment screen. */
    @Test
    public void payListLeadsADeviceToItsPaymentScreen() {
        Screens.logIn("13800000000", "123456", true);
        Activity list = Lists.start(DeviceListActivity.class, "action", DeviceListActivity.ACTION_DEVICE_PAY);
        Device device = (Device) Devices.loaded(list).get(0);
        Lists.click(list, 0, 0);
        Intent pay = shadowOf(list).getNextStartedActivity();
        assertEquals(DevicePayActivity.class.getName(), pay.getComponent().getClassName());
        // The device number travels to the payment screen as the "deviceNo" extra.
        assertEquals(device.getDeviceNo(), pay.getStringExtra("deviceNo"));
    }

    /** G16: with no credit to exchange (the credit row hidden) the total to pay is the device's service fee. */
    @Test
    public void payScreenTotalsTheServiceFeeWithoutCredit() {
        Screens.logIn("13800000000", "123456", true);
        Activity list = Robolectric.buildActivity(DeviceRenewListActivity.class).setup().get();
        Devices.loaded(list);
        Devices.childClick(list, 0);
        DevicePayActivity pay = (DevicePayActivity) Screens.next(list);
        Screens.settle(pay);
        // With no credit row the total is the service fee alone: 3000 in hundredths, passed
        // through fen2yuan and money_format.
        assertEquals(View.GONE, pay.findViewById(R.id.linCredit).getVisibility());
        assertEquals(pay.getString(R.string.money_format, ExtendUtilKt.fen2yuan(3000)),
                ((TextView) pay.findViewById(R.id.txtTotalMoney)).getText().toString());
    }
}
