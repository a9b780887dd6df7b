package com.smart.tonglijia.bean;

/**
 * 登录信息
 */
public class LoginBean {
}
