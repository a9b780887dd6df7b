/*
 * Carries registration input: phone country code, phone, code, password, profile fields and
 * location. It also has checks that report when required values are missing.
 */
package com.pellatra.frame_ui.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 注册
 *
 */

public class RegisterBean implements Serializable {

    public String cc_code;//手机号国家代码
    public String phone;//手机号
    public String code;
    public String password;
    public String portrait;
    public String nickname;
    public int sex;
    public String birthday;
    public String language = "en";
    public String openid;
    public String maskimage;//口罩
    public double latitude;//纬度
    public double  longitude;//经度
    public boolean passwordFromHtml = false;

    public boolean isFromLogin = false;


    public RegisterBean() {}


    public RegisterBean(String cc_code, String num) {
        this.cc_code = cc_code;
        this.phone = num;
    }


    /**
     * Returns true when cc_code or phone is null or empty, so a true result means the phone number
     * is incomplete.
     */
    public boolean checkPhoneNum(){
        return TextUtils.isEmpty(cc_code) || TextUtils.isEmpty(phone);
    }

    /**
     * Returns true if the phone check fails or if code or password is null or empty. It returns
     * false only when all four are non-empty.
     */
    public boolean checkRegisterInfo(){
        return checkPhoneNum() || TextUtils.isEmpty(code) || TextUtils.isEmpty(password);
    }


}
