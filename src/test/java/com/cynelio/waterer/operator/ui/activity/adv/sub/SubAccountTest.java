/*
 * Tests creating, listing, editing and deleting sub-accounts, and allocating their permissions and
 * devices, under Robolectric with a local backend. The backend's account and sub_device tables are
 * read to check what was stored. Most tests act as the main operator, then log in as the
 * sub-account to see the effect: which screens it may open and which devices it lists. The backend
 * starts with two accounts: the main one, and an operation sub-account with id 2 and mobile
 * 13900000000 whose purview is SUB_PURVIEW. The tests depend on that seed. The helpers fill the
 * edit screen, flip permission switches, try to open screens and collect listed device numbers.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.biz.UserManager;
import com.cynelio.waterer.operator.model.advanced.sub.SubAccount;
import com.cynelio.waterer.operator.model.device.Device;
import com.cynelio.waterer.operator.ui.activity.adv.sub.device.AllocateDeviceActivity;
import com.cynelio.waterer.operator.ui.activity.adv.sub.device.SubAccountDeviceListActivity;
import com.cynelio.waterer.operator.ui.activity.adv.sub.device.UnAllocateDeviceGroupActivity;
import com.cynelio.waterer.operator.ui.activity.card.CardListActivity;
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity;
import com.cynelio.waterer.operator.ui.activity.device.maint.NeedMaintDeviceActivity;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.util.MD5Util;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static com.cynelio.waterer.operator.ui.activity.card.Rows.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C37-C41: the sub-account hub, creating and editing sub-accounts, their list, permissions and devices. */
@RunWith(RobolectricTestRunner.class)
public class SubAccountTest {
    /**
     * Lists permission codes separated by commas, with a comma at both ends. It matches the seeded
     * sub-account's stored purview and is what the list passes to the permission screen.
     */
    private static final String SUB_PURVIEW = ",card_view,card_charge,device_view,trade_view,";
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
     * Returns the first account row with that mobile. get(0) throws when there is none, which
     * fails the test.
     */
    private JsonObject account(String mobile) {
        return Lists.where(backend.rows("account"), "mobile", mobile).get(0);
    }

    /** Fills the edit screen's account, name and password (twice), saves, and waits for it to close. */
    private static void save(Activity edit, String account, String name, String password) {
        type(edit, R.id.etAccount, account);
        type(edit, R.id.et_userName, name);
        type(edit, R.id.etPwd, password);
        type(edit, R.id.etPwdAgain, password);
        edit.findViewById(R.id.txtSave).performClick();
        // The screen finishing is the sign the save succeeded, because a refused save leaves it
        // open.
        Screens.waitUntil(edit::isFinishing);
    }

    private static void saveRefused(Activity edit, int message) {
        edit.findViewById(R.id.txtSave).performClick();
        // The toast is read right after the click, so this only suits checks the screen makes
        // before any backend call.
        assertEquals(edit.getString(message), Screens.toast());
    }

    /** Flips the switch of the permission row named so. */
    private static void flip(Activity screen, int name) {
        // Finds the switch in the label's parent view, so the label and its switch must sit in the
        // same row layout.
        Lists.list(screen, 0);
        View label = Lists.withText(screen.findViewById(R.id.linRoot), screen.getString(name));
        ((View) label.getParent()).findViewById(R.id.switch_btn).performClick();
    }

    /** Whether an app screen starts the given one for the account logged in (the woven check of its @UserPermission). */
    private static boolean opens(Activity from, Class<? extends Activity> screen) {
        // Clears earlier starts so only this one is checked. When the permission check blocks the
        // start, nothing is recorded and a toast shows instead.
        shadowOf(from).clearNextStartedActivities();
        from.startActivity(new Intent(from, screen));
        return shadowOf(from).getNextStartedActivity() != null;
    }

    /** The device numbers a device list shows. */
    private static String devices(Activity list) {
        StringBuilder nos = new StringBuilder();
        for (Object d : Lists.rows(list)) {
            // Each number is followed by a comma, so one device reads "81000001," and an empty
            // list reads "".
            nos.append(((Device) d).getDeviceNo()).append(',');
        }
        return nos.toString();
    }

