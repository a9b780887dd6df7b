/*
 * Holds one school entry's id, name, sort value and create and update timestamps, the timestamps
 * kept as text.
 */
package com.pellatra.frame_ui.bean.home;

public class AgriculturalSchoolBean {

    /**
     * id : 7
     * name : 疫情下的农药
     * createTime : 2020-09-03 12:10:45
     * sort : 0
     * updateTime : 2020-09-08 16:18:31
     */

    public Integer id;
    public String name;
    public String createTime;
    public Integer sort;
    public String updateTime;
}
