/*
 * Shows short toasts with a custom layout from the application context, reusing one Toast instance
 * whose view, gravity and offsets are replaced on every call.
 */
package com.smart.tonglijia.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.smart.tonglijia.R;
import com.smart.tonglijia.application.MyApplication;

public class ToastUtils {
    private static boolean isShow = true;
    private static Toast mToast;

    public static void showCenter(String msg) {
        show(msg, Gravity.CENTER, 0, 0);
    }

    public static void showBottom(String msg) {
        // The y offset of 120 pixels lifts the toast off the bottom edge; showTop uses it as a
        // distance from the top.
        show(msg, Gravity.BOTTOM, 0, 120);
    }

    public static void showTop(String msg) {
        show(msg, Gravity.TOP, 0, 120);
    }

    private static void show(String msg, int gravity, int x, int y) {
        // Empty messages are ignored; msg must be non-null, since isEmpty is called on it.
        if (msg.isEmpty()) return;
        if (mToast==null){
            mToast = new Toast(MyApplication.getInstance());
        }
        // A fresh view is inflated per call, so text from an earlier toast never leaks into the
        // next.
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.toast, null);
        TextView tv = view.findViewById(R.id.tv_toast);
        mToast.setGravity(gravity, x, y);
        mToast.setDuration(Toast.LENGTH_SHORT);

        tv.setText(msg);
        mToast.setView(view);
        mToast.show();
    }

}
