/*
 * Request body whose phone and type come from the two-argument constructor; no constructor sets
 * code, so it starts null.
 */
package com.pellatra.frame_bus.api.request;

import java.io.Serializable;

public class SendSmsReq implements Serializable {

    public String phone;
    public String type;

    public String code;

    public SendSmsReq(String phone, String type) {
        this.phone = phone;
        this.type = type;
    }

    public SendSmsReq() {
    }

}
