package com.pellatra.frame_ui.bean.home;

import com.pellatra.frame_ui.bean.news.NewsModel;

import java.util.List;

/**
 * 百科详情
 */
public class EncyclopedicDetailBean {
    /**
     * id : 3
     * name : "asw"
     * status : 1
     * sort : 0,
     * agriculturalCategoryId : 1
     * createTime : 2020-09-14T09:25:37.218+0000
     * updateTime : 2020-09-14T09:25:37.218+0000
     * pic : "asw"
     * totalRead : 0
     * releaseTime : 2020-09-14T09:25:37.218+0000
     * cancelTime : 2020-09-14T09:25:37.218+0000
     * newsContentVoList : [{"id":0,"newsId":0,"content":"string","isName":0,"name":"string","sort":0,"createTime":"2020-09-14T09:25:37.218Z","updateTime":"2020-09-14T09:25:37.218Z"}]
     */

    public Integer id;
    /**
     * Encyclopedia detail; its body paragraphs use the shared news content shape.
     */
    public String name;
    public Integer status;
    public Integer sort;
    public Integer agriculturalCategoryId;
    /**
     * Time fields are kept as raw strings, in whatever format the server sends them.
     */
    public String createTime;
    public String updateTime;
    public String pic;
    public Integer totalRead;
    public String releaseTime;
    public String cancelTime;
    /**
     * The field name must match the JSON key agriculturalContentVoList for the list to be filled.
     */
    public List<NewsModel.NewContent> agriculturalContentVoList;

}
