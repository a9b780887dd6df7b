/*
 * Serializable video list response with a timestamp, an md5 string and DataBeanX entries. Each
 * entry describes one video by id, name, picture, remarks, time, score and hit count.
 */
package com.pellatra.frame_ui.bean.contacts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UIBliBliVideoListDataBean implements Serializable {

    public Integer timestamp;
    public String md5;
    /**
     * Starts as an empty list, so a new instance never begins with null data.
     */
    public List<DataBeanX> data = new ArrayList<>();

    public static class DataBeanX {
        public Integer vod_id;
        public String vod_name;
        public String vod_pic;
        public String vod_remarks;
        public Integer vod_time;
        public String vod_score;
        public Integer vod_hits;

        /**
         * Leaves every field null, since all of them are reference types.
         */
        public DataBeanX() {
        }

        public DataBeanX(Integer vod_id, String vod_name, String vod_pic, String vod_remarks, Integer vod_time, String vod_score, Integer vod_hits) {
            this.vod_id = vod_id;
            this.vod_name = vod_name;
            this.vod_pic = vod_pic;
            this.vod_remarks = vod_remarks;
            this.vod_time = vod_time;
            this.vod_score = vod_score;
            this.vod_hits = vod_hits;
        }
    }
}
