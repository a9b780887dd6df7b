/*
 * Holds one section of a live list: a type number, optional banner and title string lists, and
 * DataBean entries. Each DataBean constructor fills a separate group of fields: the res value with
 * a title, a picture, or the vod_ video fields. The fields a constructor does not fill stay null
 * or 0.
 */
package com.pellatra.frame_ui.bean.contacts;

import java.util.List;

public class UIBliBliLiveListDataBean {
    public int type;

    public List<String> banners;//轮播图集合

    public List<String> titles;//标题集合

    public List<DataBean> mDataBeans;

    /**
     * Both constructors leave banners and titles null.
     */
    public UIBliBliLiveListDataBean(int type, List<DataBean> mDataBeans) {
        this.type = type;
        this.mDataBeans = mDataBeans;
    }

    public UIBliBliLiveListDataBean() {
    }

    public static class DataBean {
        /**
         * res is an int, so it stays 0 unless the (res, title) constructor is used.
         */
        public int res;
        public String title;
        public String pic;

        public Integer vod_id;
        public String vod_name;
        public String vod_pic;
        public String vod_remarks;
        public Integer vod_time;
        public String vod_score;
        public Integer vod_hits;

        public DataBean(int res, String title) {
            this.res = res;
            this.title = title;
        }

        public DataBean(String pic) {
            this.pic = pic;
        }

        public DataBean(Integer vod_id, String vod_name, String vod_pic, String vod_remarks, Integer vod_time, String vod_score, Integer vod_hits) {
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
