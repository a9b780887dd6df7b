/*
 * Holds a token and a member object whose only field is the numeric mid.
 */
package com.pellatra.frame_bus.api.result;

import java.io.Serializable;

public class AuthResult implements Serializable {

    public String token;
    public UserInfo member;

    public class UserInfo {
        public long mid;
    }
}
