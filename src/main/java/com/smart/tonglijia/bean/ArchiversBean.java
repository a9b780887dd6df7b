/*
 * Holds one vision health record with getters only and private fields. Nothing in the class sets a
 * value, so the fields can only be filled reflectively, for example by Gson as the login page does
 * for the user bean.
 */
package com.smart.tonglijia.bean;

/**
 * 视力健康档案
 */
public class ArchiversBean {
    /**
     * Integer rather than int, so a missing value stays null instead of turning into 0. momMyopia,
     * dataSource and visionState behave the same way.
     */
    private Integer dadMyopia; // 父亲是否近视, 也是下拉框位置
    private Integer momMyopia; // 母亲是否近视
    /**
     * The location is kept as three separate texts: province, city, then area.
     */
    private String province;
    private String city;
    private String area;
    private Integer dataSource; // 数据来源 0学校 1医院 2专业机构 3其他
    private String dataDeail; // 所在学校/机构
    private String name;
    /**
     * Age is text here, not a number, so callers parse it before comparing.
     */
    private String age;
    private String bornDate; // 出生年月 yyyy-M-d
    private Integer visionState; // 视力状况 0正常 1近视 2远视 3弱视 4老花 5其他
    /**
     * This and every measurement below are plain strings. Their units and format are whatever the
     * source supplied, so callers must parse them before doing arithmetic.
     */
    private String nakedRightEyeDegree; // 裸眼视力
    private String nakedLeftEyeDegree;
    private String visionCorrectRight; // 矫正视力
    private String visionCorrectLeft;
    private String glassRightDiopter; // 球镜
    private String glassLeftDiopter;
    private String glassRightAstigmatism; // 柱镜
    private String glassLeftAstigmatism;
    private String glassRightAxial; // 轴位
    private String glassLeftAxial;
    private String visionCorrectPupillary; // 瞳距
    private String ocularAxisRight; // 眼轴长度
    private String ocularAxisLeft;
    private String visionLoadPositive; // 远视力1.0载荷量
    private String visionLoadNegative;
    private String nraPra;
    private String nra;
    private String pra;
    private String mediationRange; // 调节幅度
    private String optometrySheetPic; // 验光单图片地址
    /**
     * A primitive long, so an absent value reads as 0 rather than null.
     */
    private long createDate; // 填写时间, 毫秒

    public Integer getDadMyopia() {
        return dadMyopia;
    }

    public Integer getMomMyopia() {
        return momMyopia;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public Integer getDataSource() {
        return dataSource;
    }

    public String getDataDeail() {
        return dataDeail;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getBornDate() {
        return bornDate;
    }

    public Integer getVisionState() {
        return visionState;
    }

    public String getNakedRightEyeDegree() {
        return nakedRightEyeDegree;
    }

    public String getNakedLeftEyeDegree() {
        return nakedLeftEyeDegree;
    }

    public String getVisionCorrectRight() {
        return visionCorrectRight;
    }

    public String getVisionCorrectLeft() {
        return visionCorrectLeft;
    }

    public String getGlassRightDiopter() {
        return glassRightDiopter;
    }

    public String getGlassLeftDiopter() {
        return glassLeftDiopter;
    }

    public String getGlassRightAstigmatism() {
        return glassRightAstigmatism;
    }

    public String getGlassLeftAstigmatism() {
        return glassLeftAstigmatism;
    }

    public String getGlassRightAxial() {
        return glassRightAxial;
    }

    public String getGlassLeftAxial() {
        return glassLeftAxial;
    }

    public String getVisionCorrectPupillary() {
        return visionCorrectPupillary;
    }

    public String getOcularAxisRight() {
        return ocularAxisRight;
    }

    public String getOcularAxisLeft() {
        return ocularAxisLeft;
    }

    public String getVisionLoadPositive() {
        return visionLoadPositive;
    }

    public String getVisionLoadNegative() {
        return visionLoadNegative;
    }

    public String getNraPra() {
        return nraPra;
    }

    public String getNra() {
        return nra;
    }

    public String getPra() {
        return pra;
    }

    public String getMediationRange() {
        return mediationRange;
    }

    public String getOptometrySheetPic() {
        return optometrySheetPic;
    }

    public long getCreateDate() {
        return createDate;
    }
}
