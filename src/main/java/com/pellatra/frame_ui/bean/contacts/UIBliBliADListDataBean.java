/*
 * Groups ad content by category. The top level carries a timestamp, an md5 string and a list of
 * DataBean categories. Each category has an id, a name, a slug and ContentBean items, and each
 * item has a picture and a to_type/to_target pair.
 */
package com.pellatra.frame_ui.bean.contacts;

import java.util.ArrayList;
import java.util.List;

public class UIBliBliADListDataBean {

    public Integer timestamp;
    public String md5;
    /**
     * Starts as an empty list, so a new instance has no null data.
     */
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public Integer id;
        public String name;
        public String slug;
        public List<ContentBean> content = new ArrayList<>();

        public DataBean(Integer id, String name, String slug, List<ContentBean> content) {
            this.id = id;
            this.name = name;
            this.slug = slug;
            // Replaces the default empty list with the argument as given, which may be null.
            this.content = content;
        }

        public static class ContentBean {
            public Integer id;
            public String name;
            public String pic;
            public String to_type;
            public String to_target;

            public ContentBean(Integer id, String name, String pic, String to_type, String to_target) {
                this.id = id;
                this.name = name;
                this.pic = pic;
                this.to_type = to_type;
                this.to_target = to_target;
            }
        }
    }
}
