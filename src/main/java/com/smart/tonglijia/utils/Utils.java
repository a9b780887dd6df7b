/*
 * Standalone static helpers: a permission check, a resend-code countdown on a TextView, a mobile
 * number pattern, and string and array splicing for uuids.
 */
package com.smart.tonglijia.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 常用工具: 权限、倒计时、手机号、uuid拼接、字符串数组
 */
public class Utils {

    /**
     * 检查是否拥有全部权限
     */
    public static boolean checkPermissionAllGranted(String[] permissions, Context context) {
        // Stops at the first permission not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 验证码倒计时: 倒计时期间不可点击并显示剩余秒数, 结束后恢复文字 text 并可再次点击
     */
    public static void countdowntime(final TextView view, int seconds, final String text) {
        view.setEnabled(false);
        // The long multiply keeps large second counts from overflowing; ticks come once a second.
        new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows 0s early: 59990 ms left shows 60s, and 1 ms
                // shows 1s.
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setText(text);
                view.setEnabled(true);
            }
        }.start();
    }

    /**
     * 验证手机号: 1开头, 第二位3-9, 共11位
     */
    public static boolean CheckMobilePhoneNum(String phone) {
        return Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 用head替换uuid的第一段后重新拼接
     */
    public static String getUUid(String[] uuidParts, String head) {
        // Overwrites the caller's array in place; with parts {"00","11"} and head "ff" the result
        // is "ff-11".
        uuidParts[0] = head;
        return TextUtils.join("-", uuidParts);
    }

    /**
     * 把字符串按 length 个字符一段切开, 最后一段可以不足 length, 如 ("65a1b2c3", 2) 得到 [65, a1, b2, c3]
     */
    public static String[] getStrList(String inputString, int length) {
        List<String> list = new ArrayList<>();
        // length must be positive, or i never advances; an empty string gives an empty array.
        for (int i = 0; i < inputString.length(); i += length) {
            list.add(inputString.substring(i, Math.min(i + length, inputString.length())));
        }
        return list.toArray(new String[0]);
    }

    /**
     * 拼接两个数组, first 在前
     */
    public static String[] concat(String[] first, String[] second) {
        String[] result = new String[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        // second starts right after first: lengths 2 and 3 give 5 slots, with second beginning at
        // index 2.
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
