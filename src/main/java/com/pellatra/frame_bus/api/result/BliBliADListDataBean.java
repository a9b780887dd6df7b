/*
 * Response envelope of code, msg, timestamp and md5 around a list of groups, each with id, name,
 * slug and content entries giving to_type, to_target, pic and name.
 */
package com.pellatra.frame_bus.api.result;

import java.util.List;

public class BliBliADListDataBean {

    /**
     * Boxed Integer fields stay null when a value is absent, where an int would read as 0.
     */
    public Integer code;
    public String msg;
    public Integer timestamp;
    public String md5;
    public List<DataBean> data;

    public static class DataBean {

        public Integer id;
        public String name;
        public String slug;
        public List<ContentBean> content;

        public static class ContentBean {

            public Integer id;
            public String to_type;
            public String to_target;
            public String pic;
            public String name;
        }
    }
}
