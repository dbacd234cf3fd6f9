/*
 * Converts money between yuan, as decimal text or double, and integer fen, using BigDecimal so the
 * value is scaled by 100 exactly, and formats numbers with CHINA locale symbols.
 */
package com.cynelio.waterer.operator.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtil {
    /**
     * 格式化双精度数字（最多保留两位小数）
     */
    public static String formatDecimal(double numbler) {
        // The pattern prints at most two decimals and drops trailing zeros, so 3.10 prints "3.1"
        // and 2.0 prints "2".
        DecimalFormat format = new DecimalFormat("##################0.##", DecimalFormatSymbols.getInstance(Locale.CHINA));
        return format.format(numbler);
    }

    public static Integer yuan2fen(double yuan){
       return yuan2fen(String.valueOf(yuan));
    }

    public static Integer yuan2fen(String yuan){
        // Null or empty input counts as zero, and ".5" is read as "0.5".
        if(TextUtils.isEmpty(yuan)){
            yuan ="0";
        }
        if(yuan.startsWith(".")){
            yuan = "0"+yuan;
        }
        BigDecimal yuanBD = new BigDecimal(yuan);
        // intValue drops any fraction left after scaling, so "1.234" gives 123.4 and returns 123
        // fen.
        return yuanBD.multiply(new BigDecimal(100)).intValue();
    }

    public static String fen2yuan(int fen){
        return fen2yuan(Long.valueOf(fen).longValue());
    }

    public static String fen2yuan(long fen){
        // Dividing by 100 always ends in an exact decimal; the format then forces two places, so
        // 1234 gives "12.34" and 5 gives "0.05".
        BigDecimal yuan = new BigDecimal(fen).divide(new BigDecimal(100));
        DecimalFormat format = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.CHINA));
        return format.format(yuan.doubleValue());
    }

    public static int str2int(String data) {
        // Null or empty text gives 0; other text must be a plain integer or Integer.valueOf throws
        // NumberFormatException.
        return Integer.valueOf(TextUtils.isEmpty(data) ? "0" : data);
    }
}
