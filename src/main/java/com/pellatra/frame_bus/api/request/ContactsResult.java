/*
 * Holds a list of contact entries in data, each a serializable record of icon, cc_code, phone,
 * name and the two integer fields symptom and symptomsCDC.
 */
package com.pellatra.frame_bus.api.request;

import com.pellatra.frame_bus.api.result.BaseResult;

import java.io.Serializable;
import java.util.List;

//紧急联系人
public class ContactsResult extends BaseResult{

    public List<ContactsBean> data;

    public static class ContactsBean implements Serializable{

        public String icon;
        public String cc_code;
        public String phone;
        public String name;
        public int symptom;
        public int symptomsCDC;
    }
}
