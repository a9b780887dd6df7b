package com.pellatra.frame_ui.bean.home;

//分类下的列表
public class AgriculturalListBean {

    /**
     * id : 1
     * name : 农药简介
     * status : 2
     * sort : null
     * agriculturalCategoryId : 1
     * updateTime : 2020-08-19 18:40:39
     * createTime : 2020-08-14 17:41:05
     * pic : http://lh3.googleusercontent.com/proxy/HiYQIprUWDvFoJ1qhRUsd63vJYqYsyJHkZffsFMAV0xM4W_-lBYhg2cr_MBgAS-9card0q1bf185BM1iQPE0mSJ15ZrcXpCLVVMWP5B2oJADb7YtQEANeN6kG4pgyP4
     * totalRead : 10
     * releaseTime : 2020-08-06 14:30:01
     * cancelTime : null
     * agriculturalContentVoList : null
     */

    public Integer id;
    /**
     * One article entry within a category, linked back by agriculturalCategoryId.
     */
    public String name;
    public Integer status;
    public Integer  sort;
    public Integer agriculturalCategoryId;
    /**
     * Kept as Object so that either a null or a time string can be held without a type mismatch.
     */
    public Object updateTime;
    public String createTime;
    public String pic;
    public Integer totalRead;
    public String releaseTime;
    public String cancelTime;
    /**
     * Kept as Object; the sample sends null here, and the list shape is not fixed by this class.
     */
    public Object agriculturalContentVoList;
}
