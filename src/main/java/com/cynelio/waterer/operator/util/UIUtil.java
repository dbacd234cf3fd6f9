/*
 * Provides UI helpers: screen width, toasts from any thread, dp-to-pixel conversion, and date
 * formatting and parsing. The millisToDataStr and millis2DateStr overloads chain into the
 * four-argument millis2DateStr, which can swap the pattern for the locale's best form and can pin
 * the time zone to UTC+8. The parse helpers return null when a string does not match, and
 * dateStr2UTC8 chains localStr2Date into a UTC+8 formatter.
 */
package com.cynelio.waterer.operator.util;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.WindowManager;

import com.hjq.toast.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class UIUtil {
    public static  int getScreenWidth(Activity act) {
        WindowManager wm = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        // Only the width of the default display, in pixels, is returned.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        return width;
    }

    public static void showToast(Context context, int resId) {
        showToast(context.getString(resId));
    }

    public static void showToast(final String content) {
        ToastUtils.show(content);
    }

    /**
     * 在子线程中显示字符串资源
     */
    public static void showToastThread(final int toastId, final Context context) {
        // Resolves the string resource on the calling thread, then hands the text to the worker
        // thread.
        showToastThread(context.getString(toastId), context);
    }

    /**
     * 在子线程中
     */
    public static void showToastThread(final String toast, final Context context) {

        // A new thread has no Looper, and the toast needs one, so prepare must come first. The
        // looper is told to quit once pending messages are handled, so loop() returns and the thread ends.
        new Thread(new Runnable() {
            public void run() {
                Looper.prepare();
                showToast(toast);
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }).start();
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, int dp) {

        // Scales by the display density, and the cast truncates: 10 dp at density 2.5 gives 25 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());

    }

    /**
     * 根据语言自动匹配最佳的时间格式化。
     * millis：long
     * 自动返回当前时区字符串。
     */
    public static String millisToDataStr(long millis) {
        // The default pattern is localized, so the output follows the current locale rather than
        // this exact layout.
        return millisToDataStr(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 根据语言自动匹配最佳的时间格式化。
     * millis：long
     * @param pattern 语言格式模板
     */
    public static String millisToDataStr(long millis,String pattern) {
        return millis2DateStr(millis, pattern, true);
    }

    /**
     * 根据语言格式化时间
     * millis：long
     * @param isLocalPattern 是否自动匹配语言
     */
    public static String millis2DateStr(long millis,String pattern, boolean isLocalPattern) {
        // Localized output uses the device time zone, while a literal pattern is always formatted
        // in UTC+8.
        return millis2DateStr(millis, pattern,isLocalPattern,!isLocalPattern);
    }


    /**
     * 格式化时间字符串，可选utc+8时区
     * @param isLocalPattern 是否自动匹配语言
     * @param isUTC8 是否使用utc+8时区
     */
    public static String millis2DateStr(long millis,String pattern, boolean isLocalPattern,boolean isUTC8) {
        if (isLocalPattern) {
            // Stripping separators leaves a skeleton such as "yyyyMMddHHmmss", from which the
            // platform picks field order and separators for the current locale.
            String tmp = pattern.replaceAll("-", "").replaceAll("/", "").replaceAll(":", "").replaceAll(" ", "");
            pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), tmp);
        }
        SimpleDateFormat dataFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        if(isUTC8){
            // A fixed offset, so no daylight-saving shift is applied.
            dataFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00")); //utc+8

        }
        return dataFormat.format(new Date(millis));
    }


    /**
     * 按当前语言最佳的时间格式解析时间字符串
     *
     * @param strDate   时间字符串
     * @param strFormat 时间格式
     */
    public static Date localStr2Date(String strDate, String strFormat) {

        Date date = null;
        String tmp = strFormat.replaceAll("-", "").replaceAll("/", "").replaceAll(":", "").replaceAll(" ", "");
        // Parsing uses the locale's best pattern, so the input must be in that localized form, not
        // in strFormat itself, and a mismatch returns null.
        String bestPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), tmp);
        SimpleDateFormat dataFormat = new SimpleDateFormat(bestPattern, Locale.getDefault());
        try {
            date = dataFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date str2Date(String strDate, String strFormat) {
        Date date = null;
        // Parses exactly in strFormat and the device time zone, returning null on a
        // ParseException.
        SimpleDateFormat dataFormat = new SimpleDateFormat(strFormat,Locale.getDefault());
        try {
            date = dataFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 格式化成utc+8时区Date
     */
    public static Date utc8Str2Date(String strDate, String strFormat) {
        Date date = null;
        SimpleDateFormat dataFormat = new SimpleDateFormat(strFormat,Locale.getDefault());
        try {
            // The text is read as UTC+8 wall time, so the returned Date's millis reflect that
            // offset whatever the device zone is.
            dataFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00")); //utc+8
            date = dataFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * local str 2 utc8 str
     */
    public static String dateStr2UTC8(String localStr,String strFormat){
        // Reads a localized string in the device zone and writes it back with the plain strFormat
        // in UTC+8: on a device at UTC+0, 10:00 comes out as 18:00.
        Date date = localStr2Date(localStr,strFormat);
        if (date == null) {
            return null;
        }
        SimpleDateFormat dataFormat = new SimpleDateFormat(strFormat,Locale.getDefault());
        dataFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00")); //utc+8
        return dataFormat.format(date);
    }

    /**
     * millis 2 utc8 str
     */
    public static String millis2UTC8(long millis,String strFormat){
        Date date = new Date(millis);
        // Gives the same result as millis2DateStr with isLocalPattern false, which also formats in
        // UTC+8.
        SimpleDateFormat dataFormat = new SimpleDateFormat(strFormat,Locale.getDefault());
        dataFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00")); //utc+8
        return dataFormat.format(date);
    }

}
