/*
 * Paged video list response: the envelope's data holds paging numbers and the items of one page in
 * its own nested data list.
 */
package com.pellatra.frame_bus.api.result;

import java.io.Serializable;
import java.util.List;

public class BliBliVideoListDataBean implements Serializable{

    public Integer code;
    public String msg;
    public DataBean data;
    public Integer timestamp;
    public String md5;

    public static class DataBean implements Serializable{

        /**
         * current_page, last_page, per_page and total are boxed, so any of them is null rather
         * than 0 when the response leaves it out.
         */
        public Integer current_page;
        public Integer last_page;
        public Integer per_page;
        public Integer total;
        public List<DataBeanX> data;

        public static class DataBeanX implements Serializable{

            /**
             * Each item gives id, name, picture, remarks, time, a score kept as text and a hit
             * count.
             */
            public Integer vod_id;
            public String vod_name;
            public String vod_pic;
            public String vod_remarks;
            public Integer vod_time;
            public String vod_score;
            public Integer vod_hits;
        }
    }
}
