/*
 * Carries the same address fields as AddressDetailsBean plus gender, and is Serializable so
 * instances can be written with Java object serialization.
 */
package com.pellatra.frame_ui.bean.mine;

import java.io.Serializable;

public class AddressListBean implements Serializable {
    public Object postCode;
    public Long id;
    public String address;
    public String city;
    public String detailAddress;
    public Long memberId;
    public String name;
    public String phoneNumber;
    public String province;
    public String region;
    public Integer defaultStatus;
    public String gender;//性别
}
