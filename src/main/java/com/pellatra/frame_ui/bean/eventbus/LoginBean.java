package com.pellatra.frame_ui.bean.eventbus;

import java.io.Serializable;

/**
 * 登录成功的事件信息
 */
public class LoginBean implements Serializable {
}
