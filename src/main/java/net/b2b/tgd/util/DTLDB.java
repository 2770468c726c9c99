/*
 * Keeps simple key-value settings in one private SharedPreferences file through static getters and
 * setters. init must run first, as MyApp.onCreate does, because the store lives in a static field;
 * before that every put and clear does nothing.
 */
package net.b2b.tgd.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class DTLDB {


    /**
     * Null until init runs; each method checks it instead of throwing.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("din_base_spf", Context.MODE_PRIVATE);
    }

    /**
     * Always uses commit, so the wipe is on disk when the call returns, unlike the put methods on
     * newer platforms.
     */
    public static void clear() {
        if (preferences != null) {
            preferences.edit().clear().commit();
        }
    }


    /**
     * Before init this returns false even when defValue is true; after init, defValue is returned
     * only for a missing key, and a key stored with another type makes SharedPreferences throw
     * ClassCastException.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        if (preferences == null)
            return false;

        return preferences.getBoolean(key, defValue);
    }

    /**
     * Same fallback rule as getBoolean: before init, getInt(k, 5) returns 0, not 5.
     */
    public static int getInt(String key, int defValue) {

        if (preferences == null)
            return 0;

        return preferences.getInt(key, defValue);
    }

    public static float getFloat(String key, float defValue) {

        if (preferences == null)
            return 0;

        return preferences.getFloat(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        if (preferences == null)
            return 0;
        return preferences.getLong(key, defValue);
    }


    /**
     * Returns null before init, not defValue.
     */
    public static String getString(String key, String defValue) {
        if (preferences == null)
            return null;


        return preferences.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // Below ICE_CREAM_SANDWICH the write uses commit, which blocks until stored; later
        // versions use apply, which updates memory at once and writes to disk in the background.
        // Every put method follows this pattern.
        if (preferences != null)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                preferences.edit().putBoolean(key, value).commit();
            } else {
                preferences.edit().putBoolean(key, value).apply();
            }

    }

    public static void putLong(String key, long value) {
        if (preferences != null)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                preferences.edit().putLong(key, value).commit();
            } else {
                preferences.edit().putLong(key, value).apply();
            }

    }

    public static void putFloat(String key, float value) {
        if (preferences != null)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                preferences.edit().putFloat(key, value).commit();
            } else {
                preferences.edit().putFloat(key, value).apply();
            }

    }

    public static void putInt(String key, int value) {
        if (preferences != null)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                preferences.edit().putInt(key, value).commit();
            } else {
                preferences.edit().putInt(key, value).apply();
            }

    }

    public static void putString(String key, String value) {
        if (preferences != null)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                preferences.edit().putString(key, value).commit();
            } else {
                preferences.edit().putString(key, value).apply();
            }

    }

}
