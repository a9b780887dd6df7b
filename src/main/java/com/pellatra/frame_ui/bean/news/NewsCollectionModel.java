/*
 * Records one member's saved news entry by member id, news id and timestamps, and embeds the full
 * NewsModel as newsVo.
 */
package com.pellatra.frame_ui.bean.news;

import java.io.Serializable;

public class NewsCollectionModel implements Serializable {

    public long memberId;
    public int newsId;
    public String createTime;
    public Object updateTime;
    public NewsModel newsVo;
    public int id;
    public boolean select;
}
