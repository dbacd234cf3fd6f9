/*
 * Tests the VIP package screen against the backend's vip_package, charge_option, card, ecard and
 * account rows. It covers adding, renaming and deleting packages, recharge options and the card
 * and e-card member lists, and it checks that a sub-account is refused. Each test logs in by
 * itself instead of in start(), so a test can change rows before the session starts. The backend
 * starts with a single package, "Gold", as the counts of 1 and the "Gold" checks show. Row counts
 * are read from the backend after each action, so the tests prove the change was sent and not only
 * drawn in the list.
 */
package com.cynelio.waterer.operator.ui.activity.adv.vip;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.adv.ecard.ECardListActivity;
import com.cynelio.waterer.operator.ui.activity.card.CardListActivity;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.activity.setting.ChargeOptionListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * C47: VIP packages are added and renamed, get their own recharge options and show their card and e-card
 * members; deleting one asks first (@ShowDialog, woven), and only the confirmation deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class VipComboListActivityTest {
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
    public void deletesAPackageOnlyAfterConfirming() {
        Screens.logIn("13800000000", "123456", true);
        // Built with setup() rather than Lists.start, so the RecyclerView gets no layout by
        // itself.
        VipComboListActivity vip = Robolectric.buildActivity(VipComboListActivity.class).setup().get();
        Screens.settle(vip);
        RecyclerView list = vip.findViewById(R.id.rvList);
        // Measuring and laying out the list by hand creates its child views, without which
        // getChildAt(0) below would have nothing to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.texts(vip).contains("Gold"));

        list.getChildAt(0).findViewById(R.id.txtDel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(vip.getString(R.string.del_vip_combo), ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(Screens.texts(vip).contains(vip.getString(R.string.cfm_del_vip_combo)));
        // The dialog alone must not delete: the package is still in the backend while the
        // confirmation is showing.
        assertEquals(1, backend.rows("vip_package").size());

        // Clearing earlier toasts makes the wait below stop only on the toast that follows the
        // deletion.
        ShadowToast.reset();
        confirm.findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> backend.rows("vip_package").isEmpty() && Screens.toast() != null);
        assertEquals(vip.getString(R.string.operate_success), Screens.toast());
    }

    @Test
    public void addsAndRenamesAPackage() {
        Screens.logIn("13800000000", "123456", true);
        Activity vip = Lists.start(VipComboListActivity.class);
        vip.findViewById(R.id.txtPartner).performClick();
        // Confirming the name dialog with no text must be refused with a toast before anything is
        // sent.
        Lists.fill(R.id.btn_ok);
        assertEquals(vip.getString(R.string.input_combo_name_tip), Screens.toast());
        Lists.fill(R.id.btn_ok, R.id.etxt_value, "Silver");
        Screens.waitUntil(() -> Lists.shows(vip, "Silver"));
        // Two packages: "Gold" from the start plus the new "Silver".
        assertEquals(2, backend.rows("vip_package").size());

        // Row 0 now holds the new package: once it is renamed to "Platinum", "Gold" is still
        // unchanged below.
        Lists.click(vip, 0, R.id.icnTxtEdit);
        Lists.fill(R.id.btn_ok, R.id.etxt_value, "Platinum");
        Screens.waitUntil(() -> Lists.shows(vip, "Platinum"));
        assertEquals(1, Lists.where(backend.rows("vip_package"), "name", "Platinum").size());
        assertEquals(1, Lists.where(backend.rows("vip_package"), "name", "Gold").size());
    }

    @Test
    public void setsTheRechargeOptionsOfAPackage() {
        Screens.logIn("13800000000", "123456", true);
        Activity vip = Lists.start(VipComboListActivity.class);
        Lists.click(vip, 0, R.id.txtSet);
        Activity options = Screens.next(vip);
        assertTrue(options instanceof ChargeOptionListActivity);
        Screens.settle(options);
        assertTrue(Lists.rows(options).isEmpty());
        options.findViewById(R.id.btnAdd).performClick();
        // Enters 30 to recharge and 3 as the present for the first package.
        Lists.fill(R.id.txtOk, R.id.etRecharge, "30", R.id.etPresentMoney, "3");
        Screens.waitUntil(() -> Lists.rows(options).size() == 1);
        // Amounts are stored in hundredths, so 30 entered becomes 3000; vipId "1" is the id of
        // "Gold".
        assertEquals(3000, Lists.where(backend.rows("charge_option"), "vipId", "1").get(0).get("chargeCash").getAsInt());
    }

    @Test
    public void showsTheMembersOfAPackage() {
        // card 1 and e-card 2 are of the package Gold
        Lists.where(backend.rows("card"), "id", "1").get(0).addProperty("vipId", 1);
        Lists.where(backend.rows("ecard"), "id", "2").get(0).addProperty("vipId", 1);
        Screens.logIn("13800000000", "123456", true);
        Activity vip = Lists.start(VipComboListActivity.class);
        // Each count is 1 because the rows edited above put one card and one e-card in "Gold".
        assertEquals("1", ((TextView) Lists.list(vip, 0).getChildAt(0).findViewById(R.id.txtCardCount)).getText().toString());
        assertEquals("1", ((TextView) Lists.list(vip, 0).getChildAt(0).findViewById(R.id.txtECardCount)).getText().toString());

        Lists.click(vip, 0, R.id.txtShowCardMember);
        Activity cards = Screens.next(vip);
        assertTrue(cards instanceof CardListActivity);
        Screens.waitUntil(() -> Lists.rows(cards).size() == 1);
        assertTrue(Lists.shows(cards, "A00000001"));

        // The package list stays alive after opening the card list, so its second row button can
        // still be clicked.
        Lists.click(vip, 0, R.id.txtShowECardMember);
        Activity ecards = Screens.next(vip);
        assertTrue(ecards instanceof ECardListActivity);
        Screens.waitUntil(() -> Lists.rows(ecards).size() == 1);
        assertTrue(Lists.shows(ecards, ecards.getString(R.string.card_no_colon_format, "E00000002")));
    }

    @Test
    public void refusesASubAccountTheSuperOnlyActions() {
        // the sub-account may see the packages (vip__set) but is no super account
        JsonObject sub = Lists.where(backend.rows("account"), "id", "2").get(0);
        // The purview value is a comma-ended list, so appending "vip__set," grants the viewing
        // right alone.
        sub.addProperty("purview", sub.get("purview").getAsString() + "vip__set,");
        // Logs in as the sub-account only after its purview was changed.
        Screens.logIn("13900000000", "123456", true);
        Activity vip = Lists.start(VipComboListActivity.class);
        assertTrue(Lists.shows(vip, "Gold"));
        vip.findViewById(R.id.txtPartner).performClick();
        assertEquals(vip.getString(R.string.function_permission_hint), Screens.toast());
        ShadowToast.reset();
        Lists.click(vip, 0, R.id.txtSet);
        assertEquals(vip.getString(R.string.function_permission_hint), Screens.toast());
        // The refused recharge-option button must not start ChargeOptionListActivity.
        assertNull(shadowOf(vip).getNextStartedActivity());
        ShadowToast.reset();
        Lists.click(vip, 0, R.id.txtDel);
        assertEquals(vip.getString(R.string.function_permission_hint), Screens.toast());
        // The refused delete leaves the package in the backend.
        assertEquals(1, backend.rows("vip_package").size());
    }
}
