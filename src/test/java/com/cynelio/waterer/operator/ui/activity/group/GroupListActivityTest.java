/*
 * Tests group management against the backend: creating, renaming and deleting groups, refusing a
 * sub-account, moving a group's cards out or to another group, adding free devices, and the group
 * and day pickers. Each test starts its own backend and logs in itself, since the account differs
 * between tests. Checks read the list rows and the backend's zone, card and device tables, where
 * every card and device carries a zoneId.
 */
package com.cynelio.waterer.operator.ui.activity.group;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.card.CardCreateActivity;
import com.cynelio.waterer.operator.ui.pop.GroupListPop;
import com.cynelio.waterer.operator.ui.pop.maint.MaintDatePop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** M01-M04, X04, X06, X07: groups, their cards and devices, moving them, and the group pickers. */
@RunWith(RobolectricTestRunner.class)
public class GroupListActivityTest {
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
     * Returns the zoneId, as a string, of the first row in the table whose key field equals no; it
     * fails if no row matches.
     */
    private String zoneOf(String table, String key, String no) {
        return Lists.where(backend.rows(table), key, no).get(0).get("zoneId").getAsString();
    }

    @Test
    public void addsRenamesAndDeletesGroups() {
        Screens.logIn("13800000000", "123456", true);
        Activity groups = Lists.start(GroupListActivity.class);
        // Two groups exist at the start, so the new one lands at index 2.
        assertEquals(2, Lists.rows(groups).size());

        groups.findViewById(R.id.txtAddGroup).performClick();
        // An empty name is refused with input_group_name_hint.
        Lists.fill(R.id.btn_ok, R.id.etxt_value, "");
        assertEquals(groups.getString(R.string.input_group_name_hint), Screens.toast());
        Lists.fill(R.id.btn_ok, R.id.etxt_value, "Campus C");
        Screens.waitUntil(() -> Lists.rows(groups).size() == 3);
        assertEquals(1, Lists.where(backend.rows("zone"), "title", "Campus C").size());

        // Index 2 is the group just added.
        Lists.click(groups, 2, R.id.txtModify);
        Lists.fill(R.id.btn_ok, R.id.etxt_value, "Campus D");
        Screens.waitUntil(() -> Lists.shows(groups, "Campus D"));
        assertEquals(1, Lists.where(backend.rows("zone"), "title", "Campus D").size());

        Lists.click(groups, 2, R.id.txtDel);
        // Deleting needs confirmation; after OK both the zone table and the list drop back to two.
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> backend.rows("zone").size() == 2);
        Screens.waitUntil(() -> Lists.rows(groups).size() == 2);
    }

    @Test
    public void refusesASubAccount() {
        Screens.logIn("13900000000", "123456", true);
        Activity groups = Lists.start(GroupListActivity.class);
        // A sub-account is turned away: the screen finishes at once and shows
        // function_permission_hint.
        assertTrue(groups.isFinishing());
        assertEquals(groups.getString(R.string.function_permission_hint), Screens.toast());
    }

    @Test
    public void removesAndTransfersTheCardsOfAGroup() {
        Screens.logIn("13800000000", "123456", true);
        Activity groups = Lists.start(GroupListActivity.class);
        // cmvCard on group 0 opens its card list; in the card table that group is zoneId 1, as the
        // counts below show.
        Lists.click(groups, 0, R.id.cmvCard);
        Activity cards = Screens.next(groups);
        Screens.settle(cards);
        assertEquals(2, Lists.rows(cards).size());

        cards.findViewById(R.id.txtBatRemove).performClick();
        Activity remove = Screens.next(cards);
        Screens.settle(remove);
        remove.findViewById(R.id.txtOperation).performClick();
        assertEquals(remove.getString(R.string.please_select_card), Screens.toast());
        // Selects the first card; until a card is selected, the operation is refused with
        // please_select_card.
        Lists.click(remove, 0, 0);
        remove.findViewById(R.id.txtOperation).performClick();
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(remove::isFinishing);
        Screens.waitUntil(() -> Lists.rows(cards).size() == 1);
        // Of the group's two cards, one stays in zoneId 1.
        assertEquals(1, backend.rows("card").stream().filter(c -> c.get("zoneId").getAsInt() == 1).count());

        cards.findViewById(R.id.txtBatTransform).performClick();
        Activity transfer = Screens.next(cards);
        Screens.settle(transfer);
        // Selects the remaining card to move it to Campus B, which is zoneId 2; a count of 3 there
        // afterwards means it held 2 before.
        transfer.findViewById(R.id.txtSelectAll).performClick();
        transfer.findViewById(R.id.txtOperation).performClick();
        // The group picker of the confirm dialog is a popup whose row is tapped by its title, and
        // the chosen title then shows on iconTxtGroup.
        Lists.dialog().findViewById(R.id.iconTxtGroup).performClick();
        Lists.tap("Campus B");
        assertEquals("Campus B", ((TextView) Lists.dialog().findViewById(R.id.iconTxtGroup)).getText().toString());
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(transfer::isFinishing);
        assertTrue(backend.rows("card").stream().noneMatch(c -> c.get("zoneId").getAsInt() == 1));
        assertEquals(3, backend.rows("card").stream().filter(c -> c.get("zoneId").getAsInt() == 2).count());
    }

    @Test
    public void addsDevicesToAGroup() {
        Screens.logIn("13800000000", "123456", true);
        Activity groups = Lists.start(GroupListActivity.class);
        Lists.click(groups, 1, R.id.cmvDevice);
        Activity devices = Screens.next(groups);
        Screens.settle(devices);
        assertEquals(2, Lists.rows(devices).size());

        devices.findViewById(R.id.txtBatAdd).performClick();
        Activity add = Screens.next(devices);
        Screens.settle(add);
        add.findViewById(R.id.txtOperation).performClick();
        assertEquals(add.getString(R.string.please_select_device), Screens.toast());
        // free is the number of devices the add screen offers, all of which are then selected and
        // added to group 1.
        int free = Lists.rows(add).size();
        add.findViewById(R.id.txtSelectAll).performClick();
        add.findViewById(R.id.txtOperation).performClick();
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(add::isFinishing);
        Screens.waitUntil(() -> Lists.rows(devices).size() == 2 + free);
        // Device 93000004 is one of the added devices and now belongs to zone 2, and no device is
        // left with zoneId 0.
        assertEquals("2", zoneOf("device", "deviceNo", "93000004"));
        assertTrue(backend.rows("device").stream().allMatch(d -> d.get("zoneId").getAsInt() != 0));
    }

    @Test
    public void showsANewGroupInThePickers() {
        Screens.logIn("13800000000", "123456", true);
        Activity groups = Lists.start(GroupListActivity.class);
        groups.findViewById(R.id.txtAddGroup).performClick();
        Lists.fill(R.id.btn_ok, R.id.etxt_value, "Campus C");
        Screens.waitUntil(() -> Lists.rows(groups).size() == 3);

        CardCreateActivity create = Lists.start(CardCreateActivity.class);
        create.findViewById(R.id.txtGroup).performClick();
        // The group picker of the card-create screen must list the group just created.
        Lists.tap("Campus C");
        assertEquals("Campus C", ((TextView) create.findViewById(R.id.txtGroup)).getText().toString());
    }

    @Test
    public void unusedPickersReportTheTappedRow() {
        Screens.logIn("13800000000", "123456", true);
        Activity groups = Lists.start(GroupListActivity.class);
        // The pops are shown over a plain dialog made here rather than from the screens that use
        // them.
        Dialog dialog = new Dialog(groups);
        dialog.show();
        int[] picked = new int[2];
        GroupListPop groupPop = new GroupListPop(dialog);
        // The callbacks write into the array picked so that the lambdas can change it, and they
        // return Unit.INSTANCE as the Kotlin callback type needs.
        groupPop.setSelectCallback((id, title) -> {
            picked[0] = id;
            return Unit.INSTANCE;
        });
        groupPop.showPopupWindow();
        Lists.tap("Campus B");
        MaintDatePop datePop = new MaintDatePop(dialog);
        datePop.setSelectCallback(day -> {
            picked[1] = day;
            return Unit.INSTANCE;
        });
        datePop.showPopupWindow();
        Lists.tap(groups.getString(R.string.per_month_day_format, 3));
        // Both callbacks get 2: Campus B has id 2, and the day pop reports 2 for the row labelled
        // with day 3.
        assertEquals(2, picked[0]);
        assertEquals(2, picked[1]);
    }
}
