/*
 * Robolectric tests cover the operator's partner screens: the hub's entries, renaming, removing
 * and re-adding a partner, authenticating one, setting a group's offline share and its members,
 * reading summaries and trades, and passing or rejecting settlement requests. Before each test a
 * backend is obtained and the main account logged in; after each test the backend is stopped. Each
 * test acts on a screen and then reads the backend's account, partner, partner_zone or
 * partner_bill tables to check the change. Screens opened by a click are taken with Screens.next,
 * and the rest are started directly with the extras their callers send.
 */
package com.cynelio.waterer.operator.ui.activity.adv.partner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.adv.partner.prorate.PartnerGroupActivity;
import com.cynelio.waterer.operator.ui.activity.adv.partner.prorate.PartnerProrateActivity;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C25-C33: the operator's partner screens, started as the partner service's hub starts them (the seed buys no service). */
@RunWith(RobolectricTestRunner.class)
public class PartnerAdminTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        // Logging in here means every screen in these tests runs as the main account.
        Screens.logIn("13800000000", "123456", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private JsonObject partner() {
        // Partner fields are always read from the first row of the partner table.
        return backend.rows("partner").get(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void hubOpensEachPartnerScreen() {
        PartnerIndexActivity hub = Robolectric.buildActivity(PartnerIndexActivity.class).setup().get();
        // entries, screens and types are parallel arrays: the i-th tile must start the i-th screen
        // with the i-th type extra, where null means no type extra is sent, as getStringExtra then
        // returns null.
        int[] entries = {R.id.txtPartnerManage, R.id.txtProrate, R.id.txtOnlineDetail, R.id.txtOnlineSummary,
                R.id.txtOfflineSettlement, R.id.txtSlotSummary};
        // The summary screen appears twice, for online and for slot, told apart only by the type
        // extra.
        Class<?>[] screens = {PartnerListActivity.class, PartnerGroupActivity.class, PartnerTradeListActivity.class,
                PartnerProrateSummaryActivity.class, PartnerSettlementActivity.class, PartnerProrateSummaryActivity.class};
        String[] types = {null, null, "online", "online", "offline", "slot"};
        for (int i = 0; i < entries.length; i++) {
            hub.findViewById(entries[i]).performClick();
            Intent started = shadowOf(hub).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(types[i], started.getStringExtra("type"));
        }
        // The slot settlement entry is told apart by its title extra rather than by a type.
        hub.findViewById(R.id.txtSlotSettlement).performClick();
        assertEquals(hub.getString(R.string.slot_proration_settlement), shadowOf(hub).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void renamesAPartner() {
        Activity list = Lists.start(PartnerListActivity.class);
        assertTrue(Lists.shows(list, list.getString(R.string.name_colon_format, "Sub account")));
        Lists.click(list, 0, R.id.txtModify);
        // The new name is typed into the dialog's value field and saved with its bottom-right
        // button.
        Lists.fill(R.id.txtBottomRight, R.id.etxt_value, "Zhou Jie");
        Screens.waitUntil(() -> Lists.shows(list, list.getString(R.string.name_colon_format, "Zhou Jie")));
        // A rename updates the nickname of both the account (id 2) and its partner row.
        assertEquals("Zhou Jie", Lists.where(backend.rows("account"), "id", "2").get(0).get("nickname").getAsString());
        assertEquals("Zhou Jie", partner().get("nickname").getAsString());
    }

    @Test
    public void removesAPartnerAndAddsTheSubAccountAgain() {
        Activity list = Lists.start(PartnerListActivity.class);
        // Remove asks for confirmation before anything is deleted.
        Lists.click(list, 0, R.id.txtRemove);
        assertEquals(list.getString(R.string.cfm_del_partner), text(Lists.dialog().getWindow().getDecorView(), R.id.txt_title));
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Lists.rows(list).isEmpty());
        // Removal also drops the partner's group links and clears isPartner on account 2.
        assertTrue(backend.rows("partner").isEmpty());
        assertTrue(backend.rows("partner_zone").isEmpty());
        assertEquals(0, Lists.where(backend.rows("account"), "id", "2").get(0).get("isPartner").getAsInt());

        list.findViewById(R.id.txtPartner).performClick();
        Activity add = Screens.next(list);
        Screens.settle(add);
        // Account 2 is listed again once it is no longer a partner.
        assertEquals(1, Lists.rows(add).size()); // the sub-account, no partner now
        add.findViewById(R.id.txtPartner).performClick();
        // Pressing the button with nothing selected only shows a toast.
        assertEquals(add.getString(R.string.pls_select_partner), Screens.toast());
        Lists.click(add, 0, 0);
        add.findViewById(R.id.txtPartner).performClick();
        Screens.waitUntil(add::isFinishing);
        // Back on the list, the re-added partner appears once the add screen has finished.
        Screens.waitUntil(() -> Lists.rows(list).size() == 1);
        assertEquals(1, Lists.where(backend.rows("partner"), "uid", "2").size());
    }

    @Test
    public void authenticatesAPartner() {
        Activity list = Lists.start(PartnerListActivity.class);
        Lists.click(list, 0, R.id.txtAuthResult);
        Activity auth = Screens.next(list);
        auth.findViewById(R.id.txtSubmit).performClick();
        // An empty form is refused with the name check first.
        assertEquals(auth.getString(R.string.pls_input_name), Screens.toast());
        int[] fields = {R.id.etName, R.id.etIdNo, R.id.etMobile, R.id.etBankCard, R.id.etBankMobile};
        // Each value goes to the field at the same index; the backend stores the ID number as
        // certNo, the bank phone as legalPhone and the bank card as bankNo.
        String[] values = {"Zhou Jie", "110101199202021234", "13900000000", "6222020000005678", "13900000001"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) auth.findViewById(fields[i])).setText(values[i]);
        }
        auth.findViewById(R.id.txtSubmit).performClick();
        Screens.waitUntil(auth::isFinishing);
        assertEquals("110101199202021234", partner().get("certNo").getAsString());
        assertEquals("13900000001", partner().get("legalPhone").getAsString());
        assertEquals("6222020000005678", partner().get("bankNo").getAsString());
        // authenticated, the partner's online share of a group may be set
        Activity prorate = Lists.start(PartnerProrateActivity.class, "group_id", 1, "group_name", "Campus A");
        // The online section's first partner row shows the authenticated result, and its rate
        // field becomes editable.
        View online = ((LinearLayout) prorate.findViewById(R.id.inclOnline).findViewById(R.id.linPartner)).getChildAt(0);
        assertEquals(prorate.getString(R.string.authenticated), text(online, R.id.txtAuthResult));
        assertTrue(online.findViewById(R.id.etRate).isEnabled());
    }

    @Test
    public void setsTheOfflineShareOfAGroup() {
        Activity groups = Lists.start(PartnerGroupActivity.class);
        Lists.click(groups, 0, R.id.btnSetting);
        Activity prorate = Screens.next(groups);
        Screens.settle(prorate);
        View offline = prorate.findViewById(R.id.inclOffline);
        // Before the edit, the operator keeps 80% of offline income.
        assertEquals("80%", text(offline, R.id.txtOperatorRate));

        ((EditText) ((LinearLayout) offline.findViewById(R.id.linPartner)).getChildAt(0).findViewById(R.id.etRate)).setText("101");
        offline.findViewById(R.id.txtSubmit).performClick();
        assertEquals(prorate.getString(R.string.prorate_beyound_confine), Screens.toast());

        ((EditText) ((LinearLayout) offline.findViewById(R.id.linPartner)).getChildAt(0).findViewById(R.id.etRate)).setText("30");
        // The operator's share follows the typed value: 100 - 30 = 70%.
        assertEquals("70%", text(offline, R.id.txtOperatorRate));
        offline.findViewById(R.id.txtSubmit).performClick();
        Screens.waitUntil(() -> backend.rows("partner_zone").get(0).get("offlineRate").getAsInt() == 30);
        // Submitting the offline share leaves the slot rate at 10.
        assertEquals(10, backend.rows("partner_zone").get(0).get("slotRate").getAsInt());
    }

    @Test
    public void addsAndRemovesAPartnerOfAGroup() {
        Activity prorate = Lists.start(PartnerProrateActivity.class, "group_id", 2, "group_name", "Campus B");
        // The header's right button opens group 2's members, which start empty.
        prorate.findViewById(R.id.llRight).performClick();
        Activity members = Screens.next(prorate);
        Screens.settle(members);
        assertTrue(Lists.rows(members).isEmpty());

        members.findViewById(R.id.txtAddPartner).performClick();
        Activity select = Screens.next(members);
        Screens.settle(select);
        // Choosing the first listed partner and confirming adds it to the group and closes the
        // screen.
        Lists.click(select, 0, 0);
        select.findViewById(R.id.txtPartner).performClick();
        Screens.waitUntil(select::isFinishing);
        assertEquals(1, Lists.where(backend.rows("partner_zone"), "zoneId", "2").size());
        assertEquals(1, Lists.rows(members).size());
        // The prorate screen's slot section gains a partner row without being reopened.
        assertEquals(1, ((LinearLayout) prorate.findViewById(R.id.inclSlot).findViewById(R.id.linPartner)).getChildCount());

        Lists.click(members, 0, R.id.btnDel);
        assertEquals(members.getString(R.string.cfm_remove_partner_from_group), text(Lists.dialog().getWindow().getDecorView(), R.id.txt_title));
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Lists.rows(members).isEmpty());
        assertTrue(Lists.where(backend.rows("partner_zone"), "zoneId", "2").isEmpty());
        // After removal, the slot section of the prorate screen has no partner rows.
        assertEquals(0, ((LinearLayout) prorate.findViewById(R.id.inclSlot).findViewById(R.id.linPartner)).getChildCount());
    }

    @Test
    public void readsTheOfflineSummaryAndOpensAPartnersTrades() {
        Activity summary = Lists.start(PartnerProrateSummaryActivity.class, "type", "offline", "title", "Offline summary");
        // The offline summary has one partner, who is owed 30.00.
        assertEquals(1, Lists.rows(summary).size());
        assertTrue(Lists.shows(summary, summary.getString(R.string.money_format, "30.00")));

        Lists.click(summary, 0, R.id.txtDetail);
        Intent trades = shadowOf(summary).getNextStartedActivity();
        assertEquals(PartnerTradeListActivity.class.getName(), trades.getComponent().getClassName());
        assertEquals("offline", trades.getStringExtra("type"));
        // The details button passes the offline type and the partner's id, 2, to the trades
        // screen.
        assertEquals(2, trades.getIntExtra("partner_id", 0));
    }

    @Test
    public void filtersTheTradeDetails() {
        Activity online = Lists.start(PartnerTradeListActivity.class, "type", "online");
        // Without a partner id, the online list shows every partner's trades.
        assertEquals(1, Lists.rows(online).size()); // the scan payment by WeChat

        Activity offline = Lists.start(PartnerTradeListActivity.class, "type", "offline", "partner_id", 2, "partner_name", "Sub account");
        assertEquals(1, Lists.rows(offline).size());
        assertTrue(Lists.shows(offline, offline.getString(R.string.card_no_colon_format, "A00000001")));
        ((EditText) offline.findViewById(R.id.etMinMoney)).setText("100");
        offline.findViewById(R.id.txtQuery).performClick();
        Screens.waitUntil(() -> Lists.rows(offline).isEmpty());
    }

    @Test
    public void passesAndRejectsSettlementRequests() {
        Activity offline = Lists.start(PartnerSettlementActivity.class, "type", "offline", "title", "Offline settlement");
        assertTrue(Lists.shows(offline, "30.00")); // the partners' unsettled balance
        assertEquals(1, Lists.rows(offline).size());
        // Passing a request asks for confirmation and then shows the settled label.
        Lists.click(offline, 0, R.id.txtPass);
        assertEquals(offline.getString(R.string.confirm_pass_settlement), text(Lists.dialog().getWindow().getDecorView(), R.id.txt_title));
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Lists.shows(offline, offline.getString(R.string.had_settlement)));
        // Passing sets the bill's reviewStatus to 1, moves 3000 fen into offlineCash and leaves
        // nothing withdrawing.
        assertEquals(1, backend.rows("partner_bill").get(0).get("reviewStatus").getAsInt());
        assertEquals(3000, partner().get("offlineCash").getAsInt());
        assertEquals(0, partner().get("offlineWithdrawing").getAsInt());

        Activity slot = Lists.start(PartnerSettlementActivity.class, "type", "slot", "title", "Coin settlement");
        // Rejecting the slot request also goes through the confirm dialog.
        Lists.click(slot, 0, R.id.txtReject);
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Lists.shows(slot, slot.getString(R.string.had_reject)));
        // The rejected bill, the second row, gets reviewStatus 2, and the partner's slot balance
        // stays at 2000 fen.
        assertEquals(2, backend.rows("partner_bill").get(1).get("reviewStatus").getAsInt());
        assertEquals(2000, partner().get("slotBalance").getAsInt());
    }
}
