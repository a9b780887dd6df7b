/*
 * Login response holding udid, access and refresh tokens, jti, two mqtt tokens and phone as public
 * string fields.
 */
package com.pellatra.frame_bus.api.result;

public class AuthLoginBean extends BaseResult {

    /**
     * Pinning the serial version keeps older serialized instances readable after fields change.
     */
    private static final long serialVersionUID = 969286758491492370L;
    public String udid;
    public String access_token;
    public String refresh_token;
    public String jti;
    public String mqtt_msg_token;
    public String mqtt_reconnect_token;
    public String phone;

    @Override
    public String toString() {
        // Prints every field except phone.
        return "AuthLoginBean{" +
                "refresh_token='" + refresh_token + '\'' +
                ", mqtt_msg_token='" + mqtt_msg_token + '\'' +
                ", mqtt_reconnect_token='" + mqtt_reconnect_token + '\'' +
                ", jti='" + jti + '\'' +
                ", udid='" + udid + '\'' +
                ", access_token='" + access_token + '\'' +
                '}';
    }
}
