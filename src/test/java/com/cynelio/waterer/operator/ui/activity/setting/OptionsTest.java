/*
 * Covers the recharge option and scan option lists of group 1, Campus A: adding and deleting
 * options, the local checks on a new amount, separating the group's e-card options, and copying
 * options to another group through the select and copy screens. options() filters the backend's
 * charge_option rows by zone and e-card flag, keeping those whose isTime is 0, so its counts come
 * from the backend rather than the screen. Each test starts a fresh backend and logs the seeded
 * operator in.
 */
package com.cynelio.waterer.operator.ui.activity.setting;

import android.app.Activity;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** F01-F03: recharge options of a group, copying them to other groups, scan options of a group. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        Screens.logIn("13800000000", "123456", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private List<JsonObject> options(String zoneId, String isEcard) {
        // The tests pass "0" for card options and "1" for e-card options, and all values are given
        // as text.
        return Lists.where(backend.rows("charge_option"), "zoneId", zoneId, "isEcard", isEcard, "isTime", "0");
    }

    @Test
    public void addsAndDeletesRechargeOptionsOfAGroup() {
        Activity screen = Lists.start(ChargeOptionListActivity.class, "isECard", false, "zoneId", 1, "title", "Campus A");
        assertEquals(2, Lists.rows(screen).size());

        screen.findViewById(R.id.btnAdd).performClick();
        // The entered 12.5 and 2 yuan are stored in fen, so the new row must carry chargeCash 1250
        // and presentCash 200.
        Lists.fill(R.id.txtOk, R.id.etRecharge, "12.5", R.id.etPresentMoney, "2");
        Screens.waitUntil(() -> Lists.rows(screen).size() == 3);
        assertTrue(options("1", "0").stream().anyMatch(o -> o.get("chargeCash").getAsInt() == 1250
                && o.get("presentCash").getAsInt() == 200));

        Lists.click(screen, 0, R.id.btnDel);
        // Deleting goes through the confirm dialog; the backend table and then the list are
        // awaited, since both change only after the reply.
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> options("1", "0").size() == 2);
        Screens.waitUntil(() -> Lists.rows(screen).size() == 2);
    }

    @Test
    public void separatesTheECardOptionsOfAGroup() {
        Activity screen = Lists.start(ChargeOptionListActivity.class, "isECard", true, "zoneId", 1, "title", "Campus A");
        assertEquals(2, Lists.rows(screen).size()); // shared: the group's card options
        // Ticking cbOpen sets ecardOptionSep to 1 on zone 1. Once the screen settles, it lists the
        // group's own e-card option, one row, instead of the two shared card options.
        screen.findViewById(R.id.cbOpen).performClick();
        Screens.waitUntil(() -> Lists.where(backend.rows("zone"), "id", "1").get(0).get("ecardOptionSep").getAsInt() == 1);
        Screens.settle(screen);
        assertEquals(1, Lists.rows(screen).size());
    }

    @Test
    public void checksTheRechargeAmount() {
        Activity screen = Lists.start(ChargeOptionListActivity.class, "isECard", false, "zoneId", 1, "title", "Campus A");
        screen.findViewById(R.id.btnAdd).performClick();
        // Empty input and then 0 are each refused locally with their own toast, and the group
        // keeps its two card options.
        Lists.fill(R.id.txtOk);
        assertEquals(screen.getString(R.string.input_recharge_amount), Screens.toast());
        Lists.fill(R.id.txtOk, R.id.etRecharge, "0");
        assertEquals(screen.getString(R.string.recharge_amount_must_more_then_0), Screens.toast());
        assertEquals(2, options("1", "0").size());
    }

    @Test
    public void copiesRechargeOptionsToOtherGroups() {
        // the e-card options of a group that shares them: the screen shows its card options
        Activity options = Lists.start(ChargeOptionListActivity.class, "isECard", true, "zoneId", 1, "title", "Campus A");
        options.findViewById(R.id.btnApplyToOtherGroup).performClick();
        Activity select = Screens.next(options);
        Screens.settle(select);
        select.findViewById(R.id.txtConfirm).performClick();
        // Confirming with no group ticked only toasts. Just one other group is offered, and the
        // test ticks it next.
        assertEquals(select.getString(R.string.pls_select_group), Screens.toast());

        assertEquals(1, Lists.rows(select).size());
        Lists.click(select, 0, 0);
        select.findViewById(R.id.txtConfirm).performClick();
        Activity copy = Screens.next(select);
        Screens.settle(copy);
        // The copy screen lists the two options being copied and names Campus B as the target.
        assertEquals(2, Lists.rows(copy).size());
        assertTrue(Screens.texts(copy).contains("Campus B"));
        copy.findViewById(R.id.btnConfirm).performClick();
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(copy::isFinishing);
        // Confirming finishes both the copy and the select screens, and group 2 ends with e-card
        // options of 1000 and 5000 fen.
        assertTrue(select.isFinishing());
        assertEquals(List.of(1000, 5000), options("2", "1").stream().map(o -> o.get("chargeCash").getAsInt()).sorted().collect(Collectors.toList()));
    }

    @Test
    public void addsAndDeletesScanOptionsOfAGroup() {
        Activity screen = Lists.start(ScanOptionListActivity.class, "zoneId", 1, "title", "Campus A");
        assertEquals(2, Lists.rows(screen).size());
        screen.findViewById(R.id.btnAdd).performClick();
        // The entered 1.5 is stored as volume 1500, a factor of 1000 between the typed value and
        // the stored one.
        Lists.fill(R.id.txtBottomRight, R.id.etxt_value, "1.5");
        Screens.waitUntil(() -> Lists.rows(screen).size() == 3);
        assertTrue(Lists.where(backend.rows("scan_option"), "zoneId", "1").stream().anyMatch(o -> o.get("volume").getAsInt() == 1500));

        Lists.click(screen, 0, R.id.btnDel);
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Lists.where(backend.rows("scan_option"), "zoneId", "1").size() == 2);
    }

    @Test
    public void addsAScanOptionOfHundredthsOfALitre() {
        Activity screen = Lists.start(ScanOptionListActivity.class, "zoneId", 1, "title", "Campus A");
        screen.findViewById(R.id.btnAdd).performClick();
        // 2.01 must land as exactly 2010, so the hundredths survive the conversion. Sorted with
        // the group's two existing options, that gives 1000, 2010, 5000.
        Lists.fill(R.id.txtBottomRight, R.id.etxt_value, "2.01");
        Screens.waitUntil(() -> Lists.rows(screen).size() == 3);
        assertEquals(List.of(1000, 2010, 5000), Lists.where(backend.rows("scan_option"), "zoneId", "1").stream()
                .map(o -> o.get("volume").getAsInt()).sorted().collect(Collectors.toList()));
    }
}
