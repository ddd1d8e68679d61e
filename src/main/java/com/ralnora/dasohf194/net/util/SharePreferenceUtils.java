/*
 * Reads and writes the app's single private SharedPreferences file. get and put both pick a typed
 * SharedPreferences call from the runtime type of the value given: Integer, Boolean, Float or
 * Long, and otherwise String. Every other class here reads its stored state through these two
 * methods.
 */
package com.ralnora.dasohf194.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnora.dasohf194.MyApplication;

/**
 * The app's one SharedPreferences file. Values are read back typed like the default given.
 */
public class SharePreferenceUtils {
    public static final String FILE_NAME = "app_prefs";

    /**
     * Fetched on every call through the application instance; Android caches one SharedPreferences
     * object per file name, so this does not reread the file.
     */
    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The default decides the result type, so callers cast to it: get(k, 0) returns an Integer. If
     * the key holds a value of another type, the typed getter throws ClassCastException.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = prefs();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A String or null default reaches here; getString then returns null when the key is
        // absent and the default is null.
        return sp.getString(key, (String) defaultValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get that follows already sees the new value.
        editor.apply();
    }
}
