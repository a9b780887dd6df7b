/*
 * Response carrying an accessToken alongside a third-party user profile in data: openid, nickname,
 * integer sex, province, city, country, headimgurl, language and unionid.
 */
package com.pellatra.frame_bus.api.result;

import java.io.Serializable;

public class ThirdUserBean extends BaseResult {

    public String accessToken;
    public UserInfo data;

    public static class UserInfo implements Serializable {

        public String openid;
        public String nickname;
        public int sex;
        public String province;
        public String city;
        public String country;
        public String headimgurl;
        public String language;
        public String unionid;
    }
}
