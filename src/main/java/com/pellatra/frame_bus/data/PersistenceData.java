/*
 * Stores and reads typed SharedPreferences values, forwards time-limited string caching to ACache,
 * and keeps the access token and language in memory. Reads go through the application from
 * FrameB.get(), while writes use the Application passed to the constructor. The token and language
 * fields are static, so a refresh on any instance shows up in the static getters.
 */
package com.pellatra.frame_bus.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.pellatra.frame_bus.FrameB;

public class PersistenceData {

    private Application mApplication;
    /**
     * Static and never persisted here, so the value is lost when the process ends and stays null
     * until refreshAccessToken runs.
     */
    private static String mAccessToken;
    private static String mLanguage;

    public PersistenceData(Application mApplication) {
        this.mApplication = mApplication;
    }

    /**
     * Picks the getter from the simple class name of defaultObject, so it must be non-null; an
     * Integer default of 0 selects getInt(key, 0). Any other type returns defaultObject without
     * reading the file.
     */
    public static Object getSharedPreferences(String key, Object defaultObject, String name) {
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences settings = FrameB.get().getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
        if ("Integer".equals(type))
            return settings.getInt(key, (Integer) defaultObject);
        else if ("Boolean".equals(type))
            return settings.getBoolean(key, (Boolean) defaultObject);
        else if ("String".equals(type))
            return settings.getString(key, (String) defaultObject);
        else if ("Float".equals(type))
            return settings.getFloat(key, (Float) defaultObject);
        else if ("Long".equals(type))
            return settings.getLong(key, (Long) defaultObject);
        return defaultObject;
    }

    public void putSharedPreference(String key, Object object, String name) {
        SharedPreferences.Editor editor = mApplication.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        // A null value is handled as a String, so putString(key, null) is called; any unmatched
        // type writes nothing, but apply still runs.
        String type = object == null ? "String" : object.getClass().getSimpleName();
        if ("Integer".equals(type))
            editor.putInt(key, (Integer) object);
        else if ("Boolean".equals(type))
            editor.putBoolean(key, (Boolean) object);
        else if ("String".equals(type))
            editor.putString(key, (String) object);
        else if ("Float".equals(type))
            editor.putFloat(key, (Float) object);
        else if ("Long".equals(type))
            editor.putLong(key, (Long) object);
        // apply commits the change in memory and writes it to disk in the background without
        // returning a result.
        editor.apply();
    }

    public String getTimeLimitStr(String key) {
        return ACache.get(FrameB.get().getApplication()).getAsString(key);
    }

    public void putStrTimeLimit(String key, String value, int time) {
        ACache.get(FrameB.get().getApplication()).put(key, value, time);
    }

    public static String getAccessToken() {
        return mAccessToken;
    }

    public void refreshAccessToken(String token) {
        mAccessToken = token;
    }

    public static String getLanguage() {
        return mLanguage;
    }

    public void refreshLanguage(String language) {
        mLanguage = language;
    }
}
