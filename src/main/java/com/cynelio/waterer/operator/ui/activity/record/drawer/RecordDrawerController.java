/*
 * Drives a filter drawer for record lists: it finds the drawer's views in the host activity, fills
 * its option grids (month, water type, trade type, pay type), keeps the start and end time text
 * fields in step with the chosen month or picked dates, and on the query button collects every
 * visible filter into a string map for a QueryClickListener. The constructor's type value decides
 * in initView which option grids are built and which sections are hidden. Selection state lives in
 * the three *SelectedPosition fields, where -1 means nothing chosen or the section is hidden.
 * setMaxDaysRange, setSupportUnlimitedDate and setQueryClickListener are meant to be set before
 * init() runs or before the user queries, since initView and the click handlers read them.
 */
package com.cynelio.waterer.operator.ui.activity.record.drawer;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.model.record.HistoryMonth;
import com.cynelio.waterer.operator.ui.adapter.RecordFilterAdapter;
import com.cynelio.waterer.operator.ui.adapter.RecordFilterAdapter2;
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog;
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher;
import com.cynelio.waterer.operator.util.UIUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordDrawerController {

    /**
     * Screen-variant codes passed to the constructor; initView branches only on water, income,
     * invite-rebate, wallet-order and partner, so the other codes get no grid setup there beyond
     * the month grid.
     */
    public static int TYPE_WATER_RECORD = 0;
    public static int TYPE_INCOME_RECORD = 1;
    public static int TYPE_DRAWBACK_RECORD = 2;
    public static int TYPE_INVITE_REBATE_RECORD = 3;
    public static int TYPE_WALLET_ORDER = 4;
    public static int TYPE_PARTNER = 5;
    public static int TYPE_PARTNER_SETTLEMENT = 6;
    public static int TYPE_VENDING_SALE_CARD = 7;
    public static int TYPE_STATISTICS = 8;
    public static int TYPE_VENDOR = 9;
    public static int TYPE_MEMBER_CREDIT = 10;

    /**
     * Every view lookup goes through this activity, so init() needs its content view, including
     * the drawer layout, to be in place already.
     */
    protected final Activity activity;
    private final int type;

    private RecyclerView rvWaterType;
    private RecyclerView rvTradeType;
    private RecyclerView rvPayType;
    private RecyclerView rvMonty;

    protected TextView txtTimeDesc;
    protected TextView txtStartDate;
    protected TextView txtEndDate;
    private TextView txtReset;
    private TextView txtQuery;

    private TextView txtHistoryDataQuery;
    private LinearLayout linScopeQuery;

    private EditText etMinWaterCount;
    private EditText etMaxWaterCount;
    private EditText etMinMoney;
    private EditText etMaxMoney;

    /**
     * Stay null for variants that never call initTradeType or initPayType; setListener checks for
     * that before attaching click handlers.
     */
    protected RecordFilterAdapter payTypeAdapter;
    protected RecordFilterAdapter tradeTypeAdapter;
    private RecordFilterAdapter monthAdapter;

    /**
     * Pattern used both to write the time text fields and to parse them back in showTimePickDlg,
     * so the two must agree.
     */
    protected String dateFormat = "yyyy-MM-dd HH:mm";

    /**
     * Adapter positions of the checked item in each grid; -1 means no selection, which
     * clearMonthSelect and the hide methods use to mark a section as inactive.
     */
    private int monthSelectedPosition = -1;
    private int tradeTypeSelectedPosition = -1;
    private int payTypeSelectedPosition = -1;

    /**
     * When false, a reset recomputes a default range instead of leaving the dates blank; the
     * picker dialog also receives it.
     */
    private boolean isSupportUnlimitedDate = true;
    private QueryClickListener queryClickListener;

    /**
     * Null means no limit; when set, initView fills a default range of that many days and the
     * query refuses empty dates.
     */
    private Integer maxDaysRange = null;
    /**
     * Values given to initTime; a reset restores these instead of recalculating when either is
     * non-empty.
     */
    private String defaultStartDate = null;
    private String defaultEndDate = null;

    /**
     * Chooses between a date-and-time picker and a date-only picker in showTimePickDlg; date-only
     * picks produce shorter strings that change how dates are parsed.
     */
    protected boolean timePickerHourAndMinEnable = true;

    private TimePickerDialog mTimePickerDialog;

    /**
     * Only stores its arguments; no view work happens until init() is called.
     */
    public RecordDrawerController(Activity mActivity, int type) {
        activity = mActivity;
        this.type = type;
    }

    public void init() {
        initView();
    }

    /**
     * The order matters: the month grid must exist before setStartAndEndDate reads monthAdapter,
     * and the type branch must create the trade and pay adapters before setListener attaches
     * handlers to them.
     */
    private void initView() {
        rvWaterType = (RecyclerView) activity.findViewById(R.id.rvWaterType);
        rvTradeType = (RecyclerView) activity.findViewById(R.id.rvTradeType);
        rvPayType = (RecyclerView) activity.findViewById(R.id.rvPayType);
        txtTimeDesc = (TextView) activity.findViewById(R.id.txtTimeDesc);
        txtStartDate = (TextView) activity.findViewById(R.id.txtStartTime);
        txtEndDate = (TextView) activity.findViewById(R.id.txtEndTime);
        rvMonty = (RecyclerView) activity.findViewById(R.id.rvQueryMonty);
        txtHistoryDataQuery = (TextView) activity.findViewById(R.id.txtHistoryDataQuery);
        linScopeQuery = (LinearLayout) activity.findViewById(R.id.linScopeQuery);

        etMinWaterCount = (EditText) activity.findViewById(R.id.etMinWaterCount);
        etMaxWaterCount = (EditText) activity.findViewById(R.id.etMaxWaterCount);
        etMinMoney = (EditText) activity.findViewById(R.id.etMinMoney);
        etMaxMoney = (EditText) activity.findViewById(R.id.etMaxMoney);

        txtReset = (TextView) activity.findViewById(R.id.txtReset);
        txtQuery = (TextView) activity.findViewById(R.id.txtQuery);

        // Both money fields get an EditMoneyTextWatcher, which constrains the typed amount; the
        // water-count fields get none.
        etMinMoney.addTextChangedListener(new EditMoneyTextWatcher(etMinMoney));
        etMaxMoney.addTextChangedListener(new EditMoneyTextWatcher(etMaxMoney));

        initRecentlyMonths();

        // Runs before the type branch, so the wallet-order branch's clearTextDate later wipes the
        // dates this writes.
        setStartAndEndDate();

        // Types with no branch here keep every section visible and get no trade or pay adapter
        // unless setView, called next, builds them.
        if (type == TYPE_WATER_RECORD) {
            initWaterType();
            hideIncomeType();
        } else if (type == TYPE_INCOME_RECORD || type == TYPE_INVITE_REBATE_RECORD) {
            activity.findViewById(R.id.linIncomeType).setVisibility(View.VISIBLE);
            txtTimeDesc.setText(R.string.trade_time);
            initTradeType();
            initPayType();
            hideWaterType();
            hideWaterCount();
        } else if (type == TYPE_WALLET_ORDER) {
            hideWaterType();
            hideWaterCount();
            initTradeType();
            initPayType();
            txtTimeDesc.setText(R.string.trade_time);
            clearTextDate();
        } else if (type == TYPE_PARTNER) {
            txtTimeDesc.setText(R.string.trade_time);
            initTradeType();
            initPayType();
            hideWaterType();
            hideWaterCount();
        }
        // Hook for subclasses, run after the type-specific setup and before listeners are
        // attached.
        setView();

        setListener();

        // Watches the drawer's bottom edge and shows a toast whenever it moves by more than 20
        // pixels; a zero old or new bottom, as on the first layout pass, is ignored.
        activity.findViewById(R.id.drawEnd).addOnLayoutChangeListener(new View.OnLayoutChangeListener() { //软键盘是否弹出监听
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if((oldBottom != 0 && bottom != 0 &&(oldBottom - bottom > 20))){
                    Toast.makeText(activity,"键盘弹起",Toast.LENGTH_SHORT).show();
                }else if((oldBottom != 0 && bottom!= 0 &&(bottom - oldBottom > 20))){
                    Toast.makeText(activity,"键盘落下",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Keys are the codes later sent as waterType; key 0 stands for all, and the list skips key 5.
     */
    private void initWaterType() {
        List<Pair<Integer,String>> list = new ArrayList<>();
        list.add(Pair.create(0, activity.getString(R.string.all)));
        list.add(Pair.create(1, activity.getString(R.string.card_water)));
        list.add(Pair.create(2, activity.getString(R.string.slot_water)));
        list.add(Pair.create(3, activity.getString(R.string.scan_water)));
        list.add(Pair.create(4, activity.getString(R.string.electronic_card)));
        list.add(Pair.create(6, activity.getString(R.string.water_by_operator)));

        setRv(rvWaterType,list);
    }

    /**
     * Lists the current month and the five before it, newest first, in a three-column grid, and
     * checks the current month.
     */
    private void initRecentlyMonths(){
        String[] strMonth = activity.getResources().getStringArray(R.array.month_list);
        int curMonth = Calendar.getInstance().get(Calendar.MONTH); //0-11
        List<Pair<Integer,String>> list = new ArrayList<>();

        // Counts i down from the current month for six steps, wrapping negatives into the previous
        // year: with curMonth = 1 the keys are 1, 0, 11, 10, 9, 8.
        for (int i=curMonth;curMonth-i<6;i--){
            int j = i;
            if (j < 0)
                j += 12;
            j = j % 12;
            list.add(Pair.create(j, strMonth[j]));
        }

        monthAdapter = new RecordFilterAdapter(list);
        rvMonty.setLayoutManager(new GridLayoutManager(activity, 3));
        rvMonty.setAdapter(monthAdapter);

        monthSelectedPosition = 0;
        // Checking is posted because setRvItemChecked can only reach item views after the grid has
        // laid them out.
        rvMonty.post(() -> {
            setRvItemChecked(rvMonty, monthSelectedPosition, true);
        });
    }

    /**
     * With a day limit, the range ends today at 23:59:59 and starts maxDaysRange days earlier at
     * 00:00:00, for example 7 days back from today; without one, the checked month decides the
     * range.
     */
    private void setStartAndEndDate(){
        if (maxDaysRange != null) {
            //有最大查询时间范围的，则必须进行默认时间选择，默认为当前时间点，查询时间范围为最新的X天
            clearMonthSelect();
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY,23);
            calendar.set(Calendar.MINUTE,59);
            calendar.set(Calendar.SECOND,59);
            String endDate = UIUtil.millisToDataStr(calendar.getTimeInMillis(), dateFormat);
            calendar.add(Calendar.DAY_OF_MONTH,-maxDaysRange);
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            String startDate = UIUtil.millisToDataStr(calendar.getTimeInMillis(), dateFormat);
            renderTxtTime(startDate, endDate);
        } else {
            setStartAndEndDateByRvMonth();
        }
    }

    /**
     * Turns the checked month item into a start at day 1, 00:00 of that month, and an end at now
     * for the current month or at the month's last day, 23:59 for older ones.
     */
    private void setStartAndEndDateByRvMonth(){
        if (monthSelectedPosition < 0) {  //月份选择项不存在
            Log.d("Drawerlayout","postion="+monthSelectedPosition + "; startDate="+!txtStartDate.isShown()+"; endDate="+!txtEndDate.isShown() );
            return;
        }

        Calendar calendar =Calendar.getInstance();
        // Reads the month number (0-11) stored as the item's key, not its position.
        int curMonth = (int)((Pair)monthAdapter.getItem(monthSelectedPosition)).first;
        int curUseMonth = calendar.get(Calendar.MONTH);

        // A month number above today's means the grid wrapped into last year: in February, picking
        // November moves the calendar back one year first.
        if (curMonth > curUseMonth) {
            calendar.add(Calendar.YEAR,-1); //当month大于当前时间的月份时，视为上一年的数据。
        }
        calendar.set(Calendar.MONTH,curMonth);
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);

        String startDate = UIUtil.millisToDataStr(calendar.getTimeInMillis(), dateFormat);
        String endDate;
        if (monthSelectedPosition == 0) {
            endDate = UIUtil.millisToDataStr(System.currentTimeMillis(), dateFormat);
        } else {
            // getActualMaximum gives the true length of the chosen month, so February ends on day
            // 28 or 29.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            endDate = UIUtil.millisToDataStr(calendar.getTimeInMillis(), dateFormat);
        }
        renderTxtTime(startDate, endDate);

    }

    /**
     * Starts with position 0, the all entry, selected; the check is posted for the same layout
     * reason as the month grid.
     */
    protected void initTradeType() {
        List<Pair<Integer,String>> list = getTradeTypeList();
        tradeTypeAdapter = new RecordFilterAdapter(list);
        rvTradeType.setLayoutManager(new GridLayoutManager(activity, 3));
        rvTradeType.setAdapter(tradeTypeAdapter);

        tradeTypeSelectedPosition = 0;
        rvTradeType.post(() -> {
            setRvItemChecked(rvTradeType, tradeTypeSelectedPosition, true);
        });
    }

    /**
     * The first pair is always key 0 for all; the rest depend on type, and the keys, not
     * positions, become the tradeType parameter.
     */
    protected List<Pair<Integer,String>> getTradeTypeList() {
        List<Pair<Integer,String>> list = new ArrayList<>();
        list.add(Pair.create(0,activity.getString(R.string.all)));
        if (type == TYPE_WALLET_ORDER) {
            list.add(Pair.create(1, activity.getString(R.string.charge)));
            list.add(Pair.create(2, activity.getString(R.string.get_water)));
            list.add(Pair.create(4, activity.getString(R.string.collectin_code)));
            list.add(Pair.create(8, activity.getString(R.string.scan_to_purchase_card)));
            list.add(Pair.create(10, activity.getString(R.string.scan_to_purchase)));

        } else {
            list.add(Pair.create(1, activity.getString(R.string.card_entity_recharge)));
            if (type == TYPE_INVITE_REBATE_RECORD) {
                list.add(Pair.create(4, activity.getString(R.string.ecard_recharge)));
            } else {
                list.add(Pair.create(2, activity.getString(R.string.water_by_slot)));
                list.add(Pair.create(3, activity.getString(R.string.scan_water)));
                list.add(Pair.create(4, activity.getString(R.string.ecard_recharge)));
                list.add(Pair.create(6, activity.getString(R.string.scan_to_purchase_card)));
                list.add(Pair.create(7, activity.getString(R.string.scan_to_purchase)));
            }
        }

        return list;
    }

    /**
     * Same pattern as initTradeType, using getPayTypeList and position 0 as the default.
     */
    protected void initPayType() {
        List<Pair<Integer, String>> list = getPayTypeList();
        payTypeAdapter = new RecordFilterAdapter(list);
        rvPayType.setLayoutManager(new GridLayoutManager(activity, 3));
        rvPayType.setAdapter(payTypeAdapter);

        payTypeSelectedPosition = 0;
        rvPayType.post(() -> {
            setRvItemChecked(rvPayType,payTypeSelectedPosition,true);
        });
    }

    /**
     * Wallet-order, invite-rebate and partner screens offer only all, WeChat and Alipay; other
     * types add app, slot and auto-recharge entries.
     */
    protected List<Pair<Integer, String>> getPayTypeList() {
        List<Pair<Integer,String>> list = new ArrayList<>();
        list.add(Pair.create(0,activity.getString(R.string.all)));
        list.add(Pair.create(1,activity.getString(R.string.we_chat)));
        list.add(Pair.create(2,activity.getString(R.string.ali_pay)));
        if (type == TYPE_INVITE_REBATE_RECORD || type == TYPE_WALLET_ORDER || type == TYPE_PARTNER) {
            //无要处理
        } else {
            list.add(Pair.create(3,activity.getString(R.string.app)));
            list.add(Pair.create(4,activity.getString(R.string.water_by_slot)));
            list.add(Pair.create(6,activity.getString(R.string.auto_recharge)));
        }

        return list;
    }

    public void hideWaterType() {
        activity.findViewById(R.id.linWaterType).setVisibility(View.GONE);

    }

    public void hideWaterCount() {
        activity.findViewById(R.id.linWaterCount).setVisibility(View.GONE);

    }

    /**
     * Also sets both selections to -1 so the section counts as unused.
     */
    public void hideIncomeType() {
        activity.findViewById(R.id.linIncomeType).setVisibility(View.GONE);
        tradeTypeSelectedPosition = -1;
        payTypeSelectedPosition = -1;
    }

    /**
     * Hides the row and marks trade type as unselected.
     */
    public void hideTradeType(){
        activity.findViewById(R.id.linTradeType).setVisibility(View.GONE);
        tradeTypeSelectedPosition = -1;
    }

    /**
     * Rebuilds the trade grid from the ids given, in that order, with all put first: for income
     * records, ids {4, 1} give all, e-card recharge, card recharge. Unknown ids are skipped, and
     * if none match the grid is left empty without all. Needs tradeTypeAdapter, so initTradeType
     * must have run.
     */
    public void showPartTradeType(int[] tradeTypeIdList) {
        List<Pair<Integer,String>> showCurTradeTypeList = new ArrayList<>();
        List<Pair<Integer,String>> allTradeTypeList = getTradeTypeList();
        for (int i = 0;i < tradeTypeIdList.length;i++) {
            for (int j = 0;j < allTradeTypeList.size();j++) {
                if (allTradeTypeList.get(j).first == tradeTypeIdList[i]) {
                    showCurTradeTypeList.add(allTradeTypeList.get(j));
                    break;
                }
            }
        }
        if (!showCurTradeTypeList.isEmpty()) {
            showCurTradeTypeList.add(0,allTradeTypeList.get(0));
        }
        tradeTypeAdapter.setNewInstance(showCurTradeTypeList);
    }

    /**
     * Only visibility changes; the query skips pay type because rvPayType.isShown() turns false.
     */
    public void hidePayType() {
        activity.findViewById(R.id.txtPayTypeTitle).setVisibility(View.GONE);
        rvPayType.setVisibility(View.GONE);
    }

    /**
     * Removes the pay entry keyed 4, the slot option, from the adapter's data.
     */
    public void removeSlotPayType() {
        for (int i = 0; i < payTypeAdapter.getData().size(); i++) {
            if ((int)((Pair)payTypeAdapter.getItem(i)).first == 4)
                payTypeAdapter.removeAt(i);
        }
    }

    /**
     * Hides the time row, drops the month selection without unchecking, and blanks both date
     * fields so the query sends no dates.
     */
    public void hideTimeSelect() {
        activity.findViewById(R.id.linTime).setVisibility(View.GONE);
        monthSelectedPosition = -1;
        renderTxtTime("", "");
    }

    /**
     * Null arguments become empty strings; the values also become the defaults a reset restores.
     */
    public void initTime(String startDate, String endDate) {
        clearMonthSelect();
        if (startDate == null) {
            startDate = "";
        }

        if (endDate == null) {
            endDate = "";
        }
        defaultStartDate = startDate;
        defaultEndDate = endDate;
        renderTxtTime(startDate, endDate);
    }

    public void hideScopeQuery() {
        linScopeQuery.setVisibility(View.GONE);
    }

    /**
     * Empty by default; subclasses override it to adjust sections after the base setup.
     */
    protected void setView() {}

    /**
     * Trade and pay handlers are attached only when their adapters exist; the month grid is always
     * built, so its handler is always set.
     */
    private void setListener() {
        if (tradeTypeAdapter != null) {
            tradeTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (tradeTypeSelectedPosition == position) {
                    return;
                }

                // Unchecks the previous item through its on-screen view, then checks the clicked
                // one; a click on the current item does nothing.
                setRvItemChecked(rvTradeType, tradeTypeSelectedPosition, false);
                RadioButton rb = view.findViewById(R.id.radioButton);
                rb.setChecked(true);
                tradeTypeSelectedPosition = position;
            });
        }

        if (payTypeAdapter != null) {
            payTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (payTypeSelectedPosition == position) {
                    return;
                }

                setRvItemChecked(rvPayType, payTypeSelectedPosition, false);
                RadioButton rb = view.findViewById(R.id.radioButton);
                rb.setChecked(true);
                payTypeSelectedPosition = position;
            });
        }

        // Picking a month also rewrites both date fields from that month; the previous item is
        // unchecked only when one was selected.
        monthAdapter.setOnItemChildClickListener((adapter,view,position) -> {
            if (monthSelectedPosition == position) {
                return;
            }
            if (monthSelectedPosition != -1) {
                setRvItemChecked(rvMonty, monthSelectedPosition, false);
            }
            RadioButton rb = view.findViewById(R.id.radioButton);
            rb.setChecked(true);
            monthSelectedPosition = position;
            setStartAndEndDateByRvMonth();
        });

        txtStartDate.setOnClickListener(v -> showTimePickDlg(true));
        txtEndDate.setOnClickListener(v -> showTimePickDlg(false));

        // Reset puts every visible grid back on position 0, then restores dates: blank when there
        // are no defaults and unlimited dates are allowed, a recomputed range when they are not,
        // or the initTime defaults with no month checked.
        txtReset.setOnClickListener(v -> {
            resetWaterTypeRv();
            resetTradeTypeRv();
            resetPayTypeRv();
            resetMonthRv();
            // isShown is false when the time row or the drawer is hidden, and then the date fields
            // are left untouched.
            if (txtStartDate.isShown() && txtEndDate.isShown()) {
                if (TextUtils.isEmpty(defaultStartDate) && TextUtils.isEmpty(defaultEndDate)) {
                    if (isSupportUnlimitedDate) {
                        clearTextDate();
                    } else {
                        setStartAndEndDate();
                    }
                } else {
                    renderTxtTime(defaultStartDate,defaultEndDate);
                    clearMonthSelect();
                }
            }
            etMinWaterCount.setText("");
            etMaxWaterCount.setText("");
            etMinMoney.setText("");
            etMaxMoney.setText("");
            // Subclass hook run after all built-in fields are cleared.
            reset();
        });

        txtHistoryDataQuery.setOnClickListener(v -> {
            showHistoryMonth();
        });

        // Builds the query map and hands it to queryClickListener, which must have been set
        // through setQueryClickListener.
        txtQuery.setOnClickListener((v) -> {
            String startDate = txtStartDate.getText().toString();
            String endDate = txtEndDate.getText().toString();
            // Both dates are required only when a day limit is set; otherwise empty dates are
            // allowed and left out of the map.
            if (maxDaysRange != null) {
                if (TextUtils.isEmpty(startDate)) {
                    UIUtil.showToast(activity,R.string.pls_select_start_time);
                    return;
                }
                if (TextUtils.isEmpty(endDate)) {
                    UIUtil.showToast(activity,R.string.pls_select_end_time);
                    return;
                }
            }

            // Starts from the subclass's getParams map so its extra keys travel with the filters.
            Map<String,String> params = getParams();

            //处理是否显示
            String waterType = rvWaterType.isShown() ? String.valueOf(((RecordFilterAdapter2)rvWaterType.getAdapter()).getSelectItemKey()) : null;
            // Sends the key of the selected entry, not its position; hidden grids give null, which
            // HashMap stores as a null value.
            String tradeType = rvTradeType.isShown() ? String.valueOf((int)((Pair)tradeTypeAdapter.getData().get(tradeTypeSelectedPosition)).first) : null;
            String payType = rvPayType.isShown() ? String.valueOf((int)((Pair)payTypeAdapter.getData().get(payTypeSelectedPosition)).first) : null;

            // Range fields go in as typed, so an empty box sends an empty string rather than
            // leaving the key out.
            params.put("waterType",waterType);
            params.put("tradeType",tradeType);
            params.put("payType",payType);
            params.put("minCash",etMinMoney.getText().toString());
            params.put("maxCash",etMaxMoney.getText().toString());
            params.put("minVolume",etMinWaterCount.getText().toString());
            params.put("maxVolume",etMaxWaterCount.getText().toString());

            String format;

            // A date of ten characters or fewer means a date-only value, and then both dates use
            // the day-level format even if the other carries a time.
            if ((!TextUtils.isEmpty(startDate) && startDate.length() <= 10)
                    || (!TextUtils.isEmpty(endDate) && endDate.length() <= 10)) {
                format = "yyyy/MM/dd";
            } else {
                format = "yyyy/MM/dd HH:mm";
            }

            // Each non-empty date is converted by UIUtil.dateStr2UTC8 with the format chosen
            // above.
            if (!TextUtils.isEmpty(startDate))
                params.put("startDate", UIUtil.dateStr2UTC8(startDate, format));

            if (!TextUtils.isEmpty(endDate))
                params.put("endDate",UIUtil.dateStr2UTC8(endDate, format));
            queryClickListener.query(params);
        });
    }

    /**
     * Opens the picker preset to the field's current value, or now when empty, and writes back
     * only the edited field after checking order and day limit against the other field.
     */
    protected void showTimePickDlg(final boolean isStartDate) {

        Calendar mCalendar = Calendar.getInstance();
        String localDateStr ;

        if (isStartDate) {
            localDateStr = txtStartDate.getText().toString();
        } else {
            localDateStr = txtEndDate.getText().toString();
        }
        // Existing text is parsed with dateFormat, so it has to match that pattern.
        if (!TextUtils.isEmpty(localDateStr)) {
            mCalendar.setTime(UIUtil.localStr2Date(localDateStr, dateFormat));
        }
        // A new dialog is created on each call and kept in mTimePickerDialog, which the positive
        // callback reads.
        mTimePickerDialog = new TimePickerDialog(activity, isSupportUnlimitedDate);
        if (timePickerHourAndMinEnable) {
            mTimePickerDialog.showDateAndTimePickerDialog();
        } else {
            mTimePickerDialog.showDatePickerDialog();
        }
        mTimePickerDialog.setCurrentTime(mCalendar);
        mTimePickerDialog.setTimePickerDialogInterface(new TimePickerDialog.TimePickerDialogInterface() {
            @Override
            public void positiveListener() {
                String date = mTimePickerDialog.getSelectedDate();

                String dateFormat;
                // The picked string's length tells date-only from date-and-time, and the other
                // field is parsed with that same pattern.
                if (date.length() <= 10) {
                    dateFormat = "yyyyMMdd";
                } else {
                    dateFormat = "yyyyMMddHHmm";
                }
                Long startTime = null, endTime = null;
                if (isStartDate) {
                    startTime = UIUtil.localStr2Date(date, dateFormat).getTime();
                    if (!TextUtils.isEmpty(txtEndDate.getText()))
                        endTime = UIUtil.localStr2Date(txtEndDate.getText().toString(), dateFormat).getTime();
                    //选择日期查询时间应为（最后）23:59:59，在有效时间上再增加24小时
                    if (date.length() <= 10 && endTime != null)
                        endTime += 24 * 60 * 60 * 1000;

                } else {
                    endTime = UIUtil.localStr2Date(date, dateFormat).getTime();
                    // For date-only picks the end moves 24 hours forward so the end day counts in
                    // full: start and end on the same day give an end 86,400,000 ms after the
                    // start, not before it.
                    if (date.length() <= 10 && endTime != null)
                        endTime += 24 * 60 * 60 * 1000;
                    if (!TextUtils.isEmpty(txtStartDate.getText()))
                        startTime = UIUtil.localStr2Date(txtStartDate.getText().toString(), dateFormat).getTime();
                }

                boolean isVaildTime = true; //时间有效标记

                // Checks run only when both ends are known; a single date is accepted as picked.
                if (startTime != null && endTime != null) {
                    if (startTime > endTime) {
                        UIUtil.showToast(activity,R.string.start_time_will_before_end_time);
                        isVaildTime = false;
                    } else if (maxDaysRange != null && (endTime - startTime) > maxDaysRange * 1000L * 24L * 60L * 60L) {
                        UIUtil.showToast(activity.getString(R.string.record_query_time_max_range_hint,maxDaysRange));
                        isVaildTime = false;
                    }
                }

                // On success only the edited field changes (null leaves the other alone), and the
                // month check is cleared because the range is now custom.
                if (isVaildTime) {
                    if (isStartDate) {
                        renderTxtTime(date, null);
                    } else {
                        renderTxtTime(null, date);
                    }
                    clearMonthSelect();
                }
            }

            @Override
            public void neutralListener() {
                if (isStartDate) {
                    renderTxtTime("",null);
                } else {
                    renderTxtTime(null, "");
                }
                clearMonthSelect();
            }

            // Cancelling keeps both fields as they were.
            @Override
            public void negativeListener() {

            }

        });
    }

    /**
     * Offers older months than the grid shows, in a one-column picker, newest first.
     */
    private void showHistoryMonth() {
        List<HistoryMonth> monthList = new ArrayList<>();
        Calendar curMonth = Calendar.getInstance();
        curMonth.add(Calendar.MONTH, -6); //过去六个月的 含本月

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(UIUtil.str2Date("2018-01", "yyyy-MM"));
        // Walks back one month at a time from six months ago, stopping at the fixed earliest month
        // parsed just above.
        while (curMonth.getTimeInMillis() > calendar.getTimeInMillis()) {
            monthList.add(new HistoryMonth(curMonth.getTimeInMillis()));
            curMonth.add(Calendar.MONTH, -1);
        }

        // The picked index maps back to monthList; the chosen month's text is parsed with
        // "yyyy-MM" to get its first day.
        OptionsPickerView mTimePickerDialog = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            clearMonthSelect();
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(UIUtil.localStr2Date(monthList.get(options1).getPickerViewText(), "yyyy-MM"));
            String startDate = UIUtil.millisToDataStr(calendar1.getTimeInMillis(),dateFormat);
            // The end is that month's last day at 23:59, so a 30-day month ends on day 30.
            calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMaximum(Calendar.DAY_OF_MONTH));
            calendar1.set(Calendar.HOUR_OF_DAY, 23);
            calendar1.set(Calendar.MINUTE, 59);
            String endDate = UIUtil.millisToDataStr(calendar1.getTimeInMillis(), dateFormat);
            renderTxtTime(startDate, endDate);
        })
                .setTitleText(activity.getString(R.string.select_time))
                .build();
        mTimePickerDialog.setNPicker(monthList, null, null);
        mTimePickerDialog.show();

    }

    /**
     * Safe to call repeatedly: with no selection it returns early; otherwise it unchecks the item
     * and records -1.
     */
    public void clearMonthSelect() {
        if (monthSelectedPosition < 0)
            return;
        setRvItemChecked(rvMonty, monthSelectedPosition, false);
        monthSelectedPosition = -1;
    }

    /**
     * Blanks both date fields and drops any month selection.
     */
    public void clearTextDate() {
        clearMonthSelect();
        txtStartDate.setText("");
        txtEndDate.setText("");
    }

    /**
     * The water grid uses RecordFilterAdapter2, which keeps its own selected position, so
     * resetting is one call.
     */
    private void resetWaterTypeRv() {
        if (!rvWaterType.isShown()) {
            return;
        }
        RecordFilterAdapter2 adapter = (RecordFilterAdapter2)rvWaterType.getAdapter();
        adapter.setSelectedPosition(0);
    }

    /**
     * Unchecks the current item and checks position 0, only when the grid is visible.
     */
    private void resetTradeTypeRv() {
        if (!rvTradeType.isShown()) {
            return;
        }
        setRvItemChecked(rvTradeType, tradeTypeSelectedPosition, false);
        setRvItemChecked(rvTradeType, 0, true);
        tradeTypeSelectedPosition = 0;
    }

    private void resetPayTypeRv() {
        if (!rvPayType.isShown()) {
            return;
        }
        setRvItemChecked(rvPayType, payTypeSelectedPosition, false);
        setRvItemChecked(rvPayType, 0, true);
        payTypeSelectedPosition = 0;
    }

    /**
     * Position 0 is checked right after, so only a selection above 0 needs unchecking first.
     */
    private void resetMonthRv() {
        if (!rvMonty.isShown()) {
            return;
        }
        if (monthSelectedPosition > 0) {
            setRvItemChecked(rvMonty, monthSelectedPosition, false);
        }
        setRvItemChecked(rvMonty, 0, true);
        monthSelectedPosition = 0;
    }

    /**
     * Subclass hook run at the end of the reset handler.
     */
    public void reset() {}

    /**
     * Builds a three-column RecordFilterAdapter2 grid; the adapter tracks the selection itself,
     * and clicking the selected item again is ignored.
     */
    public void setRv(RecyclerView rv, List<Pair<Integer,String>> list) {
        RecordFilterAdapter2 adapter = new RecordFilterAdapter2(list);
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (adapter.getSelectedPosition() == position) {
                return;
            }
            adapter.setSelectedPosition(position);
        });
    }

    /**
     * findViewByPosition returns only views that are laid out, so an item off screen or not yet
     * drawn is left unchanged.
     */
    protected void setRvItemChecked(RecyclerView rv, int position, boolean checkBoolean) {
        View view = rv.getLayoutManager().findViewByPosition(position);
        if (view != null) {
            RadioButton rb = view.findViewById(R.id.radioButton);
            rb.setChecked(checkBoolean);
        }
    }

    /**
     * Must be set before the query button is tapped, since the handler calls it directly.
     */
    public void setQueryClickListener(QueryClickListener queryClickListener) {
        this.queryClickListener = queryClickListener;
    }

    public void setSupportUnlimitedDate(boolean supportUnlimitedDate) {
        isSupportUnlimitedDate = supportUnlimitedDate;
    }

    /**
     * Returns a fresh empty map on each call; subclasses can override it to add their own
     * parameters.
     */
    public Map<String, String> getParams() {
        return new HashMap<>();
    }

    /**
     * A null argument leaves that field as it is, while an empty string clears it.
     */
    public void renderTxtTime(String startDate, String endDate) {
        if (startDate != null)
            txtStartDate.setText(startDate);

        if (endDate != null)
            txtEndDate.setText(endDate);
    }

    /**
     * Setting a limit also turns off unlimited dates, so a later setSupportUnlimitedDate(true)
     * would override that.
     */
    public void setMaxDaysRange(Integer maxDaysRange) {
        this.maxDaysRange = maxDaysRange;
        isSupportUnlimitedDate = false;
    }

    /**
     * Receives the filter map built by the query button.
     */
    public interface QueryClickListener {
        void query(Map<String, String> params);
    }
}
