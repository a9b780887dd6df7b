/*
 * Saves and reads typed values in Android SharedPreferences files, with token helpers that use the
 * user_config file. Writes choose the editor method from the runtime class of the value. Reads
 * choose the getter from the class of the default, so the default's type decides the type
 * returned.
 */
package com.pellatra.frame_ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    public static final String USER_FILE = "user_config";
    public static final String TOKEN = "token";
    public static final String TYPE_FILE = "type_file";


    public static String getToken(Context context) {
        // The empty String default sends getParam down its String branch, and every path there
        // returns a String, so the cast holds.
        return (String) getUserParams(context, TOKEN, "");
    }


    public static void setToken(Context context, String token) {
        setUserParam(context, TOKEN, token);
    }


    public static void setUserParam(Context context, String name, Object value) {
        setParams(USER_FILE, context, name, value);
    }

    public static boolean setParams(String fileName, Context context, String paramName, Object paramValue) {
        // A null value throws NullPointerException here. A value of any type other than the five
        // below matches no branch, so an empty edit is committed.
        String type = paramValue.getClass().getSimpleName();

        SharedPreferences.Editor edit = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();

        if ("String".equals(type)) {
            edit.putString(paramName, (String) paramValue);
        } else if ("Integer".equals(type)) {
            edit.putInt(paramName, (Integer) paramValue);
        } else if ("Boolean".equals(type)) {
            edit.putBoolean(paramName, (Boolean) paramValue);
        } else if ("Float".equals(type)) {
            edit.putFloat(paramName, (Float) paramValue);
        } else if ("Long".equals(type)) {
            edit.putLong(paramName, (Long) paramValue);
        }

        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded.
        return edit.commit();
    }

    public static Object getParam(String fileName, Context context, String key, Object defaultValue) {
        String type = defaultValue.getClass().getSimpleName();

        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            try {
                return sharedPreferences.getString(key, (String) defaultValue);
            } catch (ClassCastException exception) {
                // stored value is an int; return it as text
                try {
                    // This runs when the stored value is not a String. For example, a stored int 5
                    // with default "7" returns "5". If the default text is not numeric, or the
                    // stored value is not an int either, the result is "0".
                    return "" + sharedPreferences.getInt(key, Integer.parseInt(defaultValue.toString()));
                } catch (Exception e) {
                    return "0";
                }
            }
        } else if ("Integer".equals(type)) {
            try {
                return sharedPreferences.getInt(key, (Integer) defaultValue);
            } catch (ClassCastException exception) {
                // stored value is a string; parse it as an int
                try {
                    // A stored "12" returns 12, and non-numeric text returns 0.
                    return Integer.parseInt(sharedPreferences.getString(key, defaultValue.toString()));
                } catch (Exception e) {
                    return 0;
                }
            }
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        }

        // This is reached only for an unsupported default type, which is returned as it is without
        // reading the file.
        return defaultValue;
    }

    public static Object getUserParams(Context context, String key, Object defaultValue) {
        return getParam(USER_FILE, context, key, defaultValue);
    }

}
