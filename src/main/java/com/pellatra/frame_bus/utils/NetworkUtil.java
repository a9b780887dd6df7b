/*
 * Reports whether the device has any connected network, checking the active network first and then
 * every network the ConnectivityManager lists; without a ConnectivityManager the answer is false.
 */
package com.pellatra.frame_bus.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkUtil {
    private static final String TAG = NetworkUtil.class.getSimpleName();

    public static boolean isNetworkConnected(Context context){
        try{
            boolean isCon = false;
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                Log.e("ConnectivityStatus", "isQuickNet,ConnectivityManager==null");
                return false;
            } else {
                NetworkInfo activeNetInfo = connectivity.getActiveNetworkInfo();
                if (activeNetInfo != null && activeNetInfo.isConnected()) {
                    isCon = true;
                    return true;
                } else {
                    // When the active network is absent or not connected, any other connected
                    // entry in the full list is enough to return true; only a null, empty or
                    // all-disconnected list reaches the final return with false.
                    NetworkInfo[] netInfoArray = connectivity.getAllNetworkInfo();
                    if (netInfoArray != null) {
                        for (int i = 0; i < netInfoArray.length; i++) {
                            if (netInfoArray[i] != null
                                    && netInfoArray[i].isConnected()) {
                                activeNetInfo = netInfoArray[i];
                                isCon = true;
                                return true;
                            }
                        }
                    }
                }
            }
            return isCon;
        }catch(Throwable th) {
            th.printStackTrace();
            return true;
        }
    }
}
