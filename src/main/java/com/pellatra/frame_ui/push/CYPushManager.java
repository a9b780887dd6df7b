/*
 * Stores the push token under the "pushToken" key in the private "push_info" SharedPreferences of
 * the application reached through AppManager. A null or empty token is logged and then ignored.
 */
package com.pellatra.frame_ui.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import timber.log.Timber;
import com.pellatra.frame_ui.AppManager;

public class CYPushManager {

    public static final String TAG = "MiPushManager";

    /**
     * Logged by savePushToken and starts at -1.
     */
    private static int sPushType = -1;

    public static void init(Context context) {
        String manufacturer = Build.MANUFACTURER;
        manufacturer = manufacturer.toLowerCase();
    }

    public static void savePushToken(String pushToken) {
        Timber.w("上传推送token push manager savePushToken, 推送类型：" + sPushType);
        if (TextUtils.isEmpty(pushToken)) {
            return;
        }

        // Each call overwrites the same key, so only the latest non-empty token is kept.
        SharedPreferences sharedPreferences = AppManager.get().getApplication().getSharedPreferences("push_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("pushToken", pushToken);
        edit.apply();
        edit.commit();
    }
}
