package com.pellatra.frame_ui.bean.home;

import java.util.List;

/**
 * Occupation category node; child nodes nest in occupationBeanList in the same shape.
 */
public class OccupationBean {


    /**
     * id : 1
     * parentId : 0
     * name : 热门职业
     * sort : 0
     * showStatus : 1
     * createTime : 2020-09-28 16:15:27
     * delFlag : 0
     * occupationBeanList : []
     * updateTime : null
     */

    public Integer id;
    public Integer parentId;
    public String name;
    public Integer sort;
    public Integer showStatus;
    public String createTime;
    /**
     * delFlag is an Integer here, while other beans declare it as a String.
     */
    public Integer delFlag;
    /**
     * Children use this same class; the sample shows an empty list for a leaf node.
     */
    public List<OccupationBean> occupationBeanList;
    public Object updateTime;
}
