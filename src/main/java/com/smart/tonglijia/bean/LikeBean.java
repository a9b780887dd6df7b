/*
 * Holds one day's wear total, nested in its own object, so a missing total reads as null while a
 * missing seconds value reads as 0.
 */
package com.smart.tonglijia.bean;

/**
 * 某一天的佩戴总时长, 日历上按时长显示颜色点
 */
public class LikeBean {
    private String date; // yyyy-MM-dd
    private TotalBean total;

    public String getDate() {
        return date;
    }

    public TotalBean getTotal() {
        return total;
    }

    /**
     * 当天佩戴总时长
     */
    public static class TotalBean {
        private int seconds; // 秒

        public int getSeconds() {
            return seconds;
        }
    }
}
