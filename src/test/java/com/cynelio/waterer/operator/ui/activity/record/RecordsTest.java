package com.cynelio.waterer.operator.ui.activity.record;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.model.record.TradeRecord;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H01-H04, X08: the income, recharge and water records with their totals and drawer filters, the cash-back record. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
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

    private static long sum(List<JsonObject> rows, String field) {
        return rows.stream().mapToLong(r -> r.get(field).getAsLong()).sum();
    }

    private static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void incomeRecordsAndTheirDrawerFilter() {
        Activity records = Lists.start(TradeRecordActivity.class);
        List<JsonObject> trades = backend.rows("trade");
        assertEquals(trades.size(), Lists.rows(records).size());
        assertEquals(yuan(sum(trades, "cash")) + records.getString(R.string.unit_of_money), text(records, R.id.txtTotalMoney));

        // X08: the drawer's minimum amount narrows the list and the total
        ((EditText) records.findViewById(R.id.etMinMoney)).setText("20");
        records.findViewById(R.id.txtQuery).performClick();
        List<JsonObject> big = trades.stream().filter(t -> t.get("cash").getAsLong() >= 2000).collect(Collectors.toList());
        Screens.waitUntil(() -> Lists.rows(records).size() == big.size());
        Screens.waitUntil(() -> text(records, R.id.txtTotalMoney).startsWith(yuan(sum(big, "cash"))));
    }

    @Test
    public void rechargeRecordsShowReceivedAndPresent() {
        Activity records = Lists.start(RechargeRecordActivity.class);
        List<JsonObject> charges = backend.rows("trade").stream()
                .filter(t -> t.get("type").getAsInt() == 1 || t.get("type").getAsInt() == 4).collect(Collectors.toList());
        assertEquals(charges.size(), Lists.rows(records).size());
        String unit = records.getString(R.string.unit_of_money);
        assertEquals(yuan(sum(charges, "cash")) + unit, text(records, R.id.txtTotalWater));
        assertEquals(yuan(sum(charges, "presentCash")) + unit, text(records, R.id.txtTotalMoney));

        // X08: the drawer's operating account keeps the charges made by that account: the sub-account made none
        ((EditText) records.findViewById(R.id.etOperateAccount)).setText("13900000000");
        records.findViewById(R.id.txtQuery).performClick();
        Screens.waitUntil(() -> Lists.rows(records).isEmpty() && text(records, R.id.txtTotalWater).equals("0.00" + unit));
    }

    @Test
    public void waterRecordsOpenTheCashbackRecord() {
        Activity records = Lists.start(WaterRecordActivity.class);
        List<JsonObject> water = backend.rows("water_record");
        assertEquals(water.size(), Lists.rows(records).size());
        assertEquals(yuan(sum(water, "cash")) + records.getString(R.string.unit_of_money), text(records, R.id.txtTotalMoney));

        // H04: the card row with a rebate opens the rebate written back to the card
        int row = 0;
        while (!"A00000001".equals(((com.cynelio.waterer.operator.model.record.WaterRecord) Lists.rows(records).get(row)).getCardNo())) {
            row++;
        }
        Lists.click(records, row, R.id.icnTxtCashbackRecord);
        Activity cashback = Screens.next(records);
        Screens.settle(cashback);
        JsonObject back = backend.rows("cash_back").get(0);
        assertEquals(cashback.getString(R.string.charge_back_amount_cf, yuan(back.get("cash").getAsLong())),
                text(cashback, R.id.txtChargeBackAmount));
    }

    @Test
    public void waterRecordsFollowTheDrawersWaterType() {
        Activity records = Lists.start(WaterRecordActivity.class);
        // the header's filter opens the drawer, where a user picks card water and queries
        openDrawer(records);
        // the volume bounds are whole litres, so the field takes digits only
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) records.findViewById(R.id.etMinWaterCount)).getInputType());
        Lists.click(records, R.id.rvWaterType, 1, R.id.radioButton);
        records.findViewById(R.id.txtQuery).performClick();
        List<JsonObject> card = backend.rows("water_record").stream()
                .filter(r -> r.get("type").getAsInt() == 1).collect(Collectors.toList());
        assertTrue(card.size() < backend.rows("water_record").size());
        // the list and its total come in two replies: both follow the type
        Screens.waitUntil(() -> Lists.rows(records).size() == card.size()
                && text(records, R.id.txtTotalMoney).equals(yuan(sum(card, "cash")) + records.getString(R.string.unit_of_money)));
    }

    /** H03: an outlet picked in the drawer narrows the list; Reset drops it with the other filters. */
    @Test
    public void waterRecordsDrawerResetDropsTheOutlet() {
        Activity records = Lists.start(WaterRecordActivity.class);
        int all = Lists.rows(records).size();
        openDrawer(records);
        Lists.click(records, R.id.rvDeviceOutlet, 2, R.id.radioButton); // outlet 2: the records are all at outlet 1
        records.findViewById(R.id.txtQuery).performClick();
        Screens.waitUntil(() -> Lists.rows(records).isEmpty());
        openDrawer(records);
        records.findViewById(R.id.txtReset).performClick();
        records.findViewById(R.id.txtQuery).performClick();
        Screens.waitUntil(() -> Lists.rows(records).size() == all);
    }

    /** X08: a row that showed a goods channel, bound again to a sub account's recharge, labels the sub account. */
    @Test
    public void reusedTradeRowLabelsTheSubAccount() {
        Activity records = Lists.start(TradeRecordActivity.class);
        RecyclerView list = Lists.list(records, 0);
        BaseQuickAdapter<TradeRecord, BaseViewHolder> adapter = (BaseQuickAdapter<TradeRecord, BaseViewHolder>) list.getAdapter();
        Gson gson = new Gson();
        adapter.setList(List.of(
                gson.fromJson("{type:7,cash:100,payType:1,extJson:'{vendDeviceChannelNo:3}'}", TradeRecord.class),
                gson.fromJson("{type:1,cash:100,payType:3,cardNo:'A00000001',extJson:'{subAccountNickname:Wang}'}", TradeRecord.class)));
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(records.getString(R.string.sub_account_colon), ((TextView) row.getView(R.id.txtSubAccountKey)).getText().toString());
        assertEquals("Wang", ((TextView) row.getView(R.id.txtSubAccount)).getText().toString());
    }

    /** Opens the drawer with the header's filter; it slides in over the frames of a second. */
    private static void openDrawer(Activity records) {
        records.findViewById(R.id.llRight).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((DrawerLayout) records.findViewById(R.id.drawerLayout)).computeScroll();
        Screens.waitUntil(() -> Lists.list(records, R.id.rvWaterType).isShown());
    }

    @Test
    public void subAccountWithoutChargeCodesIsRefusedRechargeRecords() {
        Screens.logIn("13900000000", "123456", true);
        Activity records = Lists.start(RechargeRecordActivity.class);
        // the drawer toasts as the keyboard falls afterwards, so the refusal is found among the toasts
        assertTrue(ShadowToast.showedToast(records.getString(R.string.function_permission_hint)));
    }
}
