/*
 * Lists video types as type_id and type_name pairs, next to a timestamp and an md5 string; data
 * starts as an empty list.
 */
package com.pellatra.frame_ui.bean.contacts;

import java.util.ArrayList;
import java.util.List;

public class UIBliBliVideoTypeBean {

    public Integer timestamp;
    public String md5;
    public List<DataBeanX> data = new ArrayList<>();

    public static class DataBeanX {
        public Integer type_id;
        public String type_name;

        public DataBeanX(Integer type_id, String type_name) {
            this.type_id = type_id;
            this.type_name = type_name;
        }
    }
}
