package com.pellatra.frame_ui.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用商店相关工具类
 */
public class MarketUtil {
    /**
     * 返回应用在应用市场的URI
     */
    private static Uri getMarketUri(String packageName) {
        return Uri.parse(String.format("market://details?id=%s", packageName));
    }

    /**
     * 返回应用在应用市场的Intent
     */
    private static Intent getMarketIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, getMarketUri(packageName));
    }

    /**
     * 返回手机上所有的应用市场
     */
    public static List<String> getAllMarkets(Context context) {
        // An empty id still yields a market URI, which is enough to list every activity that
        // handles the scheme.
        Intent intent = getMarketIntent("");
        List<ResolveInfo> resolveInfoList = context.getPackageManager()
                .queryIntentActivities(intent, 0);
        if (resolveInfoList != null && resolveInfoList.size() > 0) {
            List<String> packageNameList = new ArrayList<>(resolveInfoList.size());
            for (ResolveInfo resolveInfo : resolveInfoList) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Adds one entry per resolving activity, so a store exposing several matching
                // activities appears more than once; when there are no handlers, the method
                // returns null rather than an empty list.
                packageNameList.add(activityInfo.applicationInfo.packageName);
            }
            return packageNameList;
        }
        return null;
    }

    /**
     * 打开应用市场
     *
     * @param marketPkg   指定应用市场包名
     */
    public static void openMarket(Context context, String marketPkg) {
        if (TextUtils.isEmpty(marketPkg)) {
            marketPkg = "com.android.vending";//"com.android.vending"这个是公认Google Play的包名
        }

        Intent launchIntent = getMarketIntent(context.getPackageName());

        ResolveInfo resolveInfo = null;
        List<ResolveInfo> resolveInfoList = context.getPackageManager()
                .queryIntentActivities(launchIntent, 0);
        // The first activity owned by marketPkg is used; if that store is not installed, the
        // method returns without launching anything.
        for (ResolveInfo ri : resolveInfoList) {
            if (ri.activityInfo.applicationInfo.packageName.equals(marketPkg)) {
                resolveInfo = ri;
                break;
            }
        }
        if (resolveInfo != null) {
            ActivityInfo activity = resolveInfo.activityInfo;

            launchIntent.setClassName(activity.packageName, activity.name);
            launchIntent.setPackage(activity.applicationInfo.packageName);
            // NEW_TASK lets the launch work when context is not an Activity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(launchIntent);
        }
    }

}
