// Stand-in for ViseLog (com.vise.log, not served by any registry): the static logging call the
// app makes, written on android.util.Log.
package com.vise.log;

import android.util.Log;

public class ViseLog {

    private static final String TAG = "ViseLog";

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
