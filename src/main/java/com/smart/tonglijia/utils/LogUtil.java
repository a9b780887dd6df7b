/*
 * Sends error and debug messages to Android's log under one fixed tag, so they filter together.
 */
package com.smart.tonglijia.utils;

import android.util.Log;

/**
 * 日志, 统一的TAG
 */
public class LogUtil {
    private static final String TAG = "tonglijia";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
