/*
 * Holds a read-only summary of one user's wearing history and first and last vision readings. The
 * fields are private with getters only, so they are filled reflectively. visionState is an Integer
 * and is null when absent; every other field, durations and dates included, is text that callers
 * must parse.
 */
package com.smart.tonglijia.bean;

/**
 * 佩戴与视力数据汇总
 */
public class DataBean {
    private String userName; // 姓名
    private String age; // 年龄
    private Integer visionState; // 视力状况 0正常 1近视 2远视眼 3弱视 4老化 5其他
    private String lastWearDate; // 最后一次佩戴-结束时间
    private String lastWearTime; // 最后一次佩戴-佩戴时间
    private String wearStart; // 起始佩戴-日期
    /**
     * The total and the daily average are strings with no unit fixed in this class.
     */
    private String wearTime; // 佩戴总时长
    private String wearAvgTime; // 平均每天佩戴
    private String firstNakedTime; // 第一次日期
    private String lastNakedTime; // 最后一次日期
    /**
     * These eight reading fields form a grid: first or last reading, naked eye or with glasses,
     * left or right eye.
     */
    private String firstNakedLeft; // 第一次-裸眼
    private String firstNakedRight;
    private String firstGlassLeft; // 第一次-佩戴
    private String firstGlassRight;
    private String lastNakedLeft; // 最后一次-裸眼
    private String lastNakedRight;
    private String lastGlassLeft; // 最后一次-佩戴
    private String lastGlassRight;

    public String getUserName() {
        return userName;
    }

    public String getAge() {
        return age;
    }

    public Integer getVisionState() {
        return visionState;
    }

    public String getLastWearDate() {
        return lastWearDate;
    }

    public String getLastWearTime() {
        return lastWearTime;
    }

    public String getWearStart() {
        return wearStart;
    }

    public String getWearTime() {
        return wearTime;
    }

    public String getWearAvgTime() {
        return wearAvgTime;
    }

    public String getFirstNakedTime() {
        return firstNakedTime;
    }

    public String getLastNakedTime() {
        return lastNakedTime;
    }

    public String getFirstNakedLeft() {
        return firstNakedLeft;
    }

    public String getFirstNakedRight() {
        return firstNakedRight;
    }

    public String getFirstGlassLeft() {
        return firstGlassLeft;
    }

    public String getFirstGlassRight() {
        return firstGlassRight;
    }

    public String getLastNakedLeft() {
        return lastNakedLeft;
    }

    public String getLastNakedRight() {
        return lastNakedRight;
    }

    public String getLastGlassLeft() {
        return lastGlassLeft;
    }

    public String getLastGlassRight() {
        return lastGlassRight;
    }
}
