/*
 * Reads today's year, month and day from the default calendar and lays out a month as a fixed
 * 6-by-7 grid of day numbers. It also computes an age from a birth date.
 */
package com.smart.tonglijia.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日历相关: 当前年月日、月份日历表、年龄
 */
public class DateUtils {

    /**
     * 当前年份
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份, 1-12
     */
    public static int getMonth() {
        // Calendar.MONTH counts from 0, so one is added.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 当前是本月第几天
     */
    public static int getCurrentDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 某年某月的天数, month 为 1-12
     */
    private static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time of day and other fields, so only the date set next
        // decides the result.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 某年某月1号是星期几, 星期日为0
     */
    private static int getFirstDayWeekOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so subtracting one gives Sunday 0 through Saturday 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * 月份日历表: 6行7列, 每行从星期日开始. 1号之前用上个月末尾的日期补齐,
     * 月末之后用下个月的 1,2,3... 补齐, month 为 1-12
     */
    public static int[][] getDayOfMonthFormat(int year, int month) {
        // 42 cells fit every month. A 31-day month starting on Saturday fills 6 + 31 = 37 cells,
        // which is more than five rows.
        int[][] days = new int[6][7];
        int firstWeek = getFirstDayWeekOfMonth(year, month);
        int daysOfMonth = getDaysOfMonth(year, month);
        // January takes its leading days from December of the previous year.
        int lastDaysOfPrevMonth = month == 1 ? getDaysOfMonth(year - 1, 12) : getDaysOfMonth(year, month - 1);
        int day = 1;
        int nextDay = 1;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 7; j++) {
                int index = i * 7 + j;
                if (index < firstWeek) {
                    // For example, firstWeek 3 after a 30-day month fills 28, 29, 30 before the
                    // 1st.
                    days[i][j] = lastDaysOfPrevMonth - firstWeek + 1 + index;
                } else if (day <= daysOfMonth) {
                    days[i][j] = day++;
                } else {
                    // The remaining cells carry numbers that also appear in the current month.
                    // Only a cell's position relative to firstWeek and daysOfMonth tells which
                    // month it belongs to.
                    days[i][j] = nextDay++;
                }
            }
        }
        return days;
    }

    /**
     * 根据出生日期计算周岁, 今年生日没到减一岁
     */
    public static int getAgeFromBirthTime(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Compares month, then day. On the birthday itself the full year counts; on the day
        // before, it does not.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
