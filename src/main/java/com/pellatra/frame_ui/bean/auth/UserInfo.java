/*
 * Serializable user type that declares no fields or methods of its own.
 */
package com.pellatra.frame_ui.bean.auth;

import java.io.Serializable;

public class UserInfo implements Serializable {

}
