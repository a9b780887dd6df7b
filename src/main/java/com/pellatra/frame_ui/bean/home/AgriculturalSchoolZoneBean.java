package com.pellatra.frame_ui.bean.home;

import java.io.Serializable;
import java.util.List;

//农校专区 id分为两块
public class AgriculturalSchoolZoneBean implements Serializable{

    /**
     * id : 1
     * title : 专区1
     * pic : http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo
     * createTime : 2020-09-03 12:16:07
     * updateTime : 2020-09-08 19:11:06
     * jumpType : url
     * iosUrl : xxxxxx
     * androidUrl : yyyyyyyyy
     * type : 1
     * specialDetailVoList : [{"id":1,"name":"专区1推荐的专题名1","specialId":1,"special":"url","detail":"xxxxxxxxxx","sort":1,"pic":"http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo","jumpType":"url","iosUrl":"xxxxxxxxxxxx","androidUrl":"yyyyyyyyy","createTime":"2020-09-03 12:16:09","updateTime":"2020-09-08 19:14:40","newsCategoryId":0},{"id":2,"name":"专区1推荐的专题名2","specialId":2,"special":"url","detail":"xxxxxxxxxx","sort":1,"pic":"http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo","jumpType":"url","iosUrl":"xxxxxxxxxxxx","androidUrl":"yyyyyyyyy","createTime":"2020-09-03 12:16:11","updateTime":"2020-09-08 19:14:42","newsCategoryId":0}]
     * 公告  activity 活动推荐  special 推荐专题1
     */

    public Integer id;
    /**
     * Zone header; its recommended entries are in specialDetailVoList.
     */
    public String title;
    public String pic;
    public String createTime;
    public String updateTime;
    /**
     * jumpType chooses which link field is followed; iosUrl and androidUrl hold separate links for
     * each platform.
     */
    public String jumpType;
    public String iosUrl;
    public String androidUrl;
    public Integer type;
    /**
     * Each entry is serializable as well, so the whole zone can be passed through an Intent or
     * Bundle.
     */
    public List<SpecialDetailVoListBean> specialDetailVoList;

    /**
     * One recommended entry inside a zone, carrying its own jump type and platform links.
     */
    public static class SpecialDetailVoListBean implements Serializable {
        /**
         * id : 1
         * name : 专区1推荐的专题名1
         * specialId : 1
         * special : url
         * detail : xxxxxxxxxx
         * sort : 1
         * pic : http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo
         * jumpType : url
         * iosUrl : xxxxxxxxxxxx
         * androidUrl : yyyyyyyyy
         * createTime : 2020-09-03 12:16:09
         * updateTime : 2020-09-08 19:14:40
         * newsCategoryId : 0
         */

        public Integer id;
        public String name;
        public Integer specialId;
        public String special;//专题推荐  跳转链接
        public String detail;//描述
        public Integer sort;
        public String pic;
        public String jumpType;
        public String iosUrl;
        public String androidUrl;
        public String createTime;
        public String updateTime;
        /**
         * Declared as String even though the sample sends the number 0, so it is compared as text
         * and not as a number.
         */
        public String newsCategoryId;//activity推荐  的跳转类型
    }
}
