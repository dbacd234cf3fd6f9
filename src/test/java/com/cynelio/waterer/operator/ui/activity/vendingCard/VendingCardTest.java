/*
 * Exercises the vending-card machine screens against a Backend started for each test. It covers
 * the hub and machine list, adding a machine on its own, to a water device or through
 * AddVendingDeviceDialog, and editing a machine from its detail. It also covers the machine's QR
 * code, its sale records, and a sub account refused at the hub's tile. Screens are reached by
 * clicking through, with Screens.next building whatever a click started, or by Lists.start
 * directly. Each changed setting is checked both on screen and in the card_device, device or
 * command rows, where prices typed in yuan appear in fen.
 */
package com.cynelio.waterer.operator.ui.activity.vendingCard;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.model.IndexFunctionInfo;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.dialog.vending.AddVendingDeviceDialog;

import com.cynelio.waterer.operator.model.device.Device;
import com.cynelio.waterer.operator.model.vending.VendingCardDevice;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** V01-V10: the vending-card hub, machines, their detail, records and QR code. */
@RunWith(RobolectricTestRunner.class)
public class VendingCardTest {
    /**
     * Set in start and stopped in stop for every test.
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
        // Throws if the id is missing or is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Presses Save on a QR screen, storage allowed, and waits until the picture is in the gallery. */
    public static void savesTheQrPicture(Activity qr) {
        // Storage is granted before the press, so the save is not held up by a permission request.
        Shadows.shadowOf(qr.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        qr.findViewById(R.id.btnSave).performClick();
        assertEquals(qr.getString(R.string.device_qr_code_save_success), Screens.toast());
        // The toast alone does not show the write happened, so the test polls until Robolectric's
        // content resolver records an insert.
        Screens.waitUntil(() -> !Shadows.shadowOf(qr.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void hubListsAndAddsAStandaloneMachine() {
        Screens.logIn("13800000000", "123456", true);
        Activity home = Lists.start(VendingCardSelectTypeActivity.class);
        // Tile 18 must open the vending-card hub from this screen.
        IndexFunctionInfo.Companion.onItemClick(home, 18);
        Activity hub = Screens.next(home);
        Screens.settle(hub);
        // Two machines exist in the seeded card_device rows.
        assertEquals("2", text(hub, R.id.txtDeviceCount));
        hub.findViewById(R.id.txtCardMachineMgmt).performClick();
        Activity list = Screens.next(hub);
        Screens.waitUntil(() -> Lists.rows(list).size() == 2);

        list.findViewById(R.id.txtAddDevice).performClick();
        Activity type = Screens.next(list);
        type.findViewById(R.id.clGeneral).performClick();
        Activity create = Screens.next(type);
        // Submitting with no machine number only toasts.
        create.findViewById(R.id.btnSubmit).performClick();
        assertEquals(create.getString(R.string.pls_input_card_device_no), Screens.toast());
        ((EditText) create.findViewById(R.id.etVendingDeviceNo)).setText("C0000009");
        ((EditText) create.findViewById(R.id.etCardSalePrice)).setText("2.50");
        ((EditText) create.findViewById(R.id.etAlias)).setText("Hall seller");
        create.findViewById(R.id.btnSubmit).performClick();
        Screens.waitUntil(create::isFinishing);
        // 2.50 yuan is stored as cardPrice "250", in fen.
        assertEquals("250", Lists.where(backend.rows("card_device"), "cardDeviceNo", "C0000009").get(0).get("cardPrice").getAsString());
        // After saving, the create screen starts the new machine's detail and finishes.
        Activity detail = Screens.next(create);
        Screens.settle(detail);
        assertTrue(text(detail, R.id.txtVendingAlias).contains("Hall seller"));
        // The list and the hub, still alive below, must both refresh to three machines.
        Screens.waitUntil(() -> Lists.rows(list).size() == 3);
        Screens.waitUntil(() -> "3".equals(text(hub, R.id.txtDeviceCount)));
    }

    @Test
    public void addsAMachineToAWaterDevice() {
        Screens.logIn("13800000000", "123456", true);
        Activity type = Lists.start(VendingCardSelectTypeActivity.class);
        // clSpecial leads to picking a water device for the machine, unlike clGeneral in the test
        // above.
        type.findViewById(R.id.clSpecial).performClick();
        Activity pick = Screens.next(type);
        Lists.start(pick.getClass());
        Screens.settle(pick);
        Screens.waitUntil(() -> Lists.rows(pick).size() > 0);
        int before = backend.rows("card_device").size();
        Lists.click(pick, 0, R.id.txtAdd);
        Activity create = Screens.next(pick);
        // The device number comes from the intent the picked row started, and the form must show
        // it unchanged.
        String deviceNo = create.getIntent().getStringExtra("deviceNo");
        assertEquals(deviceNo, text(create, R.id.txtDeviceNo));
        ((EditText) create.findViewById(R.id.etVendingDeviceNo)).setText("C0000010");
        create.findViewById(R.id.btnSubmit).performClick();
        Screens.waitUntil(create::isFinishing);
        assertEquals(before + 1, backend.rows("card_device").size());
        // The water device's row now carries the new machine's number in cardDeviceNo.
        assertEquals("C0000010", Lists.where(backend.rows("device"), "deviceNo", deviceNo).get(0).get("cardDeviceNo").getAsString());
    }

    @Test
    public void dialogAddsAMachineToADevice() {
        Screens.logIn("13800000000", "123456", true);
        Activity list = Lists.start(VendingCardDeviceListActivity.class);
        // The dialog is opened for water device 93000004.
        new AddVendingDeviceDialog(list, "93000004").show();
        // Each field id gets the value after it before the first id is pressed; an empty number
        // only toasts.
        Lists.fill(R.id.txtOk, R.id.etVendingDeviceNo, "");
        assertEquals(list.getString(R.string.pls_input_card_device_no), Screens.toast());
        Lists.fill(R.id.txtOk, R.id.etVendingDeviceNo, "C0000011", R.id.etCardSalePrice, "3.00", R.id.etPrepayAmount, "1.00");
        Screens.waitUntil(() -> Lists.rows(list).size() == 3);
        // A 1.00 prepay is stored as preCash "100", in fen.
        assertEquals("100", Lists.where(backend.rows("card_device"), "cardDeviceNo", "C0000011").get(0).get("preCash").getAsString());

        EditText search = list.findViewById(R.id.etSearch);
        search.setText("C0000011");
        // The search is fired through the editor's search action, and only the matching machine
        // must remain.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(() -> Lists.rows(list).size() == 1);
    }
    /** V03: a scan begun and left unfinished stops listening for scans once the dialog is cancelled. */
    @Test
    public void cancelledDialogStopsListeningForScans() {
        Screens.logIn("13800000000", "123456", true);
        Activity list = Lists.start(VendingCardDeviceListActivity.class);
        AddVendingDeviceDialog dialog = new AddVendingDeviceDialog(list, "93000004");
        dialog.show();
        Shadows.shadowOf(list.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        dialog.findViewById(R.id.txtScan).performClick();
        // With camera permission granted, pressing scan registers the dialog on the default
        // EventBus.
        assertTrue(EventBus.getDefault().isRegistered(dialog));
        dialog.findViewById(R.id.txtCancel).performClick();
        // Cancel must unregister it; a subscriber still registered would go on receiving posted
        // scan events.
        assertFalse(EventBus.getDefault().isRegistered(dialog));
    }

    @Test
    public void detailSetsMachineAndPutsACard() {
        Screens.logIn("13800000000", "123456", true);
        Activity list = Lists.start(VendingCardDeviceListActivity.class);
        Lists.click(list, 0, 0);
        Activity detail = Screens.next(list);
        Screens.settle(detail);
        // The machine number is read from the Serializable extra in the detail's intent, so the
        // lookups below follow whichever machine was opened.
        String no = ((com.cynelio.waterer.operator.model.vending.VendingCardDevice) detail.getIntent()
                .getSerializableExtra("vendingDevice")).getCardDeviceNo();
        // Re-reads the row on each call, so every check sees the latest saved values.
        java.util.function.Supplier<com.google.gson.JsonObject> row =
                () -> Lists.where(backend.rows("card_device"), "cardDeviceNo", no).get(0);

        detail.findViewById(R.id.txtSetAlias).performClick();
        Lists.fill(R.id.btn_ok, R.id.etxt_value, "Front seller");
        Screens.waitUntil(() -> text(detail, R.id.txtVendingAlias).contains("Front seller"));
        assertEquals("Front seller", row.get().get("cardDeviceAlias").getAsString());

        detail.findViewById(R.id.txtSetPrice).performClick();
        // An empty price only toasts card_sale_price_tip.
        Lists.fill(R.id.txtOk, R.id.etCardSalePrice, "");
        assertEquals(detail.getString(R.string.card_sale_price_tip), Screens.toast());
        Lists.fill(R.id.txtOk, R.id.etCardSalePrice, "6.00", R.id.etPreDepositAmount, "2.00");
        // 6.00 and 2.00 yuan are stored as 600 and 200 fen.
        Screens.waitUntil(() -> row.get().get("cardPrice").getAsInt() == 600);
        assertEquals(200, row.get().get("preCash").getAsInt());

        detail.findViewById(R.id.txtReset).performClick();
        Lists.fill(R.id.txtOk, R.id.etCardCount, "");
        assertEquals(detail.getString(R.string.reset_card_count_tip), Screens.toast());
        Lists.fill(R.id.txtOk, R.id.etCardCount, "30");
        // Resetting to 30 sets remainCard and adds the one reset record listed below.
        Screens.waitUntil(() -> row.get().get("remainCard").getAsInt() == 30);
        Screens.waitUntil(() -> text(detail, R.id.txtSurplusCard).contains("30"));

        detail.findViewById(R.id.iconTxtResetRecord).performClick();
        Activity resets = Screens.next(detail);
        Screens.waitUntil(() -> Lists.rows(resets).size() == 1);

        detail.findViewById(R.id.iconTxtQr).performClick();
        Activity qr = Screens.next(detail);
        assertTrue(text(qr, R.id.txtDeviceNo).contains(no));
        assertTrue(((android.widget.ImageView) qr.findViewById(R.id.imgQr)).getDrawable() != null);
        savesTheQrPicture(qr);

        detail.findViewById(R.id.txtManualPut).performClick();
        // Confirming the manual put must log a command whose latest row has route
        // card_device/card2, then start a result screen.
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        // peek leaves the started intent in place for Screens.next to take.
        Screens.waitUntil(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("card_device/card2", backend.rows("command").get(backend.rows("command").size() - 1).get("route").getAsString());
        Activity result = Screens.next(detail);
        result.findViewById(R.id.txtOK).performClick();
        Activity sales = Screens.next(result);
        // The sale list must match this machine's card_sale_record rows, and the total text must
        // be filled in.
        Screens.waitUntil(() -> Lists.rows(sales).size() == Lists.where(backend.rows("card_sale_record"), "cardDeviceNo", no).size()
                && text(sales, R.id.txtTotalMoney).length() > 0);
    }

    @Test
    public void setsTheAddressAndAssociatesAWaterDevice() {
        Screens.logIn("13800000000", "123456", true);
        Activity list = Lists.start(VendingCardDeviceListActivity.class);
        List<?> rows = Lists.rows(list);
        // Clicks the C0000002 row wherever the list placed it; if no row matches, nothing is
        // clicked.
        for (int i = 0; i < rows.size(); i++) {
            if (((VendingCardDevice) rows.get(i)).getCardDeviceNo().equals("C0000002")) {
                Lists.click(list, i, 0);
            }
        }
        Activity detail = Screens.next(list);
        Screens.settle(detail);
        // V06: the install address of a machine that no water device holds
        detail.findViewById(R.id.btnModifyAddress).performClick();
        Activity location = Screens.next(detail);
        ((EditText) location.findViewById(R.id.etxtAddress)).setText("3 River Road");
        location.findViewById(R.id.llRight).performClick();
        // Confirming in the location screen saves the address to card_device, and the detail must
        // show it.
        Screens.waitUntil(() -> text(detail, R.id.txtAddress).contains("3 River Road"));
        assertEquals("3 River Road", Lists.where(backend.rows("card_device"), "cardDeviceNo", "C0000002").get(0).get("address").getAsString());

        detail.findViewById(R.id.txtAssociateDevice).performClick();
        // The detail starts the picker for a result. The test builds the picker from that intent
        // and later feeds its result back itself.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        Activity pick = Robolectric.buildActivity(SelectDeviceForVendingActivity.class, request.intent).setup().get();
        Screens.waitUntil(() -> Lists.rows(pick).size() > 0);
        String deviceNo = ((Device) Lists.rows(pick).get(0)).getDeviceNo();
        Lists.click(pick, 0, R.id.txtAdd);
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(pick::isFinishing);
        assertEquals(deviceNo, Lists.where(backend.rows("card_device"), "cardDeviceNo", "C0000002").get(0).get("deviceNo").getAsString());
        // Hands the picker's result intent to the detail under the original request, so it shows
        // the associated device.
        Shadows.shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, Shadows.shadowOf(pick).getResultIntent());
        Screens.waitUntil(() -> text(detail, R.id.txtDeviceNo).contains(deviceNo));
        // the associated device opens from its row by touch
        Screens.settle(detail);
        // A touch on the device number must start the device screen with a DeviceInfo extra for
        // that device.
        Screens.touch(detail.findViewById(R.id.txtDeviceNo));
        Activity device = Screens.next(detail);
        assertEquals(deviceNo, ((com.cynelio.waterer.operator.model.device.DeviceInfo) device.getIntent().getSerializableExtra("device")).getDevice().getDeviceNo());
    }

    @Test
    public void saleRecordsOfAllMachinesAndTheirTotals() {
        Screens.logIn("13800000000", "123456", true);
        Activity list = Lists.start(VendingCardDeviceListActivity.class, "isSaleRecord", true);
        // With isSaleRecord true, the list hides the Add button.
        assertEquals(android.view.View.GONE, list.findViewById(R.id.txtAddDevice).getVisibility());
        Activity sales = Lists.start(SaleCardRecordActivity.class);
        // One seeded sale: one card at 15.00.
        assertEquals(1, Lists.rows(sales).size());
        assertEquals("1" + sales.getString(R.string.unit_of_card), text(sales, R.id.txtTotalWater));
        assertTrue(text(sales, R.id.txtTotalMoney).contains("15.00"));
        ((EditText) sales.findViewById(R.id.etMinMoney)).setText("20");
        sales.findViewById(R.id.txtQuery).performClick();
        Screens.waitUntil(() -> Lists.rows(sales).isEmpty() && text(sales, R.id.txtTotalWater).startsWith("0"));
    }

    @Test
    public void refusesASubAccount() {
        Screens.logIn("13900000000", "123456", true);
        Activity home = Lists.start(VendingCardSelectTypeActivity.class);
        IndexFunctionInfo.Companion.onItemClick(home, 18);
        // The sub account gets no started screen, only the permission toast.
        assertEquals(null, org.robolectric.Shadows.shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.function_permission_hint), Screens.toast());
    }
}
