/*
 * Stores and reads app settings in one private SharedPreferences file named share_data. Each typed
 * put and get pair opens the file through sp. putAndApply and get choose the type from the runtime
 * class of the value or the default, so a key must be read with a default of the same type it was
 * written with. Writes use apply, which updates memory at once and writes to disk in the
 * background.
 */
package com.vellevia.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app, kept in one SharedPreferences file.
 */
public class SpUtil {

    public static final String FILE_NAME = "share_data";

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    /** Stores the value under the type of the object given (String, Boolean, Integer, Long, Float, else its text). */
    public static void putAndApply(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // The boxed types are tested in order. Any other object, such as a String or a Double, is
        // stored as its toString text, so 2.5 as a Double becomes "2.5", and a null value passes
        // null to putString.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** Reads the value with the type of the default given. */
    public static Object get(Context context, String key, Object defValue) {
        SharedPreferences sp = sp(context);
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // Any other default, including a String or null, reads the key as a string; a Double
        // default of 2.5 becomes the fallback "2.5".
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }
}
