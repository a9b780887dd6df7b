/*
 * Paged list of video categories, each a type_id with its type_name, inside the same code, msg,
 * timestamp and md5 envelope.
 */
package com.pellatra.frame_bus.api.result;

import java.io.Serializable;
import java.util.List;

public class BliBliVideoTypeBean implements Serializable{

    public Integer code;
    public String msg;
    public DataBean data;
    public Integer timestamp;
    public String md5;

    public static class DataBean implements Serializable {

        public Integer current_page;
        public Integer last_page;
        /**
         * per_page is a String here, unlike the Integer per_page in the video list page.
         */
        public String per_page;
        public Integer total;
        public List<DataBeanX> data;

        public static class DataBeanX implements Serializable{

            public Integer type_id;
            public String type_name;
        }
    }
}
