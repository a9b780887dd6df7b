/*
 * Request body carrying a phone number and password; the no-argument constructor leaves both
 * fields null.
 */
package com.pellatra.frame_bus.api.request;

import java.io.Serializable;

public class PwsLoginReq implements Serializable {

    public String phone;
    public String password;

    public PwsLoginReq(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public PwsLoginReq() {
    }
}
