/*
 * Response whose data carries a token set: access and refresh tokens, code, a long expires_in,
 * openid, phone, scope and token_type.
 */
package com.pellatra.frame_bus.api.result;

import java.io.Serializable;

public class ThirdAuthBean extends BaseResult {

    public AuthInfo data;

    public static class AuthInfo implements Serializable{

        public String access_token;
        public String code;
        public long expires_in;
        public String openid;
        public String phone;
        public String refresh_token;
        public String scope;
        public String token_type;
    }
}
