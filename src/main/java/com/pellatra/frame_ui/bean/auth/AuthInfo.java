/*
 * Pairs a UserInfo member with its token string, and the pair is serializable.
 */
package com.pellatra.frame_ui.bean.auth;

import java.io.Serializable;

/**
 * 登录等返回的token类
 *
 */

public class AuthInfo implements Serializable {

    public UserInfo member;
    public String token;



}
