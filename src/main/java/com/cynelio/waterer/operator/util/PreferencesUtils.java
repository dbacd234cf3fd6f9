/*
 * Each public method reaches the same private preferences file through prefs and either reads one
 * key or writes one key and commits at once. Writes return the result of commit and block the
 * calling thread until the value is on disk. getObject reverses putObject by reading the JSON
 * string and parsing it into the given class with a new Gson.
 */
package com.cynelio.waterer.operator.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Key-value settings of the app in one SharedPreferences file. Reads without a default give null,
 * -1 or false when the key was never written; objects are kept as their Gson JSON.
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "waterer_operator";

    /**
     * Android caches the preferences object per name within the process, so fetching it on every
     * access does not reload the file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        // commit instead of apply makes the write synchronous and returns whether it succeeded.
        return prefs(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return prefs(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        return prefs(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key) {
        // -1 also comes back when -1 was stored, so this cannot tell an unset key from that value.
        return getLong(context, key, -1);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return prefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static boolean putObject(Context context, String key, Object value) {
        // Example: an object whose field id is 5 is stored as {"id":5}; a null value is stored as
        // the string null.
        return putString(context, key, new Gson().toJson(value));
    }

    /**
     * Null when the key was never written or null was stored.
     */
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        String json = getString(context, key);
        // A string under this key that is not JSON for clazz makes fromJson throw
        // JsonSyntaxException.
        return json == null ? null : new Gson().fromJson(json, clazz);
    }
}