    /** C37: the hub adds a financial account (no custom recharge choice); its list offers no devices, its permissions the statistics. */
    @Test
    public void addsAFinancialAccountFromTheHub() {
        Screens.logIn("13800000000", "123456", true);
        SubAccountIndexActivity hub = Robolectric.buildActivity(SubAccountIndexActivity.class).setup().get();
        hub.findViewById(R.id.llRight).performClick();
        Lists.tap(hub.getString(R.string.financial_sub_account));
        Activity edit = Screens.next(hub);
        // The financial edit screen hides the custom-recharge box, and saving stores accountType
        // 2.
        assertEquals(View.GONE, edit.findViewById(R.id.checkBoxCustomRecharge).getVisibility());
        save(edit, "13700000008", "Cashier", "654321");
        assertEquals(2, account("13700000008").get("accountType").getAsInt());

        hub.findViewById(R.id.txtFinancialSubAccountList).performClick();
        Activity list = Screens.next(hub);
        Screens.waitUntil(() -> Lists.rows(list).size() == 1);
        assertTrue(Lists.shows(list, list.getString(R.string.sub_name_colon_format, "Cashier")));
        View row = Lists.list(list, 0).findViewHolderForAdapterPosition(0).itemView;
        // Financial rows hide both the device allocation button and the custom-recharge box.
        assertEquals(View.GONE, row.findViewById(R.id.btnAllocationDevice).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.cbCustomRecharge).getVisibility());
        Lists.click(list, 0, R.id.btnEdit); // saved unchanged, it stays a financial account
        Activity again = Screens.next(list);
        again.findViewById(R.id.txtSave).performClick();
        Screens.waitUntil(again::isFinishing);
        assertEquals(2, account("13700000008").get("accountType").getAsInt());

