/*
 * Adjusts an activity's status bar through its Window: a transparent bar with content drawn
 * beneath it, a solid colour, or dark text and icons. The dark-icon path follows the caller's type
 * constant, either the public system UI flag or a Flyme field set by reflection. The dark-icon
 * methods only add flags, so nothing here turns dark icons off again.
 */
package com.smart.tonglijia.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 状态栏工具: 透明、颜色、字体图标深色
 */
public class StatusBarUtil {
    // setStatusBarFontIconDark 的类型: 魅族 Flyme 的窗口标志, 或 Android 6.0 起的系统标志
    public static final int TYPE_FLYME = 1;
    public static final int TYPE_M = 3;

    /**
     * 设置状态栏透明, 内容延伸到状态栏下面
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag must be off for the colour set below to show, and drawing system
        // bar backgrounds must be on for the window to paint it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // OR-ing keeps flags set elsewhere; LAYOUT_FULLSCREEN lays content under the bar and
        // LAYOUT_STABLE keeps the insets steady.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置状态栏颜色, colorInt 是颜色值, 不是资源id
     */
    public static void setStatusBarColor(Activity activity, int colorInt) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorInt);
    }

    /**
     * 沉浸式状态栏: 透明状态栏; 调用处传 false, 字体图标由 setStatusBarFontIconDark 另设
     */
    public static void setImmersiveStatusBar(Activity activity, boolean fontIconDark) {
        setTranslucentStatus(activity);
    }

    /**
     * 设置状态栏字体图标为深色
     *
     * @param type TYPE_FLYME 或 TYPE_M
     */
    public static void setStatusBarFontIconDark(Activity activity, int type) {
        // Any other type value falls through the switch and changes nothing.
        switch (type) {
            case TYPE_FLYME:
                setFlymeUI(activity);
                break;
            case TYPE_M:
                setCommonUI(activity);
                break;
        }
    }

    // Android 6.0 以上的深色状态栏标志
    private static void setCommonUI(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // OR-ing keeps the other visibility flags already on the decor view.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // 魅族 Flyme 在 WindowManager.LayoutParams 上的私有标志, 其它系统没有这些字段, 不做设置
    private static void setFlymeUI(Activity activity) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // getInt(null) reads the static flag value, which is OR-ed into this window's
            // meizuFlags; setAttributes then applies the edited params.
            meizuFlags.setInt(lp, meizuFlags.getInt(lp) | darkFlag.getInt(null));
            window.setAttributes(lp);
        } catch (Exception e) {
        }
    }
}
