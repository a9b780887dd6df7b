/*
 * Positions a dialog on screen by changing the gravity in its window's layout parameters.
 */
package com.smart.tonglijia.utils;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog 窗口设置
 */
public class DialogUtil {

    /**
     * 设置Dialog在窗口中的位置, 如 Gravity.CENTER
     */
    public static void setGravity(Dialog dialog, int gravity) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        // Writing the params back is what applies them to the window.
        window.setAttributes(lp);
    }
}