        Lists.click(list, 0, R.id.btnAllocationPermission);
        Activity permissions = Screens.next(list);
        Screens.settle(permissions); // a financial account is also offered the statistics permissions
        assertTrue(Screens.texts(permissions).contains(permissions.getString(R.string.perm_statistics)));
    }

    /** C38: a new operation sub-account is stored and logs in with its own password, with no permission yet. */
    @Test
    public void createsASubAccountThatLogsInWithItsOwnPassword() {
        Screens.logIn("13800000000", "123456", true);
        SubAccountIndexActivity hub = Robolectric.buildActivity(SubAccountIndexActivity.class).setup().get();
        hub.findViewById(R.id.llRight).performClick();
        Lists.tap(hub.getString(R.string.operation_sub_account));
        Activity edit = Screens.next(hub);
        save(edit, "13700000009", "Night shift", "654321");
        JsonObject created = account("13700000009");
        assertEquals("Night shift", created.get("nickname").getAsString());
        // The password is stored as MD5Util.encode of the typed text. A new operation account gets
        // accountType 0.
        assertEquals(MD5Util.encode("654321"), created.get("password").getAsString());
        assertEquals(0, created.get("accountType").getAsInt());

        // The main account's password does not finish the login screen; the sub-account's own
        // password does.
        assertFalse(Screens.logIn("13700000009", "123456", true).isFinishing());
        Activity login = Screens.logIn("13700000009", "654321", true);
        assertTrue(login.isFinishing());
        assertEquals("Night shift", UserManager.getInstance().getPersonInfo().getMember().getNickname());
        // With no permissions granted, even the device list is blocked and the permission hint is
        // shown.
        assertFalse(opens(login, DeviceListActivity.class));
        assertEquals(login.getString(R.string.function_permission_hint), Screens.toast());
    }

    /** C38's input checks, in the order the screen makes them, and a mobile that has an account. */
    @Test
    public void editScreenChecksItsInput() {
        Screens.logIn("13800000000", "123456", true);
        Activity edit = Robolectric.buildActivity(SubAccountEditActivity.class).setup().get();
        // Each refusal names the first empty or mismatched field. 13900000000 belongs to the
        // seeded sub-account, so the last save is refused by the backend, and the account table
        // keeps its 2 rows.
        saveRefused(edit, R.string.please_input_mobile);
        type(edit, R.id.etAccount, "13900000000");
        saveRefused(edit, R.string.please_input_name);
        type(edit, R.id.et_userName, "Dup");
        saveRefused(edit, R.string.input_pwd_hint);
        type(edit, R.id.etPwd, "111111");
        saveRefused(edit, R.string.input_pwd_again);
        type(edit, R.id.etPwdAgain, "222222");
        saveRefused(edit, R.string.twice_pwd_diff);
        type(edit, R.id.etPwdAgain, "111111");
        edit.findViewById(R.id.txtSave).performClick();
        Screens.waitUntil(() -> "The mobile number has an account".equals(Screens.toast()));
        assertFalse(edit.isFinishing());
        assertEquals(2, backend.rows("account").size());
    }

    /** C39: the list toggles custom recharge, edits a name without a new password, and deletes the account. */
    @Test
    public void managesAnAccountFromTheList() {
        Screens.logIn("13800000000", "123456", true);
        Activity list = Lists.start(SubAccountListActivity.class, "sub_account_type", 0);
        assertEquals(1, Lists.rows(list).size());
        assertTrue(Lists.shows(list, list.getString(R.string.account_colon_format, "13900000000")));

        // Toggling the box stores disableCustomCharge 1 on the account.
        Lists.click(list, 0, R.id.cbCustomRecharge);
        Screens.waitUntil(() -> account("13900000000").get("disableCustomCharge").getAsInt() == 1);

        Lists.click(list, 0, R.id.btnEdit);
        Activity edit = Screens.next(list);
        assertEquals("13900000000", ((TextView) edit.findViewById(R.id.etAccount)).getText().toString());
        // The mobile field is read-only when editing. Saving with both password fields empty keeps
        // the stored hash of 123456.
        assertFalse(edit.findViewById(R.id.etAccount).isEnabled());
        type(edit, R.id.et_userName, "Day shift");
        edit.findViewById(R.id.txtSave).performClick();
        Screens.waitUntil(edit::isFinishing);
        assertEquals("Day shift", account("13900000000").get("nickname").getAsString());
        assertEquals(MD5Util.encode("123456"), account("13900000000").get("password").getAsString());
        Screens.waitUntil(() -> Lists.shows(list, list.getString(R.string.sub_name_colon_format, "Day shift")));

        Lists.click(list, 0, R.id.btnAllocationPermission);
        // The permission screen is started with the account's stored purview, and the device
        // screen with its id, 2.
        Intent permissions = shadowOf(list).getNextStartedActivity();
        assertEquals(AllocatePermissionActivity.class.getName(), permissions.getComponent().getClassName());
        assertEquals(SUB_PURVIEW, permissions.getStringExtra("allocated_permissions"));
        Lists.click(list, 0, R.id.btnAllocationDevice);
        assertEquals(2, shadowOf(list).getNextStartedActivity().getIntExtra("subMemberId", 0));

        Lists.click(list, 0, R.id.btnDel);
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        // Deleting asks first. Afterwards the list is empty and only the main account remains.
        Screens.waitUntil(() -> Lists.rows(list).isEmpty());
        assertEquals(1, backend.rows("account").size());
    }

    /** C39: a name with '&' in it is searched whole: only that account is listed, not one named like its start. */
    @Test
    public void searchesANameWithAnAmpersand() {
        Screens.logIn("13800000000", "123456", true);
        // Renames the backend row directly, and the next lines add a second account named Tom, so
        // matching only the text before '&' would list both.
        account("13900000000").addProperty("nickname", "Tom&Jerry");
        Activity edit = Robolectric.buildActivity(SubAccountEditActivity.class).setup().get();
        save(edit, "13700000007", "Tom", "654321");
        Activity list = Lists.start(SubAccountListActivity.class, "sub_account_type", 0);
        assertEquals(2, Lists.rows(list).size());
        EditText search = list.findViewById(R.id.etSearch);
        search.setText("Tom&Jerry");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(list);
        assertEquals(1, Lists.rows(list).size());
        assertEquals("13900000000", ((SubAccount) Lists.rows(list).get(0)).getMobile());
    }

    /** C40: the switches granted are all the sub-account has once it logs in. */
    @Test
    public void allocatesPermissionsTheSubAccountThenHas() {
        Screens.logIn("13800000000", "123456", true);
        Activity screen = Robolectric.buildActivity(AllocatePermissionActivity.class, new Intent()
                .putExtra("id", 2).putExtra("allocated_permissions", SUB_PURVIEW).putExtra("sub_account_type", 0))
                .setup().get();
        Screens.settle(screen);
        // An operation account is not offered the statistics permissions.
        assertFalse(Screens.texts(screen).contains(screen.getString(R.string.perm_statistics)));
        // card_view was on in SUB_PURVIEW and card_new was off, so one flip each gives the stored
        // string checked below.
        flip(screen, R.string.perm_card_view); // off
        flip(screen, R.string.perm_card_new); // on
        screen.findViewById(R.id.txtSave).performClick();
        Screens.waitUntil(() -> screen.getString(R.string.operate_success).equals(Screens.toast()));
        assertEquals(",card_new,card_charge,device_view,trade_view,", account("13900000000").get("purview").getAsString());

        Activity login = Screens.logIn("13900000000", "123456", true);
        // After logging in, the sub-account has card_new and keeps device_view, so the device list
        // opens. The card list is blocked with the hint.
        assertTrue(UserManager.getInstance().hasPermission("card_new"));
        assertTrue(opens(login, DeviceListActivity.class));
        assertFalse(opens(login, CardListActivity.class));
        assertEquals(login.getString(R.string.function_permission_hint), Screens.toast());
    }

    /** C41: devices of a group are allocated to the sub-account, which then lists only those. */
    @Test
    public void allocatesDevicesOfAGroupTheSubAccountThenSees() {
        Screens.logIn("13800000000", "123456", true);
        Activity allocated = Lists.start(SubAccountDeviceListActivity.class, "subMemberId", 2);
        // The seeded sub-account starts with no devices.
        assertTrue(Lists.rows(allocated).isEmpty());
        allocated.findViewById(R.id.llRight).performClick();
        Activity groups = Screens.next(allocated);
        assertTrue(groups instanceof UnAllocateDeviceGroupActivity);
        Screens.settle(groups);
        // Clicking the first group opens the device picker with that group's two devices, and the
        // first device is then ticked.
        Lists.click(groups, 0, 0); // Campus A
        Activity pick = Screens.next(groups);
        assertTrue(pick instanceof AllocateDeviceActivity);
        Screens.waitUntil(() -> Lists.rows(pick).size() == 2);
        Lists.click(pick, 0, 0);
        pick.findViewById(R.id.txtOperation).performClick();
        // Confirming stores one sub_device row for member 2, and the allocated list then shows
        // that device.
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(pick::isFinishing);
        assertEquals(1, Lists.where(backend.rows("sub_device"), "subMemberId", "2").size());
        Screens.waitUntil(() -> Lists.rows(allocated).size() == 1);
        String device = ((Device) Lists.rows(allocated).get(0)).getDeviceNo();

        Screens.logIn("13900000000", "123456", true);
        Activity devices = Lists.start(DeviceListActivity.class);
        // Logged in, the sub-account lists only the allocated device.
        assertEquals(device + ",", devices(devices));
        // and of its own devices those expiring soon and those needing maintenance: none
        assertEquals("", devices(Lists.start(DeviceListActivity.class, "isExpiredDeviceList", true)));
        assertEquals("", devices(Lists.start(NeedMaintDeviceActivity.class)));
    }

    /** C41's other branches: nothing picked is refused, already allocated devices are not offered, a device is removed. */
    @Test
    public void removesADeviceAndOffersOnlyUnallocatedOnes() {
        Screens.logIn("13800000000", "123456", true);
        // Opens group 2 directly. Pressing the operation with nothing ticked gives the
        // select-device toast.
        Activity pick = Lists.start(AllocateDeviceActivity.class, "subMemberId", 2, "groupId", 2);
        pick.findViewById(R.id.txtOperation).performClick();
        assertEquals(pick.getString(R.string.please_select_device), Screens.toast());
        Lists.click(pick, 0, 0);
        pick.findViewById(R.id.txtOperation).performClick();
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(pick::isFinishing);
        Activity again = Lists.start(AllocateDeviceActivity.class, "subMemberId", 2, "groupId", 2);
        // Reopening the same group offers one row, because the device just allocated is no longer
        // offered.
        assertEquals(1, Lists.rows(again).size());

        Activity allocated = Lists.start(SubAccountDeviceListActivity.class, "subMemberId", 2);
        assertEquals(1, Lists.rows(allocated).size());
        Lists.click(allocated, 0, R.id.btnDel);
        // Deleting after the confirmation empties both the allocated list and the sub_device
        // table.
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Lists.rows(allocated).isEmpty());
        assertTrue(backend.rows("sub_device").isEmpty());
    }
}
