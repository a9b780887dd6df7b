/*
 * Formats millisecond or second timestamps as text in the default time zone.
 */
package com.smart.tonglijia.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间戳与时间字符串的转换
 */
public class DateUtil {

    /**
     * 当前时间, 毫秒
     */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * 毫秒时间戳按 pattern 格式化, 如 "yyyy-MM-dd HH:mm"
     */
    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        // A new formatter on each call, so calls from different threads share no formatter state.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 秒时间戳(十进制字符串, 设备上报的时间)按 pattern 格式化
     */
    public static String getDateToString_NEW(String time, String pattern) {
        // Seconds become milliseconds, so "1700000000" gives 1700000000000. Text that is not a
        // whole number throws NumberFormatException.
        return getDateToString(Long.parseLong(time) * 1000, pattern);
    }
}
