/*
 * Profile of the signed-in user. Only the four vision numbers have setters, so the vision page can
 * update them in place before writing the bean back to Hawk. Every other field is read-only once
 * the object is built.
 */
package com.smart.tonglijia.bean;

/**
 * 用户信息, 也以 "userinfo" 存在Hawk里
 */
public class TongLiJiaUserinfoBean {
    private int id;
    private String phone;
    private String urealName; // 真实姓名
    private String headImg; // 头像地址
    private String macAddr; // 绑定设备的mac
    private String deviceNo; // 绑定设备编号
    /**
     * These four values are plain ints, so a value missing from the source becomes 0, which the
     * vision page then shows as "0".
     */
    private int leftVisionNum; // 左眼度数
    private int rightVisionNum; // 右眼度数
    private int leftAstigmatismNum; // 左眼散光
    private int rightAstigmatismNum; // 右眼散光
    private String address; // 地区

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getUrealName() {
        return urealName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public int getLeftVisionNum() {
        return leftVisionNum;
    }

    public int getRightVisionNum() {
        return rightVisionNum;
    }

    public void setLeftVisionNum(int leftVisionNum) {
        this.leftVisionNum = leftVisionNum;
    }

    public void setRightVisionNum(int rightVisionNum) {
        this.rightVisionNum = rightVisionNum;
    }

    public int getLeftAstigmatismNum() {
        return leftAstigmatismNum;
    }

    public void setLeftAstigmatismNum(int leftAstigmatismNum) {
        this.leftAstigmatismNum = leftAstigmatismNum;
    }

    public int getRightAstigmatismNum() {
        return rightAstigmatismNum;
    }

    public void setRightAstigmatismNum(int rightAstigmatismNum) {
        this.rightAstigmatismNum = rightAstigmatismNum;
    }

    public String getAddress() {
        return address;
    }
}
