/*
 * Checks the statistics screens' figures against totals computed straight from the backend's rows,
 * so each expected value follows the same records the screens query. Helpers sum a field over
 * rows, format fen as two-decimal yuan, keep rows created since the start of the day or month on a
 * UTC+8 calendar, and read a chart's first data set. Each test logs in during start and opens a
 * screen, in some tests after a recharge that adds a row. It then polls with Screens.waitUntil
 * until the displayed text matches the expected string.
 */
package com.cynelio.waterer.operator.ui.activity.statistics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.adv.ecard.ECardListActivity;
import com.cynelio.waterer.operator.ui.activity.card.CardRechargeListActivity;
import com.cynelio.waterer.operator.ui.activity.card.Rows;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.activity.statistics.card.CardRankIndexActivity;
import com.cynelio.waterer.operator.ui.activity.statistics.card.ConsumeRankActivity;
import com.cynelio.waterer.operator.util.UIUtil;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import standin.Backend;

import static org.junit.Assert.assertEquals;

/** H05-H11: the statistics tab and the screens it opens, their figures summed by the stand-in from its records. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * Set in start, which also logs in, so every test begins logged in on the 138 account.
     */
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
        // Sums the field as longs over all rows; an empty list gives 0, and a row without the
        // field throws.
        return rows.stream().mapToLong(r -> r.get(field).getAsLong()).sum();
    }

    private static String yuan(long fen) {
        // Fen to yuan with two decimals, for example 2500 gives "25.00". String.format uses the
        // default locale, so the decimal mark follows it.
        return String.format("%.2f", fen / 100.0);
    }

    private static String text(Activity activity, int id) {
        // Calls Lists.list(activity, 0) before each read, which inside waitUntil happens again on
        // every poll.
        Lists.list(activity, 0);
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The rows created since the start of this day (Calendar.DATE) or month (Calendar.MONTH): the local date,
     * read as the stand-in reads the dates the screens send, on its UTC+8 calendar.
     */
    private static List<JsonObject> since(List<JsonObject> rows, int field) {
        // Calendar.MONTH gives the first of the current month; any other field value is treated as
        // today.
        LocalDate day = field == Calendar.MONTH ? LocalDate.now().withDayOfMonth(1) : LocalDate.now();
        // Midnight of that date at UTC+8, so midnight on the 1st is 16:00 UTC the day before; rows
        // at or after that instant are kept.
        long from = day.atStartOfDay().toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
        return rows.stream().filter(r -> r.get("createTime").getAsLong() >= from).collect(Collectors.toList());
    }

    private static List<Entry> entries(Activity activity, int chart) {
        // Reads only the data set at index 0 and casts each value to Entry; a chart whose getData
        // is null throws here.
        return ((DataSet<?>) ((Chart<?>) activity.findViewById(chart)).getData().getDataSetByIndex(0)).getValues()
                .stream().map(e -> (Entry) e).collect(Collectors.toList());
    }

    @Test
    public void tabShowsTheMonthAndOpensTodaysIncome() {
        ECardListActivity ecards = Lists.start(ECardListActivity.class);
        Lists.click(ecards, 0, R.id.btnCharge); // E00000001: 15.00 paid and 5.00 given at the desk
        Rows.type(Rows.dialog(), R.id.etRecharge, "20");
        Rows.type(Rows.dialog(), R.id.etRealMoney, "15");
        Rows.dialog().findViewById(R.id.txtOk).performClick();
        // Waits for the recharge's trade row, so the month sum below includes it.
        Screens.waitUntil(() -> backend.rows("trade").size() == 10);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_statistics).performClick();
        // Captured once after the recharge; waitUntil then re-reads only the screen text.
        List<JsonObject> month = since(backend.rows("trade"), Calendar.MONTH);
        Screens.waitUntil(() -> yuan(sum(month, "cash")).equals(text(main, R.id.txtCurrentMonthIncome)));
        // The volume sum is divided by 1000 in integer arithmetic, so the remainder is dropped:
        // 2500 would give "2".
        assertEquals(String.valueOf(sum(since(backend.rows("water_record"), Calendar.MONTH), "volume") / 1000),
                text(main, R.id.txtCurrentWater));

        // H06: recharge income of today, paid for cards and e-cards: 10.00 for a card and the 15.00 above
        main.findViewById(R.id.statViewIncome).findViewById(R.id.txtViewRanking).performClick();
        Activity income = Screens.next(main);
        String expected = income.getString(R.string.money_format, "25.00");
        Screens.settle(income);
        // The income screen's total is polled until it matches today's paid recharges.
        Screens.waitUntil(() -> expected.equals(text(income, R.id.txtIncomeTotal)));

        // the custom tab opens the drawer: from a start picked there (today) to the end of that day on the
        // stand-in's (UTC+8) calendar
        long end = LocalDate.now().plusDays(1).atStartOfDay().toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
        // Summed from cash, so the desk recharge counts only its 15.00 paid.
        String picked = income.getString(R.string.money_format, yuan(since(backend.rows("trade"), Calendar.DATE).stream()
                .filter(t -> List.of(1, 4).contains(t.get("type").getAsInt()) && t.get("createTime").getAsLong() < end) // card and e-card recharges
                .mapToLong(t -> t.get("cash").getAsLong()).sum()));
        ((TabLayout) income.findViewById(R.id.tab)).getTabAt(3).select();
        income.findViewById(R.id.txtStartTime).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar now = Calendar.getInstance();
        ((DatePicker) picker.findViewById(R.id.dateAndTimePicker_datePicker)).updateDate(now.get(Calendar.YEAR),
                now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Query must wait until the picker has closed and the start date is set.
        Screens.waitUntil(() -> !picker.isShowing());
        income.findViewById(R.id.txtQuery).performClick();
        // The custom tab's total sits in its own fragment's view, not in the activity's
        // txtIncomeTotal read earlier.
        TextView custom = ((IncomeStatActivity) income).getFragmentList().get(3).requireView().findViewById(R.id.txtIncomeTotal);
        Screens.waitUntil(() -> picked.equals(custom.getText().toString()));
    }

    /** H10: the balances at the end of today and of yesterday, a charge not yet synced to its card counted once. */
    @Test
    public void balancesOfCardsAndECardsByDay() {
        CardRechargeListActivity cards = Robolectric.buildActivity(CardRechargeListActivity.class).setup().get();
        // Recharges card A00000001 with 20 credited and 15 paid.
        Rows.click(cards, cards.getWindow().getDecorView(), "A00000001", R.id.btnRecharge);
        Rows.type(Rows.dialog(), R.id.etRecharge, "20");
        Rows.type(Rows.dialog(), R.id.etRealMoney, "15");
        Rows.dialog().findViewById(R.id.txtOk).performClick();
        // The 2000 fen is held on the card row as unsyncCash, apart from its balance.
        Screens.waitUntil(() -> Rows.card(backend, "A00000001").get("unsyncCash").getAsLong() == 2000);

        BalanceStatActivity balance = Lists.start(BalanceStatActivity.class);
        // Today's total is every card and e-card balance plus the 2000 unsynced fen, which no
        // balance field includes yet.
        long today = sum(backend.rows("card"), "balance") + sum(backend.rows("ecard"), "balance") + 2000;
        String expected = balance.getString(R.string.money_format, yuan(today));
        Screens.waitUntil(() -> expected.equals(text(balance, R.id.txtBalanceTotal)));
        // Entry index 2 is the unsynced bar: 2000 fen plotted as 20.0 yuan.
        assertEquals(20.0, entries(balance, R.id.chart).get(2).getY(), 0.001); // the unsynced bar

        // yesterday: without the 20.00 above and the 10.00 the card made today brought to its e-card, and
        // with the 0.45 of water drawn today less its 0.10 back
        ((ViewPager2) balance.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        String yesterday = balance.getString(R.string.money_format, yuan(today - 2000 - 1000 + 45 - 10));
        Screens.waitUntil(() -> {
            Lists.list(balance, 0);
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, so "f1" is
            // the second page. It may not exist yet, hence the null checks inside the poll.
            Fragment page = balance.getSupportFragmentManager().findFragmentByTag("f1");
            return page != null && page.getView() != null
                    && yesterday.equals(((TextView) page.getView().findViewById(R.id.txtBalanceTotal)).getText().toString());
        });
    }

    @Test
    public void incomeTrendAndItsDailyReport() {
        Activity trend = Lists.start(TrendStatActivity.class, "type", 0);
        // the seven days before today, summed by the stand-in per day of its own (UTC+8) calendar
        LocalDate today = LocalDate.now();
        // Dates each trade at UTC+8 and keeps the seven whole days before today: from today minus
        // 7 inclusive up to today exclusive.
        long week = backend.rows("trade").stream().filter(t -> {
            LocalDate day = Instant.ofEpochMilli(t.get("createTime").getAsLong()).atOffset(ZoneOffset.ofHours(8)).toLocalDate();
            return !day.isBefore(today.minusDays(7)) && day.isBefore(today);
        }).mapToLong(t -> t.get("cash").getAsLong()).sum();
        List<Entry> days = entries(trend, R.id.chartSevenDay);
        assertEquals(7, days.size());
        // The seven points must add up to the week in yuan, within a cent to allow for double
        // rounding.
        assertEquals(week / 100.0, days.stream().mapToDouble(Entry::getY).sum(), 0.01);

        // H09: the same days in the daily report it opens, one bar a day
        trend.findViewById(R.id.txtViewMoreByDay).performClick();
        Activity report = Screens.next(trend);
        Screens.settle(report);
        List<Entry> bars = entries(report, R.id.barChart);
        assertEquals(7, bars.size());
        // The daily report's seven bars must add up to the same week.
        assertEquals(week / 100.0, bars.stream().mapToDouble(Entry::getY).sum(), 0.01);

        ((TextView) report.findViewById(R.id.txtEndDate)).setText(UIUtil.millisToDataStr(System.currentTimeMillis() - 30 * 86400000L, "yyyy-MM-dd"));
        report.findViewById(R.id.txtQuery).performClick();
        assertEquals(report.getString(R.string.start_time_will_before_end_time), Screens.toast());
        ((TextView) report.findViewById(R.id.txtStartDate)).setText(UIUtil.millisToDataStr(System.currentTimeMillis() - 90 * 86400000L, "yyyy-MM-dd"));
        report.findViewById(R.id.txtQuery).performClick();
        assertEquals(report.getString(R.string.record_query_time_max_range_hint, 31), Screens.toast());
    }

    @Test
    public void deviceWaterRankingOfTheMonth() {
        Activity ranking = Lists.start(DeviceWaterRankingActivity.class);
        // One ranking row is expected per distinct device with water records this month.
        long devices = since(backend.rows("water_record"), Calendar.MONTH).stream().map(r -> r.get("deviceNo").getAsString()).distinct().count();
        assertEquals(devices, Lists.rows(ranking).size());
    }

    @Test
    public void cardRechargeAndConsumeRankings() {
        Activity hub = Lists.start(CardRankIndexActivity.class);
        hub.findViewById(R.id.iconTxtAccRank).performClick();
        Activity recharge = Screens.next(hub);
        // The recharge ranking must list every card row.
        Screens.waitUntil(() -> Lists.rows(recharge).size() == backend.rows("card").size());

        Activity consume = Lists.start(ConsumeRankActivity.class, "deviceNo", "81000001");
        // Counts this month's records at device 81000001 that carry a cardNo; the consume ranking
        // must show that many rows.
        long cards = since(backend.rows("water_record"), Calendar.MONTH).stream()
                .filter(r -> r.get("deviceNo").getAsString().equals("81000001") && !r.get("cardNo").getAsString().isEmpty()).count();
        assertEquals(cards, Lists.rows(consume).size());
    }
}
