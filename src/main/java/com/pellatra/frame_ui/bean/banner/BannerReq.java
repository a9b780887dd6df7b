/*
 * Describes one advertisement banner: its title, status, picture, per-platform jump URLs, start
 * and end times, sort order and audit fields.
 */
package com.pellatra.frame_ui.bean.banner;

import java.io.Serializable;

public class BannerReq {

    public Integer advertiseId;
    public String advertiseTitle;
    public String advertiseStatus;
    public String type;
    public String newsCategoryId;
    public String jumpType;
    public String pic;
        public String iosJumpUrl;
        public String androidJumpUrl;
    public String startTime;
    public String endTime;
    /**
     * These fields are typed as Object, so they accept any value type.
     */
    public Object searchValue;
    public Object createBy;
    public String createTime;
    public Object updateBy;
    public Object updateTime;
    public Object remark;
    public Integer sort;
    public ParamsDTO params;


    /**
     * Only this nested class declares Serializable; BannerReq itself does not.
     */
    public static class ParamsDTO implements Serializable {
    }
}
