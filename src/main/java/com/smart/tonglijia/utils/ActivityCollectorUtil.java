/*
 * Keeps a static list of activities that callers add to and remove from, so finishAllActivity can
 * close all of them in one call.
 */
package com.smart.tonglijia.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开过的Activity, 退出登录时一次全部关闭
 */
public class ActivityCollectorUtil {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有还没有结束的Activity, 已在结束状态的直接跳过
     */
    public static void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
        // Cleared after the loop rather than inside it, because removing from the list while
        // iterating it would throw.
        activities.clear();
    }
}
