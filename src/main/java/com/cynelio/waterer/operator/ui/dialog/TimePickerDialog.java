/*
 * Wraps a DatePicker and a 24-hour TimePicker in an AlertDialog and keeps the values picked when
 * the user confirms. One of the show methods must run first, because it inflates the binding that
 * setCurrentTime, setHourAndMin, setMinDate, setMaxDate, hideYear, hideMoth and addDateUnit all
 * work on. The year-to-minute fields are filled only by readPickers on confirm, so the getters
 * return zero until then. getSelectedDate picks its pattern from the hasDate and hasTime flags
 * that the last show call stored.
 */
package com.cynelio.waterer.operator.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.databinding.DialogTimePickerBinding;
import com.cynelio.waterer.operator.util.UIUtil;

import java.util.Calendar;

/**
 * 日期/时间选择弹窗：show*PickerDialog() 弹出后再用 setCurrentTime、setMinDate 等调整选择器，
 * 确定时读出所选值并回调 positiveListener。
 */
public class TimePickerDialog {
    private final Context context;
    //是否显示"不限"按钮（清空日期，回调 neutralListener）
    private final boolean isSupportUnlimitedDate;
    private DialogTimePickerBinding binding;
    private TimePickerDialogInterface timePickerDialogInterface;
    private boolean hasDate;
    private boolean hasTime;
    /**
     * Set only when confirm is pressed; month is 1-based here, unlike DatePicker's 0-based month.
     */
    private int year, month, day, hour, minute;

    public interface TimePickerDialogInterface {
        void positiveListener();

        void negativeListener();

        default void neutralListener() {
        }
    }

    public TimePickerDialog(Context context) {
        this(context, false);
    }

    public TimePickerDialog(Context context, boolean isSupportUnlimitedDate) {
        this.context = context;
        this.isSupportUnlimitedDate = isSupportUnlimitedDate;
    }

    public void setTimePickerDialogInterface(TimePickerDialogInterface timePickerDialogInterface) {
        this.timePickerDialogInterface = timePickerDialogInterface;
    }

    public void showDatePickerDialog() {
        show(true, false);
    }

    public void showDateAndTimePickerDialog() {
        show(true, true);
    }

    public void showTimePickerDialog() {
        show(false, true);
    }

    /**
     * Each call inflates a fresh layout and replaces binding, so setter calls reach only the
     * dialog shown last; hasDate and hasTime are kept for readPickers and getSelectedDate.
     */
    private void show(boolean hasDate, boolean hasTime) {
        this.hasDate = hasDate;
        this.hasTime = hasTime;
        binding = DialogTimePickerBinding.inflate(LayoutInflater.from(context));
        binding.dateAndTimePickerDatePicker.setVisibility(hasDate ? View.VISIBLE : View.GONE);
        binding.dateAndTimePickerTimePicker.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        binding.dateAndTimePickerTimePicker.setIs24HourView(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Reading the pickers before the listener runs means positiveListener can
                    // already use the getters.
                    readPickers();
                    if (timePickerDialogInterface != null) timePickerDialogInterface.positiveListener();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (timePickerDialogInterface != null) timePickerDialogInterface.negativeListener();
                });
        // The neutral button only calls neutralListener; no picker values are read, so the fields
        // keep whatever an earlier confirm left in them.
        if (isSupportUnlimitedDate) {
            builder.setNeutralButton(R.string.no_limit, (dialog, which) -> {
                if (timePickerDialogInterface != null) timePickerDialogInterface.neutralListener();
            });
        }
        builder.show();
    }

    private void readPickers() {
        // In time-only mode the hidden date picker is still read, so the date fields hold whatever
        // that picker has.
        year = binding.dateAndTimePickerDatePicker.getYear();
        // DatePicker months run 0–11, so March, index 2, is stored as 3.
        month = binding.dateAndTimePickerDatePicker.getMonth() + 1;
        day = binding.dateAndTimePickerDatePicker.getDayOfMonth();
        //只选日期时时间为当天 00:00
        hour = hasTime ? binding.dateAndTimePickerTimePicker.getHour() : 0;
        minute = hasTime ? binding.dateAndTimePickerTimePicker.getMinute() : 0;
    }

    public void setCurrentTime(Calendar calendar) {
        // Calendar.MONTH is 0-based just like DatePicker's month, so it is passed through
        // unchanged.
        binding.dateAndTimePickerDatePicker.updateDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        setHourAndMin(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    public void setHourAndMin(int hour, int minute) {
        binding.dateAndTimePickerTimePicker.setHour(hour);
        binding.dateAndTimePickerTimePicker.setMinute(minute);
    }

    public void setMinDate(long minDate) {
        binding.dateAndTimePickerDatePicker.setMinDate(minDate);
    }

    public void setMaxDate(long maxDate) {
        binding.dateAndTimePickerDatePicker.setMaxDate(maxDate);
    }

    /** 隐藏年，只选月日 */
    public void hideYear() {
        // Hiding the spinner does not drop its value: readPickers still reads the year, so
        // getSelectedDateTime still includes one.
        spinner("year").setVisibility(View.GONE);
    }

    /** 隐藏年和月，只选日 */
    public void hideMoth() {
        spinner("year").setVisibility(View.GONE);
        spinner("month").setVisibility(View.GONE);
    }

    /** 日后加单位（月份显示月名，年份无需单位） */
    public void addDateUnit() {
        ((NumberPicker) spinner("day")).setFormatter(value -> value + context.getString(R.string.dialog_day));
    }

    /**
     * Finds a framework child of the DatePicker by its android id name, such as "day";
     * getIdentifier returns 0 for an unknown name, and findViewById then returns null.
     */
    private View spinner(String name) {
        return binding.dateAndTimePickerDatePicker.findViewById(
                Resources.getSystem().getIdentifier(name, "id", "android"));
    }

    public long getSelectedDateTime() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, so the result falls exactly on the minute;
        // month - 1 goes back to Calendar's 0-based months, so month 3, day 5 at 9:30 becomes
        // set(year, 2, 5, 9, 30).
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    /** 按当前语言格式显示的所选日期（含时间时带时分） */
    public String getSelectedDate() {
        // Time-only mode formats only the hours and minutes; date-only mode leaves out the time,
        // which readPickers set to 00:00 anyway.
        String pattern = hasDate ? (hasTime ? "yyyyMMddHHmm" : "yyyyMMdd") : "HHmm";
        return UIUtil.millis2DateStr(getSelectedDateTime(), pattern, true, false);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
