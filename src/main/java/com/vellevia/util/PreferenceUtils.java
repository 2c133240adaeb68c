/*
 * Each getter and setter reads or writes one key of the default SharedPreferences; the setters use
 * apply, so the getters see the new value at once while the disk write happens in the background.
 */
package com.vellevia.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Settings of the old login and community screens, in the app's default SharedPreferences.
 */
public class PreferenceUtils {

    public static String getPrefString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Reading a key that was stored as another type, such as a string, makes getInt throw
     * ClassCastException.
     */
    public static int getPrefInt(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }
}
