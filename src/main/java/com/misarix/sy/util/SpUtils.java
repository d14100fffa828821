/*
 * A lazy singleton around the app's private preferences file. It offers typed getters and setters
 * with fixed defaults, plus Gson-backed object storage keyed by the type's string form. Each call
 * fetches the preferences through the application instance rather than holding them. Writes use
 * apply, so reads see the value at once while the disk write happens in the background.
 */
package com.misarix.sy.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.misarix.sy.global.HTApplication;

import java.lang.reflect.Type;

/**
 * 本地存储（SharedPreferences）
 */
public class SpUtils {

    private static final String SP_NAME = "config";

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SpUtils instance;

    private SpUtils() {
    }

    /**
     * The preferences of the current application, looked up on each use (the system keeps them), so
     * that a new application instance, as each test on the Robolectric host has, gets its own.
     */
    private SharedPreferences sp() {
        return HTApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        if (instance == null) {
            synchronized (SpUtils.class) {
                if (instance == null) {
                    instance = new SpUtils();
                }
            }
        }
        return instance;
    }

    public void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * 没有存过返回""
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void setboolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * 没有存过返回false
     */
    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public void setInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * 没有存过返回0
     */
    public int getInt(String key) {
        return sp().getInt(key, 0);
    }

    /**
     * 以类型名为key，存为json
     */
    public void setObject(Object object, Type type) {
        // A null object is stored as an empty string, which getObject treats as never stored and
        // answers with null.
        sp().edit().putString(type.toString(), object == null ? "" : new Gson().toJson(object, type)).apply();
    }

    /**
     * 取setObject存的对象，没有存过返回null
     */
    public <T> T getObject(Type type) {
        // The same type's string form must be used as when saving, or the lookup finds nothing.
        String json = sp().getString(type.toString(), "");
        if (json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, type);
    }
}
