package com.agg.next.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.angogo.framework.BaseApplication;
import com.google.gson.Gson;

/**
 * The app's key-value settings, in the application's SharedPreferences. Objects are stored as
 * JSON.
 */
public class PrefsUtil {

    private static final PrefsUtil instance = new PrefsUtil();
    private final Gson gson = new Gson();

    public static PrefsUtil getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        BaseApplication app = BaseApplication.getInstance();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The string, or "" when none is stored. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The number, or 0 when none is stored. */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** Stores the object as JSON; null removes the key. */
    public void putObject(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /** The stored object of this class, or null when none is stored. */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = prefs().getString(key, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }
}
