/*
 * Holds small helpers for localized strings, language checks, the stored protocol-agreement flag
 * and masking the middle of a string with asterisks.
 */
package com.cynelio.waterer.operator.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

public class Tools {
    public static final String KEY_PROTOCOL_AGREE = "is_agree_protocol";

    @Deprecated
    public static String getFormatStr(Context cxt, int formatId, Object... args) {
        return String.format(cxt.getString(formatId), args);
    }

    public static String getPluralsFormatStr(Context cxt, int formatId, int num) {
        // num is used twice: once to choose the plural form and once as the format argument.
        return cxt.getResources().getQuantityString(formatId, num, num);
    }

    public static boolean isChinese() {
        return Locale.getDefault().getLanguage().equals("zh");
    }

    public static String getLang() {
        // Any language other than "zh" maps to "en".
        return Locale.getDefault().getLanguage().equals("zh") ? "cn" : "en";
    }

    public static boolean isAgreeProtocol(Context mCxt) {
        // Reads the flag stored under KEY_PROTOCOL_AGREE through PreferencesUtils.
        return PreferencesUtils.getBoolean(mCxt, KEY_PROTOCOL_AGREE);
    }

    public static String hideData(String data, int before, int after) {
        if(TextUtils.isEmpty(data)){
            return data;
        }
        final int len = data.length();
        StringBuffer bf = new StringBuffer();
        for (int k = 0; k < len; k++) {
            // Masks indices from before up to len - after: "13812345678" with 3 and 4 masks
            // indices 3 to 6 and gives "138****5678". If before + after is at least the length,
            // nothing is masked.
            if (k >= before && k < len - after) {
                bf.append("*");
            } else {
                bf.append(data.charAt(k));
            }
        }
        return bf.toString();
    }

}
