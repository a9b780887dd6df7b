/*
 * Holds one address record as public fields with no logic; postCode is typed Object, so it accepts
 * any value shape.
 */
package com.pellatra.frame_ui.bean.mine;

public class AddressDetailsBean {

    public String address;
    public String city;
    public String detailAddress;
    public Long id;
    public Long memberId;
    public String name;
    public String phoneNumber;
    public Object postCode;
    public String province;
    public String region;
    public Integer defaultStatus;

}
