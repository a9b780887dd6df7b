/*
 * Response whose data has a like list of videos and a type list of categories, each category
 * carrying its own video list.
 */
package com.pellatra.frame_bus.api.result;

import java.util.List;

public class LiveADListDataBean {

    public Integer code;
    public String msg;
    public DataBean data;
    public Integer timestamp;
    public String md5;

    public static class DataBean {
        public List<LikeBean> like;
        public List<TypeBean> type;

        /**
         * LikeBean and VideoBean have the same fields but are separate classes, so an item cannot
         * be moved between the two lists without copying its fields.
         */
        public static class LikeBean {

            public Integer vod_id;
            public String vod_name;
            public String vod_pic;
            public String vod_remarks;
            public Integer vod_time;
            public String vod_score;
            public Integer vod_hits;
        }

        /**
         * A category: boxed type_id, type_name, and the videos that belong to it.
         */
        public static class TypeBean {

            public Integer type_id;
            public String type_name;
            public List<VideoBean> video;

            public static class VideoBean {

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
}
