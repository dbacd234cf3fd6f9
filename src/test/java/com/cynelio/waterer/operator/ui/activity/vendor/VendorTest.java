/*
 * Robolectric tests drive the vendor screens of the operator app against a Backend, then check
 * what the screens show and the rows the backend stores. Each test logs in through Screens, starts
 * or reaches an activity, and clicks its views. It waits with Screens.waitUntil while the answers
 * arrive, then reads tables such as vend_device, vend_device_channel and command. The private
 * helpers read a TextView's text, fetch one channel row by id, and turn the first NumberPicker of
 * a dialog. Tests share only the backend field, which start replaces before each test and stop
 * shuts down after it.
 */
package com.cynelio.waterer.operator.ui.activity.vendor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.CodeScannerActivityTest;
import com.cynelio.waterer.operator.model.IndexFunctionInfo;
import com.cynelio.waterer.operator.ui.activity.group.Lists;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R01-R07: the vendor hub, devices, their detail and channels, QR codes and records. */
@RunWith(RobolectricTestRunner.class)
public class VendorTest {
    /**
     * Assigned in start before every test and stopped in stop after it; the tests read its tables
     * to check what the screens sent.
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

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Rereads the table on every call, so inside a waitUntil condition it sees later updates. Ids
     * are compared as strings, and get(0) throws when no row has the id, which fails the test.
     */
    private JsonObject channel(int id) {
        return Lists.where(backend.rows("vend_device_channel"), "id", String.valueOf(id)).get(0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hubListsAndAddsADevice() throws Exception {
        Screens.logIn("13800000000", "123456", true);
        Activity home = Lists.start(com.cynelio.waterer.operator.ui.activity.vendingCard.VendingCardSelectTypeActivity.class);
        // Position 20 is the home function entry that opens the vendor hub; refusesASubAccount
        // sends the same position with another account and expects nothing to start.
        IndexFunctionInfo.Companion.onItemClick(home, 20);
        Activity hub = Screens.next(home);
        Screens.settle(hub);
        hub.findViewById(R.id.txtVendorMgmt).performClick();
        Activity list = Screens.next(hub);
        // The list must first show exactly one device; adding one below must raise this to two.
        Screens.waitUntil(() -> Lists.rows(list).size() == 1);

        list.findViewById(R.id.txtAddDevice).performClick();
        Activity create = Screens.next(list);
        create.findViewById(R.id.btnSubmit).performClick();
        // With no vendor number entered, submitting only shows the hint toast and the create
        // screen stays open.
        assertEquals(create.getString(R.string.enter_vendor_no_hint), Screens.toast());
        // the number of a vendor read off its code through the scanner
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permissions granted above let this click open the scanner instead of asking. The
        // scanned URL ends in V0000009, and only that number is expected in the field.
        create.findViewById(R.id.txtScan).performClick();
        CodeScannerActivityTest.scan(Screens.next(create), "https://v.example/q/V0000009");
        assertEquals("V0000009", text(create, R.id.etVendorNo));
        ((EditText) create.findViewById(R.id.etAlias)).setText("Cups");
        create.findViewById(R.id.btnSubmit).performClick();
        // Submitting closes the create screen and opens the new device's detail, which is read
        // next.
        Screens.waitUntil(create::isFinishing);
        Activity detail = Screens.next(create);
        Screens.settle(detail);
        assertTrue(text(detail, R.id.txtDeviceAlias).contains("Cups"));
        List<JsonObject> added = Lists.where(backend.rows("vend_device"), "vendDeviceNo", "V0000009");
        // The new device's id, read from its vend_device row as a string, must match exactly one
        // channel row.
        assertEquals(1, Lists.where(backend.rows("vend_device_channel"), "vendDeviceId", added.get(0).get("id").getAsString()).size());
        // The list screen is still alive behind the detail and must refresh itself to two rows.
        Screens.waitUntil(() -> Lists.rows(list).size() == 2);
        Lists.click(detail, 0, R.id.btnOpenDoor);
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> detail.getString(R.string.operate_success).equals(Screens.toast()));
        List<JsonObject> commands = backend.rows("command");
        // Here the last command carries route vend_device_channel/vend. The same button in
        // detailEditsChannelsAndOpensADoor records vend_device_channel/open.
        assertEquals("vend_device_channel/vend", commands.get(commands.size() - 1).get("route").getAsString());

        Lists.click(list, 0, 0);
        // peekNextStartedActivity only looks at the queued intent and leaves it in place, so it is
        // read again for the class check.
        Screens.waitUntil(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(VendorDetailActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailEditsChannelsAndOpensADoor() {
        Screens.logIn("13800000000", "123456", true);
        Activity list = Lists.start(VendorDeviceListActivity.class);
        Lists.click(list, 0, 0);
        Screens.waitUntil(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
        Activity detail = Screens.next(list);
        Screens.settle(detail);
        // The device opened from row 0 starts with two channels.
        assertEquals(2, Lists.rows(detail).size());

        detail.findViewById(R.id.txtSetAlias).performClick();
        Lists.fill(R.id.btn_ok, R.id.etxt_value, "Drinks");
        Screens.waitUntil(() -> text(detail, R.id.txtDeviceAlias).contains("Drinks"));
        assertEquals("Drinks", backend.rows("vend_device").get(0).get("vendDeviceAlias").getAsString());
        // The new alias must reach the backend row and the list screen that is still open behind
        // the detail.
        assertTrue(Lists.shows(list, list.getString(R.string.device_alias_colon_format, "Drinks")));

        Lists.click(detail, 0, R.id.btnEdit);
        // An empty price is refused with the price hint toast.
        Lists.fill(R.id.txtOk, R.id.etPrice, "");
        assertEquals(detail.getString(R.string.goods_price_hint), Screens.toast());
        Lists.fill(R.id.txtOk, R.id.etGoodsName, "Tea", R.id.etPrice, "2.50", R.id.etCount, "12");
        Screens.settle(detail);
        // The price is stored in cents: "2.50" entered here becomes itemPrice 250.
        Screens.waitUntil(() -> channel(1).get("itemPrice").getAsInt() == 250);
        assertEquals("Tea", channel(1).get("itemName").getAsString());

        Lists.click(detail, 1, R.id.btnReplenish);
        Lists.fill(R.id.txtOk, R.id.etCount, "0");
        // A count of 0 is refused with a toast. The wait below expects remainNum 9 after channel 2
        // gets 4 more.
        assertEquals(detail.getString(R.string.replenish_count_must_more_than_0), Screens.toast());
        Lists.fill(R.id.txtOk, R.id.etCount, "4");
        Screens.waitUntil(() -> channel(2).get("remainNum").getAsInt() == 9);

        Lists.click(detail, 0, R.id.btnOpenDoor);
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> detail.getString(R.string.operate_success).equals(Screens.toast()));
        List<JsonObject> commands = backend.rows("command");
        assertEquals("vend_device_channel/open", commands.get(commands.size() - 1).get("route").getAsString());

        detail.findViewById(R.id.icnTxtGoodsChannel).performClick();
        AlertDialog picker = (AlertDialog) Lists.dialog();
        // Wheel position 2 must yield channelNum 3, and the detail list grows to three rows.
        pick(picker, 2);
        Screens.waitUntil(() -> backend.rows("vend_device").get(0).get("channelNum").getAsInt() == 3);
        Screens.waitUntil(() -> Lists.rows(detail).size() == 3);
        Activity vendors = Lists.start(VendorDeviceListActivity.class); // what the channels hold: 12, 9 and 0
        // The surplus count is the sum over the channels, 12 + 9 + 0 = 21.
        assertTrue(Lists.shows(vendors, vendors.getString(R.string.surplus_goods_count_cf, 21)));

        Lists.click(detail, 1, R.id.txtQr);
        Activity qr = Screens.next(detail);
        // The QR screen for row 1 shows the device number and an image; VendingCardTest's check
        // then saves that picture.
        assertTrue(text(qr, R.id.txtDeviceNo).contains("V0000001"));
        assertTrue(((ImageView) qr.findViewById(R.id.imgQr)).getDrawable() != null);
        com.cynelio.waterer.operator.ui.activity.vendingCard.VendingCardTest.savesTheQrPicture(qr);

        detail.findViewById(R.id.icnReplenishRecord).performClick();
        Activity supplies = Screens.next(detail);
        Screens.waitUntil(() -> Lists.rows(supplies).size() == 1);

        detail.findViewById(R.id.icnTxtSaleRecord).performClick();
        Activity sales = Screens.next(detail);
        // Each record screen holds one row, and the sales total of water reads "1".
        Screens.waitUntil(() -> Lists.rows(sales).size() == 1 && "1".equals(text(sales, R.id.txtTotalWater)));
    }

    /** Turns the first wheel of the picker dialog to the given position and confirms. */
    private static void pick(AlertDialog dialog, int position) {
        android.widget.NumberPicker wheel = find(dialog.getWindow().getDecorView());
        try {
            // setValueInternal is private in NumberPicker. Passing true for its notify flag fires
            // the value-change listener as a user's turn would, which the public setValue does not
            // do.
            java.lang.reflect.Method set = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            set.setAccessible(true);
            set.invoke(wheel, position, true);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, so the test fails instead of needing
            // a checked exception.
            throw new AssertionError(e);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first search in child order: returns the first NumberPicker found under view, or null
     * when there is none.
     */
    private static android.widget.NumberPicker find(android.view.View view) {
        if (view instanceof android.widget.NumberPicker) {
            return (android.widget.NumberPicker) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.NumberPicker found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void saleRecordsOfAllDevices() {
        Screens.logIn("13800000000", "123456", true);
        // The isSaleRecord extra makes a row click open that device's sale records, with its
        // number in the vendor_no extra.
        Activity list = Lists.start(VendorDeviceListActivity.class, "isSaleRecord", true);
        Lists.click(list, 0, 0);
        Activity sales = Screens.next(list);
        assertEquals("V0000001", sales.getIntent().getStringExtra("vendor_no"));
        Activity all = Lists.start(SaleRecordActivity.class);
        assertEquals(1, Lists.rows(all).size());
        ((EditText) all.findViewById(R.id.etMaxMoney)).setText("0.50");
        all.findViewById(R.id.txtQuery).performClick();
        Screens.waitUntil(() -> Lists.rows(all).isEmpty() && "0".equals(text(all, R.id.txtTotalWater)));
    }

    @Test
    public void refusesASubAccount() {
        // A different account from the one the other tests use; the test expects the hub to be
        // refused for it.
        Screens.logIn("13900000000", "123456", true);
        Activity home = Lists.start(com.cynelio.waterer.operator.ui.activity.vendingCard.VendingCardSelectTypeActivity.class);
        IndexFunctionInfo.Companion.onItemClick(home, 20);
        // getNextStartedActivity returns null here, so the click started no activity, only the
        // permission toast.
        assertEquals(null, org.robolectric.Shadows.shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.function_permission_hint), Screens.toast());
    }
}
