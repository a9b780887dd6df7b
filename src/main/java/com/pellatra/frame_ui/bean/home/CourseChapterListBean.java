package com.pellatra.frame_ui.bean.home;

/**
 * One chapter of a course album, linked to its album by albumId.
 */
public class CourseChapterListBean {


    /**
     * id : 1
     * albumId : 2
     * name : 有机玉米基础知识
     * content :
     * status : 0
     * sort : null
     * videoUrl : http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo
     * createTime : 2020-08-19 15:30:37
     * updateTime : 2020-08-19 15:30:40
     * isFree : 0
     * duration : null
     */

    public Integer id;
    public Integer albumId;
    public String name;
    public String content;
    public Integer status;
    public Integer sort;
    public String videoUrl;
    public String createTime;
    public String updateTime;
    /**
     * isFree comes as a number, 0 in the sample, rather than a boolean.
     */
    public Integer isFree;
    /**
     * Kept as a String, so any duration value is passed on as text.
     */
    public String duration;


}
